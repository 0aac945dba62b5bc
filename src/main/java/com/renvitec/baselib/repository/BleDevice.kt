/*
 * Room entity that stores a device row, including the fields it inherits from `BaseDevice`, plus
 * connection, reaction and dimmer decode state. The `copyFrom` overloads merge state from four
 * sources. A full `BleDevice` copy includes `id`, so the receiver then updates the source's row. A
 * `DeviceTimer` supplies only power and color state, and a `DimmerState` supplies only dimmer
 * position and decode settings. A `BLEAppDevice` supplies only the name, type, address and uuid.
 */
package com.renvitec.baselib.repository

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.jhcc.ble.connection.BLEAppDevice
import unnamed.DeviceTimer
import unnamed.DimmerState

@Entity
class BleDevice : BaseDevice {
    /**
     * An `id` of 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var type: Int? = null
    var connectStatus: Int? = null
    var reactType = REACT_TYPE_DEFAULT
    var version: String = "v1.0.0" // 版本号

    /**
     * These decode fields are filled only by `copyFrom(DimmerState)` or by a full device copy.
     */
    var decodeType = 0
    var decodeChannel = 0
    var decodePower = 0
    var decodeSound = 0
    var decodeConnect = 0
    var decodeZigbeeRandom = 0
    var decodeZigbeeChannel = 0
    var decodeRate = 0
    var decodeLightness = 0
    var decodeColorIndex = 0

    /**
     * Only `copyFrom(BleDevice)` copies these three, and `copyFrom(DimmerState)` leaves them
     * unchanged.
     */
    var dimmerPositionX: Int = 0
    var dimmerPositionY: Int = 0
    var dimmerPositionHeight: Int = 0

    fun getDecodeChannelString(): String {
        // The values follow `DIMMER_LINK_CHANNEL_1`/`DIMMER_LINK_CHANNEL_2`: 0 gives "HDMI 1", 1
        // gives "HDMI 2", and any other value, such as 2 or -1, gives "UNKNOW".
        return if( decodeChannel == 0)  "HDMI 1"
        else if (1 == decodeChannel) "HDMI 2"
        else  "UNKNOW"
    }

    companion object {
        const val TYPE_LED = 1001
        const val TYPE_BELT = 1002
        const val TYPE_DIMMER = 1003

        //反应类型  默认 上次 唤醒 自定
        const val REACT_TYPE_DEFAULT = 1
        const val REACT_TYPE_LAST = 2
        const val REACT_TYPE_WEAK_UP = 3
        const val REACT_TYPE_CUSTOM = 4

        // 连接状态
        const val CONNECT_STATE_CONNECTED = 1
        const val CONNECT_STATE_CONNECTING = 2
        const val CONNECT_STATE_DISCONNECT = 3

        // 电源开关
        const val POWER_STATE_OFF = 0
        const val POWER_STATE_ON = 1
        const val DEVICE_TYPE_TEMPERATURE = 1 // 白光
        const val DEVICE_TYPE_RGB = 2 // 彩光

        ///////////////////// dimmer ////////////////////////////////
        // 解码类型
        const val DIMMER_LINK_DECODE_VIDEO = 0
        const val DIMMER_LINK_DECODE_SOUND = 1
        const val DIMMER_LINK_DECODE_GAME = 2

        // 通道
        const val DIMMER_LINK_CHANNEL_1 = 0
        const val DIMMER_LINK_CHANNEL_2 = 1

        // 电源
        const val DIMMER_LINK_OFF = 0
        const val DIMMER_LINK_ON = 1

        // 帧率
        const val DIMMER_LINK_RATE_LEVEL1 = 0
        const val DIMMER_LINK_RATE_LEVEL2 = 1
        const val DIMMER_LINK_RATE_LEVEL3 = 2
        const val DIMMER_LINK_RATE_LEVEL4 = 3

        // 静音
        const val DIMMER_LINK_FACT_SOUND = 0
        const val DIMMER_LINK_FACT_SOUNDING= 1

        // zigbee连接状态
        const val DIMMER_LINK_ZIGBEE_FAILED = 0
        const val DIMMER_LINK_ZIGBEE_CONNECTING = 1
        const val DIMMER_LINK_ZIGBEE_SUCC = 2

        const val INVALID_DIMMER_POSITION = -1

        //色彩
        const val COLOR_TYPE_RGB = 1
        const val COLOR_TYPE_TEMPERATURE = 2
    }

    constructor() : super()

    @Ignore
    constructor(macAddress: String) : this() {
        this.macAddress = macAddress
    }

    /**
     * Copies every field declared here and in `BaseDevice`. A null argument makes the call do
     * nothing.
     */
    fun copyFrom(device: BleDevice?) {
        if (device == null) return
        id = device.id
        reactType = device.reactType
        version = device.version
        connectStatus = device.connectStatus
        deviceId = device.deviceId
        modelId = device.modelId
        powerStatus = device.powerStatus
        brightness = device.brightness
        model = device.model
        saturation = device.saturation
        colorX = device.colorX
        colorY = device.colorY
        temperature = device.temperature
        rgbColor = device.rgbColor
        name = device.name
        type = device.type
        deviceType = device.deviceType
        macAddress = device.macAddress
        uuid = device.uuid
        // Only the array reference is assigned, so both devices share one `IntArray` and element
        // changes show in both.
        pack = device.pack

        xPosition = device.xPosition
        yPosition = device.yPosition
        selected = device.selected
        dimmerId = device.dimmerId
        dimmerPosition = device.dimmerPosition
        forceConnected = device.forceConnected

        decodeType = device.decodeType
        decodeChannel = device.decodeChannel
        decodePower = device.decodePower
        decodeSound = device.decodeSound
        decodeConnect = device.decodeConnect
        decodeZigbeeRandom = device.decodeZigbeeRandom
        decodeZigbeeChannel = device.decodeZigbeeChannel
        decodeRate = device.decodeRate
        decodeLightness = device.decodeLightness
        decodeColorIndex = device.decodeColorIndex

        dimmerPositionX = device.dimmerPositionX
        dimmerPositionY= device.dimmerPositionY
        dimmerPositionHeight= device.dimmerPositionHeight
    }

    fun copyFrom(timer: DeviceTimer?) {
        if (timer == null) return
        // `modelId` is replaced only when the timer has one. The other fields below are assigned
        // as-is, with no such check.
        if ( null != timer.modelId) modelId = timer.modelId
        powerStatus = timer.powerStatus
        brightness = timer.brightness
        model = timer.model
        saturation = timer.saturation
        colorX = timer.colorX
        colorY = timer.colorY
        temperature = timer.temperature
        rgbColor = timer.rgbColor
    }

    fun copyFrom(state: DimmerState?) {
        if (state == null) return
        // Leaves `dimmerPositionX`/`dimmerPositionY`/`dimmerPositionHeight` and all color state
        // untouched.
        dimmerPosition = state.dimmerPosition
        decodeType = state.decodeType
        decodeChannel = state.decodeChannel
        decodePower = state.decodePower
        decodeSound = state.decodeSound
        decodeConnect = state.decodeConnect
        decodeZigbeeRandom = state.decodeZigbeeRandom
        decodeZigbeeChannel = state.decodeZigbeeChannel
        decodeRate = state.decodeRate
        decodeLightness = state.decodeLightness
        decodeColorIndex = state.decodeColorIndex
    }
    fun copyFrom(device: BLEAppDevice?  ){
        // Unlike the other overloads, a null device, or a null uuid, throws `NullPointerException`
        // here. The uuid is stored in its string form.
        this.name = device!!.deviceName
        this.type = device.type
        this.macAddress = device.mBleAddress
        this.uuid = device.uuid!!.toString()
    }
}
