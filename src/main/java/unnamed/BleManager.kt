/*
 * Singleton manager that maps app device types to device classes, forwards every scan and device
 * event to each registered listener, and sends encoded commands to connected devices by id. Most
 * send methods encode a payload, send it with sendCmd, then copy the values they sent onto the
 * matching connected device object through applyDeviceParams. sendBleCmd instead sends whatever
 * payloads a CommandSender emits, at a throttled rate.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import com.renvitec.baselib.ble.devices.BleLedDevice
import com.renvitec.baselib.ble.devices.BleLightBeltDevice
import com.renvitec.baselib.repository.BleDevice
import com.renvitec.baselib.repository.LightCmdData
import com.jhcc.ble.connection.BLEAppDevice
import com.jhcc.ble.connection.BLELogicDevice
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit

class BleManager:BaseBleManager() {

    /**
     * Listeners are notified in insertion order by each event override below.
     */
    val callbacks = ArrayList<BleManagerListener>()



    /**
     * Skips a listener already in the list (by equals), so addCallback alone never makes one
     * listener get the same event twice.
     */
    fun addCallback(callback: BleManagerListener){
        if (callbacks.contains(callback)) return
        callbacks.add(callback)
    }

    companion object{
        /**
         * Created once when the class loads; getInstance returns this same object.
         */
        private val instance = BleManager()
        public fun getInstance():BleManager = instance
    }
    /**
     * Only the belt type is mapped to a service UUID, and a new map is built on each call.
     */
    override fun getDeviceTypes(): HashMap<Int, UUID> {
        val hashMap = HashMap<Int,UUID>()
        // 1002: light belt device type
        hashMap[BleDevice.TYPE_BELT] = BleLightBeltDevice.getBeltServiceUuid()
        return hashMap
    }

    override fun onMessageReceived(message: BleMessage) {


    }

    override fun onMessageAck(message: BleMessage) {

    }

    override fun onSendResult(result: String?) {
        Logger.log("BLEManager", "onDeviceSendResult")
    }

    /**
     * Any type other than LED or belt returns null.
     */
    override fun createDevice(device: BluetoothDevice?, appDeviceType: Int): BLEAppDevice? {
        // 1001: LED device, 1002: light belt device
        when(appDeviceType){
            BleDevice.TYPE_LED -> {
                return BleLedDevice(device, null)
            }

            BleDevice.TYPE_BELT -> {
                return BleLightBeltDevice(device, null)
            }
        }
        return null
    }

    /**
     * Each event override logs, then hands its arguments unchanged to every listener in list
     * order.
     */
    override fun onScanOver(result: Int) {
        Logger.log("BLEManager", "onScanOver")
        for (data in callbacks){
            data.onScanOver(result)
        }
    }

    override fun onScanDeviceAdded(device: BluetoothDevice?) {
        Logger.log("BLEManager", "onAddScanDevice")
        for (data in callbacks){
            data.onScanDeviceAdded(device)
        }
    }

    override fun onAddNewDevice(device: BLEAppDevice?) {
        Logger.log("BLEManager", "onAddNewDevice")
        for (data in callbacks){
            data.onAddNewDevice(device)
        }
    }

    override fun onUpdateDeviceInfo(device: BLEAppDevice?) {
        Logger.log("BLEManager", "onUpdateDeviceInfo")
        for (data in callbacks){
            data.onUpdateDeviceInfo(device)
        }
    }

    override fun onDeviceConnected(device: BLEAppDevice?, status: Int) {
        Logger.log("BLEManager", "onConnectDevice")
        for (data in callbacks){
            data.onDeviceConnected(device, status)
        }
    }
    override fun onDeviceRemoved(device: BLELogicDevice?) {
        Logger.log("BLEManager", "onRemoveDevice")
        for (data in callbacks){
            data.onDeviceRemoved(device)
        }
    }
    override fun onDeviceStateChanged(device: BLEAppDevice?) {
        Logger.log("BLEManager", "onUpdateDeviceInfo")
        for (data in callbacks){
            data.onDeviceStateChanged(device)
        }
    }


    fun sendBleCmd(subscribe: CommandSender):Flowable<LightCmdData>
    {
        // LATEST keeps only the newest pending item when downstream lags, and throttleLast emits
        // at most the last item of each 100 ms window, so five emissions within 100 ms lead to one
        // send pass. Nothing is sent until the Flowable is subscribed.
        return Flowable.create(subscribe, BackpressureStrategy.LATEST).throttleLast(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .map {
            // Each key is used as the payload and sent to every entry in its list whose deviceId
            // is non-null. The item then passes downstream unchanged.
            for (key in it.deviceCmdMap.keys){
                val list = it.deviceCmdMap[key]
                if (list != null)
                    for (i in list) {
                        if (i.deviceId != null) sendCmd(key, i.deviceId!!)
                    }
            }
            it
        }
    }

    fun sendPatternCmd(deviceId: Int?, index:Int, value:Int){

        // The payload is encoded before the null check, so a null id sends nothing and records
        // nothing.
        val data = DataFormatter.encodeTwoValues(index, value)

        if (deviceId == null) return
        sendCmd(data, deviceId)

        // index is recorded in the mode slot.
        applyDeviceParams(deviceId, null, index, null, null, null, null, null)
    }

    fun sendBrightnessCmd(deviceId: Int?, mode: Int, value1: Int, value2: Int){
        // Only mode and value2 go into the payload. value1 is recorded as backlightBrightness and
        // mode is passed in the colorB position.
        val data = DataFormatter.encodeTaggedTwoValues(mode, value2)

        if (deviceId == null) return
        sendCmd(data, deviceId)

        applyDeviceParams(deviceId, null, null, null, null, mode, value1, null)
    }

    fun sendSwitchCmd(deviceId: Int?, mode: Boolean){
        val data = DataFormatter.encodeFlag(mode)
        if (deviceId == null) return
        sendCmd(data, deviceId)

        applyDeviceParams(deviceId, mode, null, null, null, null, null, null)

    }

    /**
     * Reset and query only send and do not record any device state.
     */
    fun sendResetCmd(deviceId: Int?){
        val data = DataFormatter.encodeReset()

        if (deviceId == null) return
        sendCmd(data, deviceId)
    }

    fun sendQueryCmd(deviceId: Int?){
        val data = DataFormatter.encodeFixedQuery()

        if (deviceId == null) return
        sendCmd(data, deviceId)
    }

    fun sendColorCmd(deviceId: Int?, colorR: Int, colorG: Int, colorB: Int){
        val data = DataFormatter.encodeThreeValues(colorR, colorG, colorB)

        if (deviceId == null) return
        sendCmd(data, deviceId)

        // All three colours are sent, but only colorR and colorG are recorded, with null in the
        // colorB slot.
        applyDeviceParams(deviceId, null, null, colorR, colorG, null, null, null)
    }

    /**
     * Forwards every argument to applySettings on an LED or belt device. Each send method passes
     * only the fields it changed and null for the rest. Does nothing if the id is null, is not in
     * connectedDeviceMap, or maps to another type.
     */
    fun applyDeviceParams(deviceId: Int?, switch: Boolean?, mode: Int?, colorR: Int?, colorG: Int?, colorB: Int?,
                          backlightBrightness: Int?, count: Int?){

        if (deviceId == null) return
        val item = connectedDeviceMap[deviceId] as BLELogicDevice? ?: return
        if (item is BleLedDevice){
            item.applySettings(switch, mode, colorR, colorG, colorB, backlightBrightness, count)
        }
        else if (item is BleLightBeltDevice){
            item.applySettings(switch, mode, colorR, colorG, colorB, backlightBrightness, count)
        }

    }
}
