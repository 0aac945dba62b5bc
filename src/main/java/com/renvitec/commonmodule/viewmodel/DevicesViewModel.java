/*
 * Backs a device list dialog. loadDevices reads every stored device from LightRepository and hands
 * the result, on the main thread, to the DevicesBinding given through setBinding. Click handlers
 * close the dialog that binding holds or pass a string event to the base class.
 */
package com.renvitec.commonmodule.viewmodel;

import android.view.View;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.SharedPreferenceRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.DevicesBinding;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DevicesViewModel extends BaseViewModel {

    /**
     * Must be assigned through setBinding before any handler below runs, since each one reads it
     * directly.
     */
    public DevicesBinding binding;

    public void setBinding(DevicesBinding binding) {
        this.binding = binding;
    }

    public void onDismissClick(View view) {
        binding.dialog.dismiss();
    }

    /**
     * The dialog is dismissed first, so onDialogConfirm runs with it already closed.
     */
    public void dismissAndFinish(View view) {
        binding.dialog.dismiss();
        binding.onDialogConfirm();
    }

    public void onScanClick(View view) {
        onEvent("scan");
    }

    public void onCompleteClick(View view) {
        // The flag is written before the event fires, so whatever handles "complete" sees the
        // updated status.
        SharedPreferenceRepository.Companion.getInstance().updateStepListStatus(true);
        onEvent("complete");
    }

    public void loadDevices() {
        LightRepository.Companion.getInstance().getAllDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BleDevice>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<BleDevice> list) {
                        // A null list shows the empty state. An empty but non-null list still goes
                        // through setItems and refresh.
                        if (list != null) {
                            // The list is copied into a new ArrayList before it is handed to the
                            // binding.
                            binding.setItems(new ArrayList<>(list));
                            binding.refresh();
                        } else {
                            binding.showEmpty();
                        }
                    }
                });
    }
}
