/*
 * Every method is abstract, so a listener must implement all seven. Device arguments may be null
 * and need a check before use.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import com.jhcc.ble.connection.BLEAppDevice
import com.jhcc.ble.connection.BLELogicDevice

/** What BleManager hands on to each listener added with addCallback. */
interface BleManagerListener {
    fun onScanOver(result: Int)
    fun onScanDeviceAdded(device: BluetoothDevice?)
    fun onAddNewDevice(device: BLEAppDevice?)
    fun onUpdateDeviceInfo(device: BLEAppDevice?)
    fun onDeviceConnected(device: BLEAppDevice?, status: Int)
    fun onDeviceRemoved(device: BLELogicDevice?)
    fun onDeviceStateChanged(device: BLEAppDevice?)
}
