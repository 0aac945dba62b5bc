/*
 * Runs the scan-and-confirm screen as a BleManager listener, registered in the constructor and
 * removed in onCleared. startScan checks the adapter and BLE state, sets the three state flags
 * through postStates, and starts the manager's scan after a one second delay. A found device is
 * stored in pendingDevice, the scan is stopped and a confirm event raised. Confirming connects to
 * that device, or rescans if none is stored. When device info arrives, the repository check sends
 * a new address to the add screen and restarts scanning for one that is already stored.
 */
package com.renvitec.commonmodule.viewmodel;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.repository.LightRepository;
import com.jhcc.ble.connection.BLEAppDevice;
import com.jhcc.ble.connection.BLELogicDevice;

import java.util.concurrent.TimeUnit;

import unnamed.BleManager;
import unnamed.BleManagerListener;
import unnamed.Logger;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ScanViewModel extends BaseViewModel implements BleManagerListener {

    public final String tag = "ScanViewModel";

    /**
     * Written here only through postStates. scanningEnabled also decides whether onScanDeviceAdded
     * accepts a device.
     */
    public MutableLiveData<Boolean> bluetoothDisabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> scanningEnabled = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> animatorPaused = new MutableLiveData<>(false);

    /**
     * Set by onScanDeviceAdded and not reset here, so it keeps its value after a connect or a
     * cancel.
     */
    public BluetoothDevice pendingDevice;

    public ScanViewModel() {
        // Registered on construction so scan and connect callbacks reach this instance as soon as
        // it exists; onCleared removes it again.
        BleManager.Companion.getInstance().addCallback(this);
    }

    @Override
    protected void onCleared() {
        BleManager.Companion.getInstance().getCallbacks().remove(this);
    }

    public void onStopClick(View view) {
        BleManager.Companion.getInstance().stopScan(1);
        onPage("");
    }

    public void onConfirmAddClick(View view) {
        // The addConfirm view event is sent on both paths, before the branch.
        onViewEvent("addConfirm");
        if (pendingDevice == null) {
            onEvent("resumeAnimator");
            startScan();
            return;
        }
        onEvent("resumeAnimator");
        BleManager.Companion.getInstance().connectDevice(pendingDevice);
    }

    public void onPermissionDenied(View view) {
        onEvent("disPermissionDialog");
    }

    public void onRetryClick(View view) {
        startScan();
    }

    public void startScan() {
        showLoading(true);
        // With the adapter off, the flags become disabled=true, scanning=false, paused=false, and
        // no scan is started.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            postStates(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
            return;
        } else if (!BleManager.Companion.getInstance().isBleEnabled()) {
            Logger.debug(tag, "Ble scan is disable");
            return;
        }
        postStates(Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
        // start the BLE scan after a one second delay
        Observable.just(1)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .map(time -> {
                    BleManager.Companion.getInstance().startScan();
                    return 0;
                }).subscribe();
    }

    public void restartScan() {
        if (!BleManager.Companion.getInstance().isBleEnabled()) {
            Logger.debug(tag, "Ble is disable");
            return;
        }
        // Stops the current scan with argument 1 and does not start a new one.
        BleManager.Companion.getInstance().stopScan(1);
    }

    public final void postStates(Boolean disabled, Boolean enabled, Boolean paused) {
        // postValue lets this be called from any thread. Observers get the values later on the
        // main thread.
        bluetoothDisabled.postValue(disabled);
        scanningEnabled.postValue(enabled);
        animatorPaused.postValue(paused);
    }

    public void onRequestPermissionClick(View view) {
        onEvent("requestPermission");
    }

    public void onRescanClick(View view) {
        startScan();
    }

    @Override
    public void onScanOver(int result) {
        // Only result 4 is handled: scanning drops to false, paused becomes true, and the confirm
        // view event is sent. Any other result changes nothing.
        if (result == 4) {
            postStates(Boolean.FALSE, Boolean.FALSE, Boolean.TRUE);
            onViewEvent("addConfirm");
        }
    }

    @Override
    public void onAddNewDevice(BLEAppDevice light) {
    }

    @Override
    public void onDeviceStateChanged(BLEAppDevice light) {
    }

    @Override
    public void onDeviceRemoved(BLELogicDevice device) {
    }

    @Override
    public void onUpdateDeviceInfo(BLEAppDevice light) {
        Logger.debug(tag, "onModelIDInfo:" + light.deviceName);
        LightRepository.Companion.getInstance()
                .isAddedDevice(light.mBleAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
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
                    public void onNext(Boolean aBoolean) {
                        // An address not yet stored leads to "toAdd". An already stored device
                        // restarts scanning.
                        if (!aBoolean) {
                            onEvent("toAdd");
                        } else {
                            startScan();
                        }
                    }
                });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onScanDeviceAdded(BluetoothDevice device) {
        // scanningEnabled starts true and postStates writes only non-null values, so unboxing here
        // holds. Devices reported while scanning is off are dropped.
        if (!scanningEnabled.getValue()) return;
        Logger.debug(tag, "onAddScanDevice:" + device.getAddress());
        pendingDevice = device;
        onEvent("addConfirm");
        onViewEvent("pauseAnimator");
        Logger.log("-----", "\u6dfb\u52a0\u626b\u63cf\u8bbe\u5907\u6210\u529f\uff0c\u505c\u6b62\u626b\u63cf");
        // The scan stops right after a device is taken, so the confirm dialog concerns that
        // device.
        BleManager.Companion.getInstance().stopScan(1);
    }

    @Override
    public void onDeviceConnected(BLEAppDevice device, int status) {
        Logger.debug(tag, "onConnectDevice:" + device.deviceName + ",status " + status);
    }

    public void onAddCancelClick(View view) {
        // Cancel resumes the animation and rescans, while pendingDevice keeps its old value.
        onViewEvent("addConfirm");
        onEvent("resumeAnimator");
        startScan();
    }
}
