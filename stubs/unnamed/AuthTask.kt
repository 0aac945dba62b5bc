package unnamed

import com.jhcc.ble.connection.BLEAppDevice

/**
 * Stand-in for the vendor BLE library's task after authentication: it reads the device's
 * characteristics, then tells the callback.
 */
class AuthTask(private val device: BLEAppDevice?, private val callback: TaskCallback?) {
    fun execute() {
        device?.readAll()
        callback?.onTaskFinished(device)
    }
}
