/*
 * Models a light dimmer that uses the belt's service and characteristics but tracks only timer
 * state. Reads and notifications of long_char decode a DeviceTimer into deviceData, and
 * authentication always reports success. Unlike the LED and belt classes, it never writes to the
 * LightRepository; each long_char read only reports onDeviceDataChanged to the listener.
 */
package com.renvitec.baselib.ble.devices

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.jhcc.ble.connection.BLEAppDevice

import java.util.UUID

import unnamed.AuthListener
import unnamed.AuthTask
import unnamed.ByteUtils
import unnamed.DataFormatter
import unnamed.DeviceTimer
import unnamed.Logger
import unnamed.TaskCallback

class BleLightDimmerDevice : BLEAppDevice() {
    /**
     * Held privately, so callers learn of new timer data only through the onDeviceDataChanged
     * callback.
     */
    private var deviceData: DeviceTimer? = null
    // The same service as the belt, so the belt's characteristics.
    private var short_char_uuid: UUID? = UUID.fromString("3a6f62d3-3b94-419a-be2b-98ae87c38a82")
    private var long_char_uuid: UUID? = UUID.fromString("76e137ac-b15f-49d7-9c4c-e278e6492ad9")
    private var SX_CHAR_UUID: UUID? = UUID.fromString("9f52747c-d6d0-4de6-bf4f-6ffda59aed8a")

    override fun getShortCharUuid(): UUID? {
        return short_char_uuid
    }

    override fun getServiceUuid(): UUID {
        return short_char_service_uuid
    }

    override fun getSxCharUuid(): UUID {
        // The field is non-null as initialised and is never reassigned in this class, so the !!
        // does not throw.
        return SX_CHAR_UUID!!
    }

    override fun getLongCharUuid(): UUID? {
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
        // Only long_char is handled; other characteristics are ignored, and a notification does
        // not report to the listener.
        when (characteristic) {
            long_char -> {
                deviceData = DataFormatter.decodeTimer(bytes)
            }
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        if (characteristic == null || characteristic.value == null) return
        val bytes = characteristic.value
        when (characteristic) {
            long_char -> {
                Logger.log("BleLightBeltDevice", ByteUtils.toHexString(bytes))
                deviceData = DataFormatter.decodeTimer(bytes)
                // Every long_char read reports to the listener, not only the first, because there
                // is no needSave check here.
                connectionListener.onDeviceDataChanged(this)
            }
        }

    }

    override fun getDeviceType(): Int {
        return 1002
    }

    /**
     * 密码验证,统一返回成功
     */
    private fun authenticate(listener: AuthListener) {
        Logger.log("BleLightBeltDevice", "密码验证")
        listener.onResult(true)
    }

    companion object {
        val short_char_service_uuid: UUID =
            UUID.fromString("bae55b96-7d19-458d-970c-50613d801bc9")
    }
}
