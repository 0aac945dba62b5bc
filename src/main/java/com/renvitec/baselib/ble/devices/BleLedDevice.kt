/*
 * Models an LED light as a BLEAppDevice. It supplies the service and characteristic UUIDs that the
 * base connection code asks for, accepts every authentication, and turns characteristic reads and
 * notifications into a DeviceTimer held in deviceData. A read of long_char decodes the timer and
 * saves it into the LightRepository record for mBleAddress. A read of instance triggers a
 * follow-up read of lnformation once the base device is no longer busy. applySettings edits the
 * held DeviceTimer in place and saves it the same way, so it has no effect until a first timer has
 * been decoded.
 */
package com.renvitec.baselib.ble.devices

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.renvitec.baselib.repository.BleDevice
import com.renvitec.baselib.repository.LightRepository
import com.jhcc.ble.connection.BLEAppDevice
import com.jhcc.ble.connection.BLELogicDevice

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID

import unnamed.AuthListener
import unnamed.AuthTask
import unnamed.DataFormatter
import unnamed.DeviceCallback
import unnamed.DeviceTimer
import unnamed.Logger
import unnamed.TaskCallback

open class BleLedDevice : BLEAppDevice {
    //用于保存
    var deviceData: DeviceTimer? = null
        private set

    private val short_char_uuid: UUID =
        UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")
    private val long_char_uuid: UUID =
        UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")
    private val SX_CHAR_UUID =
        UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")

    constructor(device: BluetoothDevice?, deviceConnectionListener: DeviceCallback?) :
            super(device, deviceConnectionListener) {
    }


    override fun getShortCharUuid(): UUID {
        return short_char_uuid
    }

    override fun getServiceUuid(): UUID {
        return short_char_service_uuid
    }

    override fun getSxCharUuid(): UUID {
        return SX_CHAR_UUID
    }

    override fun getLongCharUuid(): UUID {
        return long_char_uuid
    }

    override fun onAuthenticate(device: BLEAppDevice?, listener: AuthListener) {
        authenticate(listener)
    }

    override fun startTask(device: BLEAppDevice?, deviceTaskListener: TaskCallback?) {
        AuthTask(device, deviceTaskListener).execute()
    }

    /**
     * Notifications only replace deviceData and never touch the repository; saving happens only on
     * long_char reads and in applySettings.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        if (characteristic == null || characteristic.value == null) return
        deviceData = DataFormatter.decodeTimer(characteristic.value)
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        if (characteristic == null || characteristic.value == null) return
        // A read of instance is answered by reading lnformation, after waitAndRead has polled
        // until the base device is idle.
        if (characteristic == instance) {
            Observable.just(1)
                .map {
                    waitAndRead()
                    true
                }
                .observeOn(Schedulers.io())
                .subscribe()
        } else if (characteristic == long_char) {
            // needSave is true only when no timer had been decoded yet, whether by a read or a
            // notification. Every long_char read saves, but only that first decode also fires
            // onDeviceDataChanged.
            val needSave = deviceData == null
            deviceData = DataFormatter.decodeTimer(characteristic.value)
            updateDeviceRx().doOnNext {
                if (needSave) {
                    connectionListener.onDeviceDataChanged(this)
                }
            }.subscribe()
        }
    }

    /*
    轮询等待,超时或不再忙碌后读取
     */
    private fun waitAndRead() {
        // Polls isBusy every 10 ms for up to BLELogicDevice.WAIT_TIMEOUT. The read is issued as
        // soon as the device is idle, or after the timeout if it is still busy.
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < BLELogicDevice.WAIT_TIMEOUT) {
            if (isBusy()) {
                try {
                    Thread.sleep(10)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // The wait was cancelled: nothing is read.
                    return
                }
            } else {
                break
            }
        }
        // When bluetoothGatt is null the safe call skips the read entirely.
        bluetoothGatt?.readCharacteristic(lnformation)
    }


    override fun getDeviceType(): Int {
        return BleDevice.TYPE_LED
    }

    /**
     * 密码验证,统一返回成功
     */
    private fun authenticate(listener: AuthListener) {
        Logger.log("BleLedDevice", "密码验证")
        listener.onResult(true)
    }


    fun applySettings(
        isRun: Boolean?,
        mode: Int?,
        startTime: Int?,
        endTime: Int?,
        brightness: Int?,
        minBright: Int?,
        maxBright: Int?,
    ) {
        // Without a decoded timer there is nothing to edit, so no field is changed and nothing is
        // saved.
        if (deviceData == null) {
            return
        }
        // A null argument leaves its field unchanged. isRun true writes power status 0x01 and
        // false writes 0x00.
        isRun?.let {
            deviceData?.setPowerStatus(if (it) 0x01 else 0x00)
        }
        mode?.let {
            deviceData?.setBrightness(mode)
        }
        // The time range is applied only when both ends are given, and it sets model 1. A
        // brightness given in the same call runs afterwards and leaves model at 2. Example:
        // startTime 480, endTime 1200, brightness 50 ends with colorX 480, colorY 1200,
        // temperature 50 and model 2.
        if (startTime != null && endTime != null) {
            deviceData?.setModel(1)
            deviceData?.setColorX(startTime)
            deviceData?.setColorY(endTime)
        }
        brightness?.let {
            deviceData?.setModel(2)
            deviceData?.setTemperature(brightness)
        }
        minBright?.let {
            deviceData?.setRgbColor(minBright)
        }
        maxBright?.let {
            deviceData?.setSaturation(maxBright)
        }
        // Saves even when every argument was null, and reports onDeviceDataChanged once the
        // repository update emits.
        updateDeviceRx()
            .doOnNext { connectionListener.onDeviceDataChanged(this) }
            .subscribe()
    }

    /**
     * Looks up the stored BleDevice for mBleAddress, copies deviceData into it and returns the
     * repository's update result. Operators the caller adds afterwards, such as doOnNext, run on
     * the io scheduler. A null device from getDevice throws at device!!.
     */
    private fun updateDeviceRx(): Observable<Boolean> {
        return LightRepository.getInstance()!!.getDevice(mBleAddress)
            .flatMap { device: BleDevice? ->
                device!!.copyFrom(deviceData)
                LightRepository.getInstance()!!
                    .update(device)
            }.observeOn(Schedulers.io())
    }

    companion object {
        val short_char_service_uuid: UUID =
            UUID.fromString("0000fe0f-0000-1000-8000-00805f9b34fb")
    }
}
