/*
 * Models a light belt over BLE. Besides the timer state in deviceData, it keeps the dimmer state
 * in dimmerInfo and the model id read as text, all filled from characteristic reads and
 * notifications. The model id is used in two places: it decides how dimmer bytes are decoded, and
 * it is stamped onto the timer. Because of this, the lnformation read and the long_char read work
 * in either order. Reads of long_char save both timer and dimmer state into the LightRepository
 * record for mBleAddress, and applySettings edits the held timer and saves it the same way.
 */
package com.renvitec.baselib.ble.devices

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.renvitec.baselib.repository.BleDevice
import com.renvitec.baselib.repository.LightRepository
import com.jhcc.ble.connection.BLEAppDevice

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID

import unnamed.AuthListener
import unnamed.AuthTask
import unnamed.ByteUtils
import unnamed.DataFormatter
import unnamed.DeviceCallback
import unnamed.DeviceTimer
import unnamed.DimmerState
import unnamed.Logger
import unnamed.DeviceModels
import unnamed.TaskCallback

class BleLightBeltDevice : BLEAppDevice {

    var deviceData: DeviceTimer? = null
        private set
    /**
     * Latest dimmer state. updateDeviceRx saves it into the repository record together with
     * deviceData.
     */
    var dimmerInfo: DimmerState? = null
        private set
    /**
     * Model id decoded from lnformation. While it is null, dimmer decoding depends on payload
     * length alone.
     */
    private var modelId: String? = null

    private val short_char_uuid: UUID =
        UUID.fromString("3a6f62d3-3b94-419a-be2b-98ae87c38a82")
    private val long_char_uuid: UUID =
        UUID.fromString("76e137ac-b15f-49d7-9c4c-e278e6492ad9")
    private val SX_CHAR_UUID =
        UUID.fromString("9f52747c-d6d0-4de6-bf4f-6ffda59aed8a")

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

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        if (characteristic == null || characteristic.value == null) return
        val bytes = characteristic.value
        when (characteristic) {
            instance -> {
                Logger.log("BleLightBeltDevice", "dimmer: $bytes")
                dimmerInfo =
                    if (modelId != null && DeviceModels.isSupported(modelId!!) || bytes.size > 6) {
                        DataFormatter.decodeDimmer(bytes)
                    } else {
                        DataFormatter.decodeCompactDimmer(bytes)
                    }
            }

            // Notifications only update state; nothing is saved here.
            long_char -> {
                deviceData = DataFormatter.decodeTimer(bytes)
            }
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        if (characteristic == null || characteristic.value == null) return
        // Decoding works on a copy, so later changes to the characteristic's value array cannot
        // alter the bytes being parsed.
        val bytes = characteristic.value.clone()
        when (characteristic) {
            lnformation -> {
                modelId = DataFormatter.decodeText(bytes)
                Logger.log("BleLightBeltDevice", "modelId:$modelId")
                // If no timer is decoded yet, the id waits in modelId and the long_char branch
                // attaches it later. Otherwise it is attached now and onDeviceInfoChanged fires.
                deviceData?.let {
                    it.setModelId(modelId)
                    connectionListener.onDeviceInfoChanged(this)
                }
            }

            instance -> {
                dimmerInfo =
                    if (modelId != null && DeviceModels.isSupported(modelId!!) || bytes.size > 6) {
                        DataFormatter.decodeDimmer(bytes)
                    } else {
                        DataFormatter.decodeCompactDimmer(bytes)
                    }
            }

            long_char -> {
                // needSave is true only if no timer had been decoded by either a read or a
                // notification. That first decode fires onDeviceDataChanged, while every read
                // still saves.
                val needSave = deviceData == null
                Logger.log("BleLightBeltDevice", ByteUtils.toHexString(bytes))
                deviceData = DataFormatter.decodeTimer(bytes)
                // The new timer gets the stored model id, which is still null if lnformation has
                // not been read yet.
                deviceData!!.setModelId(modelId)
                // onDeviceInfoChanged fires only when the timer now reports a model id.
                deviceData!!.getModelId()?.let {
                    connectionListener.onDeviceInfoChanged(this)
                }
                updateDeviceRx().doOnNext {
                    if (needSave) connectionListener.onDeviceDataChanged(this)
                }.subscribe()
            }
        }

    }

    override fun getDeviceType(): Int {

        return BleDevice.TYPE_BELT
    }

    /**
     * 密码验证,统一返回成功
     */
    private fun authenticate(listener: AuthListener) {
        Logger.log("BleLightBeltDevice", "密码验证")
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
        // Works like the LED version. Nothing changes before a timer is decoded, null arguments
        // leave fields unchanged, a time range sets model 1 and a later brightness sets model 2,
        // and the result is always saved and reported.
        if (deviceData == null) {
            return
        }
        isRun?.let {
            // true becomes power status 1 and false becomes 0.
            val value = if (it) 1 else 0
            deviceData?.setPowerStatus(value)
        }
        mode?.let {
            deviceData?.setBrightness(mode)
        }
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
        updateDeviceRx()
            .doOnNext { connectionListener.onDeviceDataChanged(this) }
            .subscribe()
    }

    private fun updateDeviceRx(): Observable<Boolean> {
        // Copies both timer and dimmer state into the stored BleDevice for mBleAddress before
        // updating it. Operators the caller adds afterwards run on the io scheduler, and a null
        // device from getDevice throws at device!!.
        return LightRepository.getInstance()!!.getDevice(mBleAddress)
            .flatMap { device: BleDevice? ->
                device!!.copyFrom(deviceData)
                device.copyFrom(dimmerInfo)
                LightRepository.getInstance()!!
                    .update(device)
            }.observeOn(Schedulers.io())
    }

    companion object {
        private val short_char_service_uuid: UUID =
            UUID.fromString("bae55b96-7d19-458d-970c-50613d801bc9")

        /**
         * Exposes the private service UUID, the same value that getServiceUuid returns.
         */
        fun getBeltServiceUuid(): UUID {
            return short_char_service_uuid
        }
    }
}
