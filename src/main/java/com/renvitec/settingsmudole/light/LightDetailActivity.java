/*
 * A detail screen for one stored light, which arrives in the intent as a serializable extra. On
 * open it binds the device to the layout, sends a query command for its id, and saves each
 * non-empty edit of the name field to LightRepository. A delete dialog bound to LightsViewModel
 * leads to deleteDevice. That method removes the device from BleManager and the repository and, on
 * success, raises "remove", which shows a centred toast and closes the screen. While the device is
 * connected, quick taps on the secret button open a reset dialog that sends a reset command.
 */
package com.renvitec.settingsmudole.light;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.settingsmudole.R;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BleManager;
import unnamed.DialogDeleteLightBinding;
import unnamed.DialogResetLightBinding;
import unnamed.LightDetailBinding;
import unnamed.StatusBarUtil;

public class LightDetailActivity extends BaseBVMActivity<LightDetailBinding, LightsViewModel> {

    /**
     * Counts the taps in the current 2-second window; the timer task sets it back to 0.
     */
    public int clickCount;
    /**
     * Read from the "data" extra in initData. connectDevice and deleteDevice return early when it
     * is null.
     */
    public BleDevice device;
    /**
     * Non-null only while a tap window is open; the task's run sets it back to null.
     */
    public Timer timer;
    public Dialog deleteDialog;
    public Dialog resetDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_light_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        Intent intent = getIntent();
        device = (BleDevice) intent.getSerializableExtra("data");
        getBinding().setDevice(device);
        getBinding().deleteButton.setOnClickListener(this::onDeleteClick);
        getBinding().secretButton.setOnClickListener(this::onSecretClick);
        getBinding().backButton.setOnClickListener(this::onBackClick);
        connectDevice();

        getBinding().nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Empty text is skipped, so clearing the field keeps the last saved name. Every
                // other change writes the whole device through update.
                if (name.isEmpty()) {
                    return;
                }
                device.setName(name);
                LightRepository.Companion.getInstance().update(device).subscribe();
            }
        });
    }

    public final void connectDevice() {
        if (device == null) {
            return;
        }

        BleManager.Companion.getInstance().sendQueryCmd(device.getDeviceId());
    }

    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    // 已连接时，在计时结束前连续点击超过 4 次弹出重置对话框
    private void onSecretClick(View view) {
        // Taps made while the device is not connected neither count nor start the timer.
        if (device.getConnectStatus() != BleDevice.CONNECT_STATE_CONNECTED) {
            return;
        }
        startClickTimer();
        clickCount++;
        // Example: within one window, taps 1 to 4 only raise the count. The fifth tap makes
        // clickCount 5 and opens the dialog, and any further tap in the same window calls
        // showResetDialog again.
        if (clickCount > 4) {
            showResetDialog();
        }
    }

    private void onDeleteCancelClick(View view) {
        deleteDialog.dismiss();
    }

    private void onResetCancelClick(View view) {
        resetDialog.dismiss();
    }

    private void onResetConfirmClick(View view) {
        resetDialog.dismiss();
        // The dialog is dismissed before the reset is sent for this device's id. device is
        // non-null here, because onSecretClick had to read its status to open the dialog.
        BleManager.Companion.getInstance().sendResetCmd(device.getDeviceId());
    }

    @Override
    public void onMessage(Object value) {

    }

    @Override
    public void dismissLoading(boolean value) {
    }

    @Override
    public void showLoading(boolean value) {
    }

    @Override
    public void onEvent(Object value) {
        // Matches the strings LightsViewModel passes to onEvent: "cancel" and "delete" from its
        // dialog click handlers, and "remove" from deleteDevice on success.
        if (value.equals("cancel")) {
            deleteDialog.dismiss();
        } else if (value.equals("delete")) {
            deleteDialog.dismiss();
            deleteDevice();
        } else if (value.equals("remove")) {
            // The success toast uses a custom view inflated from a shared layout and is centred on
            // screen; finish is called right after show.
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            View inflate = getLayoutInflater().inflate(com.renvitec.commonmodule.R.layout.dialog_success, null, false);
            toast.setView(inflate);
            toast.show();
            finish();
        }
    }

    @Override
    public void onPage(Object value) {
    }

    @Override
    public LightsViewModel createViewModel() {
        // This activity builds its own LightsViewModel and never calls setAdapter on it, so the
        // view model's dialog handlers skip their adapter branch.
        return new LightsViewModel();
    }

    public void deleteDevice() {
        if (device == null) {
            return;
        }

        // The device is removed from BleManager before the repository delete, whatever the
        // delete's result turns out to be.
        BleManager.Companion.getInstance().removeDevice(device.getDeviceId());

        LightRepository.Companion.getInstance().delete(device).subscribe(new Observer<Boolean>() {

            @Override
            public void onNext(Boolean result) {
                // Only a true result raises "remove". A false result, an error or completion does
                // nothing, so the screen stays open.
                if (result) {
                    viewModel.onEvent("remove");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }


    // 首次点击后 2 秒清零点击次数
    public final void startClickTimer() {
        // Only the first tap of a window schedules a timer. Nulling it in run lets the next tap
        // start a new one. run executes on the Timer's own thread and hands the reset to the main
        // thread, where the taps are counted; the ended timer's thread is released.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        clickCount = 0;
                        timer.cancel();
                        timer = null;
                    });
                }
            }, 2000);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any open tap window so its task cannot run after the activity is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new Dialog(this, com.renvitec.baselib.R.style.CustomDialog);
            DialogDeleteLightBinding dialogDeleteLightBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete_light, null, false);
            // Only the cancel button is wired in code here. The dialog's binding receives
            // viewModel, whose onDeleteClick raises "delete".
            dialogDeleteLightBinding.setViewModel(viewModel);
            deleteDialog.setContentView(dialogDeleteLightBinding.getRoot());
            deleteDialog.setCancelable(false);
            ViewGroup.LayoutParams params = dialogDeleteLightBinding.getRoot().getLayoutParams();
            params.width = getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
            dialogDeleteLightBinding.cancelButton.setOnClickListener(this::onDeleteCancelClick);
        }

        // Set on every show, so a reused dialog keeps its transparent window background.
        deleteDialog.getWindow().setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);
        deleteDialog.show();
    }

    public final void showResetDialog() {
        // Built once on first use and reused afterwards. Later calls only show it again, so
        // repeated secret taps never create new dialogs.
        if (resetDialog == null) {
            resetDialog = new Dialog(this, com.renvitec.baselib.R.style.CustomDialog);
            DialogResetLightBinding dialogResetLightBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_reset_light, null, false);
            resetDialog.setContentView(dialogResetLightBinding.getRoot());
            resetDialog.setCancelable(false);
            ViewGroup.LayoutParams params = dialogResetLightBinding.getRoot().getLayoutParams();
            params.width = getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
            dialogResetLightBinding.cancelButton.setOnClickListener(this::onResetCancelClick);
            dialogResetLightBinding.confirmButton.setOnClickListener(this::onResetConfirmClick);
        }

        resetDialog.getWindow().setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);
        resetDialog.show();
    }
}
