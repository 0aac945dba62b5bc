/*
 * Runs the first-launch gate. Until the stored agreement flag is set, it shows a non-cancelable
 * agreement dialog whose text carries two links to WebActivity. Otherwise it checks Bluetooth and,
 * if Bluetooth is off, shows a dialog asking to turn it on; both answers to that dialog call
 * SplashViewModel.navigateNext. onEvent maps string events to dialog dismissals and to screens
 * started by intent action, and viewMask is shown behind either dialog.
 */
package com.renvitec.commonmodule.ui;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.baselib.repository.SharedPreferenceRepository;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.SplashViewModel;

import unnamed.ActSplashBinding;
import unnamed.DialogAgreementBinding;
import unnamed.DialogOpenBleBinding;

public class SplashActivity extends BaseBVMActivity<ActSplashBinding, SplashViewModel> {

    /**
     * Built on first show and reused; onEvent dismisses them and assumes the matching one was
     * shown.
     */
    public Dialog agreementDialog, bleDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(viewModel);

        // The flag in SharedPreferenceRepository picks the path: not finished shows the agreement,
        // finished goes straight to the Bluetooth check.
        if (!SharedPreferenceRepository.Companion.getInstance().isAgreementFinished()) {
            showAgreementDialog();
        } else {
            checkBluetooth();
        }
    }

    public final void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new Dialog(this,com.renvitec.baselib.R.style.TransparentDialog);
            DialogAgreementBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_agreement, null, false);
            dialogBinding.setViewModel(viewModel);
            // The text carries link spans, and setting LinkMovementMethod is what makes those
            // spans respond to taps.
            dialogBinding.tvContent.setText(buildAgreementText());
            dialogBinding.tvContent.setMovementMethod(new LinkMovementMethod());

            agreementDialog.setContentView(dialogBinding.getRoot());
            agreementDialog.setCancelable(false);

            // 设置对话框宽度
            ViewGroup.LayoutParams params = dialogBinding.getRoot().getLayoutParams();
            params.width = getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
        }

        Window window = agreementDialog.getWindow();
        window.setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);

        // 显示Dialog
        agreementDialog.show();
        // The mask sits behind the dialog; the cancel branches in onEvent hide it again.
        getBinding().viewMask.setVisibility(View.VISIBLE);
    }

    public final void showBleDialog() {
        if (bleDialog == null) {
            bleDialog = new Dialog(this,com.renvitec.baselib.R.style.TransparentDialog);
            DialogOpenBleBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_open_ble, null, false);
            dialogBinding.setViewModel(viewModel);
            bleDialog.setContentView(dialogBinding.getRoot());
            bleDialog.setCancelable(false);

            // 设置对话框宽度
            ViewGroup.LayoutParams params = dialogBinding.getRoot().getLayoutParams();
            params.width = getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
        }

        Window window = bleDialog.getWindow();
        window.setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);

        // 显示Dialog
        bleDialog.show();
        getBinding().viewMask.setVisibility(View.VISIBLE);
    }
    public final void checkBluetooth() {
        // getDefaultAdapter returns null on hardware without Bluetooth; the toast then says
        // Bluetooth is not supported and the method stops without navigating.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "当前设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }

        // With Bluetooth off, the dialog's answer events call navigateNext themselves, so this
        // returns early.
        if (!bluetoothAdapter.isEnabled()) {
            showBleDialog();
            return;
        }

        viewModel.navigateNext();
    }

    @Override
    public void onEvent(Object s) {
        if (s.equals("cancel")) {
            getBinding().viewMask.setVisibility(View.GONE);
            // Declining closes this screen after hiding the mask and dismissing the dialog.
            agreementDialog.dismiss();
            finish();
        } else if (s.equals("agree") || s.equals("scan")) {
            agreementDialog.dismiss();
            // Screens are started by action string rather than by class, and this one then
            // finishes.
            startActivity(new Intent("bwee.scan"));
            finish();
        } else if (s.equals("main")) {
            startActivity(new Intent("bwee.main"));
            finish();
        }else if (s.equals("prepare")){
            startActivity(new Intent("bwee.prepare"));
            finish();
        }else if(s.equals("BleAgree")){
            bleDialog.dismiss();
            // Opens the system Bluetooth settings and calls navigateNext at once, without waiting
            // for the user to come back.
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            viewModel.navigateNext();
        }else if(s.equals("BleCancel")){
            // Unlike BleAgree, cancel also hides the mask; both then move on.
            getBinding().viewMask.setVisibility(View.GONE);
            bleDialog.dismiss();
            viewModel.navigateNext();
        }
    }

    @Override
    public void onViewEvent(Object s) {

    }

    @Override
    public void onPage(Object s) {

    }

    @Override
    public void showLoading(boolean g) {

    }

    @Override
    public void dismissLoading(boolean g) {

    }

    @Override
    public SplashViewModel createViewModel() {
        return new SplashViewModel();
    }


    /**
     * userAgreement and privacy must each occur inside hint, and only their first occurrence
     * becomes a blue link. indexOf returns -1 when absent, and setSpan throws on a negative start.
     * For example, if userAgreement starts at 10 with length 4, the span covers 10 to 14.
     * INCLUSIVE_EXCLUSIVE extends the span for text inserted at its start, not at its end.
     */
    public final SpannableString buildAgreementText() {
        String hint = getString(com.renvitec.baselib.R.string.agreement_hint_c1);
        String userAgreement = getString(com.renvitec.baselib.R.string.agreement_hint_c2);
        String privacy = getString(com.renvitec.baselib.R.string.agreement_hint_c3);

        int userAgreementStart = hint.indexOf(userAgreement);
        SpannableString spanStr = new SpannableString(hint);
        spanStr.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Each link opens WebActivity through openWebPage, with the page address
                        // as the "url" extra.
                        openWebPage(SplashActivity.this, "http://docs.example/agreement/app/bl/user.html");

                    }
                },
                userAgreementStart,
                userAgreementStart + userAgreement.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // The opaque blue color span covers the same range as the link so the linked words stand
        // out.
        spanStr.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF006FFF")),
                userAgreementStart,
                userAgreementStart + userAgreement.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );



        // privacy is searched in hint on its own, so its span may fall before or after the user
        // agreement span.
        int privacyStart = hint.indexOf(privacy);
        spanStr.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        openWebPage(SplashActivity.this, "http://docs.example/agreement/app/bl/privacy.html");

                    }
                },
                privacyStart,
                privacyStart + privacy.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        spanStr.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF006FFF")),
                privacyStart,
                    privacyStart + privacy.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        return spanStr;
    }
    /**
     * WebActivity reads the "url" extra to choose its title and load the page.
     */
    public final void startWebActivity(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    /**
     * Used by the anonymous spans, which reach the activity through SplashActivity.this.
     */
    public static void openWebPage(SplashActivity activity, String url) {
            activity.startWebActivity(url);
    }
}
