package unnamed

import com.jhcc.ble.connection.BLEAppDevice

/** Stand-in for the vendor BLE library: what a device reports to its manager. */
interface DeviceCallback {
    fun onDeviceDataChanged(device: BLEAppDevice?)
    fun onDeviceInfoChanged(device: BLEAppDevice?)
}

/** Stand-in for the vendor BLE library: the answer of a device's authentication. */
fun interface AuthListener {
    fun onResult(success: Boolean)
}

/** Stand-in for the vendor BLE library: told when a device's task is done. */
fun interface TaskCallback {
    fun onTaskFinished(device: BLEAppDevice?)
}

/** Stand-in for the vendor BLE library: a message a device sends. */
class BleMessage(val data: ByteArray)
