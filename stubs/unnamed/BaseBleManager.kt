package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jhcc.ble.connection.BLEAppDevice
import com.jhcc.ble.connection.BLELogicDevice
import com.jhcc.ble.connection.StandInLight
import java.util.UUID

/**
 * Stand-in for the base manager of the vendor's BLE library (which can't be had). It scans for
 * the stand-in lights, connects them through the subclass's device classes, keeps the MAC -> id
 * and id -> device maps, writes commands to the right light, and reports each event through the
 * abstract callbacks, on the main thread.
 */
abstract class BaseBleManager : DeviceCallback {
    val macIdMap = HashMap<String, Int>()
    val connectedDeviceMap = HashMap<Int, BLEAppDevice>()
    val ignoredMacs = HashSet<String>()
    private val handler = Handler(Looper.getMainLooper())
    private var nextId = 1
    private var scanning = false
    private var paused = false
    private val scanTimeout = Runnable {
        scanning = false
        onScanOver(SCAN_OVER)
    }

    abstract fun getDeviceTypes(): HashMap<Int, UUID>
    abstract fun onMessageReceived(message: BleMessage)
    abstract fun onMessageAck(message: BleMessage)
    abstract fun onSendResult(result: String?)
    abstract fun createDevice(device: BluetoothDevice?, appDeviceType: Int): BLEAppDevice?
    abstract fun onScanOver(result: Int)
    abstract fun onScanDeviceAdded(device: BluetoothDevice?)
    abstract fun onAddNewDevice(device: BLEAppDevice?)
    abstract fun onUpdateDeviceInfo(device: BLEAppDevice?)
    abstract fun onDeviceConnected(device: BLEAppDevice?, status: Int)
    abstract fun onDeviceRemoved(device: BLELogicDevice?)
    abstract fun onDeviceStateChanged(device: BLEAppDevice?)

    fun init(context: Context) {
        Logger.log(TAG, "init " + context.packageName)
    }

    fun isBleEnabled(): Boolean = !paused && BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /** Reports each light in range that is not connected; the scan ends after SCAN_PERIOD. */
    fun startScan() {
        if (!isBleEnabled()) return
        scanning = true
        handler.removeCallbacks(scanTimeout)
        handler.postDelayed(scanTimeout, SCAN_PERIOD)
        for (light in StandInLight.all()) {
            if (isConnected(light.mac)) continue
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(light.mac)
            handler.post { if (scanning) onScanDeviceAdded(device) }
        }
    }

    fun stopScan(reason: Int) {
        Logger.log(TAG, "stopScan $reason")
        scanning = false
        handler.removeCallbacks(scanTimeout)
    }

    fun connectDevice(device: BluetoothDevice) {
        val light = StandInLight.find(device.address) ?: return
        val app = createDevice(device, getDeviceTypes().keys.first()) ?: return
        val id = macIdMap.getOrPut(device.address) { nextId++ }
        app.cid = id
        connectedDeviceMap[id] = app
        ignoredMacs.remove(device.address)
        app.connectState = ConnectState.Connecting
        app.connect(light, this)
        onAddNewDevice(app)
        app.connectState = ConnectState.Connected
        onDeviceConnected(app, 1)
        app.onAuthenticate(app) { ok ->
            if (!ok) disconnect(id) else {
                app.connectState = ConnectState.Authorize
                app.startTask(app) {
                    app.connectState = ConnectState.Active
                    onDeviceStateChanged(app)
                }
            }
        }
    }

    private fun isConnected(mac: String): Boolean =
        connectedDeviceMap[macIdMap[mac]]?.connectState.let { it != null && it != ConnectState.Disconnected }

    /** Connects each stored light that is in range and not connected yet. */
    fun connectDevices(macs: List<String>) {
        for (mac in macs) {
            if (isConnected(mac)) continue
            if (StandInLight.find(mac) == null) continue
            connectDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac))
        }
    }

    fun reconnectAll() = connectDevices(ArrayList(macIdMap.keys))

    fun disconnect(deviceId: Int?) {
        val app = connectedDeviceMap[deviceId ?: return] ?: return
        app.connectState = ConnectState.Disconnected
        onDeviceConnected(app, 0)
    }

    fun disconnectAll() {
        for (id in ArrayList(connectedDeviceMap.keys)) disconnect(id)
    }

    /** Forgets the light: its link, its id and its map entries. */
    fun removeDevice(deviceId: Int?) {
        val app = connectedDeviceMap.remove(deviceId ?: return) ?: return
        macIdMap.remove(app.mBleAddress)
        app.connectState = ConnectState.Disconnected
        onDeviceRemoved(app)
    }

    fun sendCmd(data: ByteArray, deviceId: Int) {
        val app = connectedDeviceMap[deviceId] ?: return
        if (app.connectState == ConnectState.Disconnected) return
        app.write(data)
        onSendResult(app.mBleAddress)
    }

    fun pauseBleWork() {
        stopScan(0)
        paused = true
    }

    fun resumeBleWork() {
        paused = false
    }

    override fun onDeviceDataChanged(device: BLEAppDevice?) = handler.post { onDeviceStateChanged(device) }.let { }

    override fun onDeviceInfoChanged(device: BLEAppDevice?) = handler.post { onUpdateDeviceInfo(device) }.let { }

    companion object {
        private const val TAG = "BaseBleManager"
        const val SCAN_OVER = 4
        const val SCAN_PERIOD = 10_000L
    }
}
