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
import unnamed.d00;
import unnamed.ei;
import unnamed.h3;
import unnamed.nz;

/**
 * Drives the scan screen through three flags: Bluetooth off, scanning active, animator paused. It
 * also receives BleManager callbacks.
 */
public class ScanViewModel extends BaseViewModel implements BleManagerListener {

    public final String tag = "ScanViewModel";

    public MutableLiveData<Boolean> bluetoothDisabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> scanningEnabled = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> animatorPaused = new MutableLiveData<>(false);

    public BluetoothDevice pendingDevice;

    public ScanViewModel() {
        // Registered on construction so scan and connect callbacks reach this instance as soon as
        // it exists.
        BleManager.Companion.getInstance().addCallback(this);
    }

    public void onStopClick(View view) {
        BleManager.Companion.getInstance().stopScan(1);
        sendMessage("");
    }

    public void onConfirmAddClick(View view) {
        sendViewEvent("addConfirm");
        // With no device pending, confirming restarts the scan instead of connecting.
        if (pendingDevice == null) {
            sendEvent("resumeAnimator");
            startScan();
            return;
        }
        sendEvent("resumeAnimator");
        BleManager.Companion.getInstance().connectDevice(pendingDevice);
    }

    public void onPermissionDenied(View view) {
        sendEvent("disPermissionDialog");
    }

    public void onRetryClick(View view) {
        startScan();
    }

    public void startScan() {
        setLoading(true);
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            postStates(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
            return;
        } else if (!BleManager.Companion.getInstance().isBleEnabled()) {
            Logger.debug(tag, "Ble scan is disable");
            return;
        }
        // Scanning state is posted before the delayed start, so the UI already shows scanning
        // during the one-second wait.
        postStates(Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
        // start the BLE scan after a one second delay
        nz.p(1)
                .f(1000L, TimeUnit.MILLISECONDS)
                .q(time -> {
                    BleManager.Companion.getInstance().startScan();
                    return 0;
                }).t();
    }

    public void restartScan() {
        if (!BleManager.Companion.getInstance().isBleEnabled()) {
            Logger.debug(tag, "Ble is disable");
            return;
        }
        BleManager.Companion.getInstance().stopScan(1);
    }

    /**
     * Uses postValue so it can be called from any thread. The three flags are posted separately,
     * so observers may briefly see mixed combinations.
     */
    public final void postStates(Boolean disabled, Boolean enabled, Boolean paused) {
        bluetoothDisabled.postValue(disabled);
        scanningEnabled.postValue(enabled);
        animatorPaused.postValue(paused);
    }

    public void onRequestPermissionClick(View view) {
        sendEvent("requestPermission");
    }

    public void onRescanClick(View view) {
        startScan();
    }

    @Override
    public void onScanStateChanged(int state) {
        // Turning scanningEnabled off here makes onAddScanDevice drop any results that arrive
        // later.
        if (state == 4) {
            postStates(Boolean.FALSE, Boolean.FALSE, Boolean.TRUE);
            sendViewEvent("addConfirm");
        }
    }

    @Override
    public void onRecConnectDevice(BLEAppDevice light) {
    }

    @Override
    public void onUpdateLightParams(BLEAppDevice light) {
    }

    @Override
    public void onFactoryResetStatusChanged(BLELogicDevice device) {
    }

    @Override
    public void onModelIDInfo(BLEAppDevice light) {
        Logger.debug(tag, "onModelIDInfo:" + light.deviceName);
        LightRepository.Companion.getInstance()
                .isAddedDevice(light.deviceId)
                .r(h3.a())
                .a(new d00<Boolean>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void d(ei d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void b(Boolean aBoolean) {
                        // A device not yet added opens the add screen. An already added device
                        // sends the screen back to scanning.
                        if (!aBoolean) {
                            sendEvent("toAdd");
                        } else {
                            startScan();
                        }
                    }
                });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onAddScanDevice(BluetoothDevice device) {
        // Results are dropped once scanning is off. getValue is non-null because the flag starts
        // true and only Booleans are posted to it.
        if (!scanningEnabled.getValue()) return;
        Logger.debug(tag, "onAddScanDevice:" + device.getAddress());
        // Kept until confirmation, when onConfirmAddClick connects to it.
        pendingDevice = device;
        sendEvent("addConfirm");
        sendViewEvent("pauseAnimator");
        Logger.info("-----", "\u6dfb\u52a0\u626b\u63cf\u8bbe\u5907\u6210\u529f\uff0c\u505c\u6b62\u626b\u63cf");
        // Scanning stops after the first accepted device. A result arriving before the stop takes
        // effect overwrites pendingDevice.
        BleManager.Companion.getInstance().stopScan(1);
    }

    @Override
    public void onConnectDevice(BLEAppDevice device, int type) {
        Logger.debug(tag, "onConnectDevice:" + device.deviceName + ",type " + type);
    }

    public void onAddCancelClick(View view) {
        sendViewEvent("addConfirm");
        sendEvent("resumeAnimator");
        startScan();
    }
}
