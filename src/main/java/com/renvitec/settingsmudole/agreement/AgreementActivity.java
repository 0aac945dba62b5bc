/*
 * A settings screen that opens the user agreement and privacy policy pages in WebActivity and
 * offers a reset that wipes local app data. The reset goes through a dialog that is built lazily,
 * cannot be cancelled, and is shown together with a visible overlay view. Cancel hides both.
 * Confirm disconnects every device through BleManager, deletes the databases and shared_prefs
 * directories, broadcasts an exit request and starts the main screen.
 */
package com.renvitec.settingsmudole.agreement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renvitec.baselib.base.BaseBindingActivity;
import com.renvitec.commonmodule.ui.WebActivity;
import com.renvitec.settingsmudole.R;

import unnamed.AgreementBinding;
import unnamed.BleManager;
import unnamed.DialogResetBinding;
import unnamed.FileUtil;
import unnamed.StatusBarUtil;

public class AgreementActivity extends BaseBindingActivity<AgreementBinding> {

    /**
     * Created on the first showResetDialog call and reused afterwards. It stays null until then,
     * so dismissResetDialog depends on the dialog having been shown first.
     */
    public Dialog resetDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        getBinding().backButton.setOnClickListener(this::onBackClick);
        getBinding().userAgreementButton.setOnClickListener(this::onUserAgreementClick);
        getBinding().privacyPolicyButton.setOnClickListener(this::onPrivacyPolicyClick);
        getBinding().resetButton.setOnClickListener(this::onResetClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onUserAgreementClick(View view) {
        openWebPage("http://docs.example/agreement/app/bl/user.html");
    }

    private void onPrivacyPolicyClick(View view) {
        openWebPage("http://docs.example/agreement/app/bl/privacy.html");
    }

    private void onResetClick(View view) {
        showResetDialog();
    }

    public final void dismissResetDialog() {
        resetDialog.dismiss();
        getBinding().overlay.setVisibility(View.GONE);
    }

    public final void clearAppDataAndExit() {
        BleManager.Companion.getInstance().disconnectAll();

        FileUtil fileUtil = FileUtil.instance;
        // getFilesDir() is the files folder inside the app's data directory, so its parent is that
        // data directory, and both deleted folders sit beside files.
        fileUtil.deleteDir(getFilesDir().getParent() + "/databases");
        fileUtil.deleteDir(getFilesDir().getParent() + "/shared_prefs");

        // 发送退出应用广播
        Intent exit = new Intent("exit_app");
        // The broadcast reaches only receivers that hold the named permission; the actual exit is
        // left to whoever listens for the action.
        sendBroadcast(exit, "com.renvitec.light.permission.EXIT_APP");

        // This is an implicit action, so the system resolves the target screen from declared
        // intent filters.
        Intent intent = new Intent("bwee.main");
        startActivity(intent);
    }

    private void onDialogCancelClick(View view) {
        dismissResetDialog();
    }

    private void onDialogConfirmClick(View view) {
        clearAppDataAndExit();
    }

    public final void showResetDialog() {
        if (resetDialog == null) {
            resetDialog = new Dialog(this, com.renvitec.baselib.R.style.CustomDialog);
            DialogResetBinding dialogResetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_reset, null, false);
            resetDialog.setContentView(dialogResetBinding.getRoot());
            // The dialog cannot be cancelled, so the back key and outside taps leave it and the
            // overlay in place; only the cancel button hides both.
            resetDialog.setCancelable(false);
            ViewGroup.LayoutParams params = dialogResetBinding.getRoot().getLayoutParams();
            // Fixes the width of the dialog content to the shared dialog_width dimension.
            params.width = getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
            dialogResetBinding.cancelButton.setOnClickListener(this::onDialogCancelClick);
            dialogResetBinding.confirmButton.setOnClickListener(this::onDialogConfirmClick);
        }

        // Applied on every show, including when the dialog is reused, so the window behind the
        // custom layout stays transparent.
        resetDialog.getWindow().setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);
        resetDialog.show();
        getBinding().overlay.setVisibility(View.VISIBLE);
    }

    public final void openWebPage(String url) {
        Intent intent = new Intent(AgreementActivity.this, WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
