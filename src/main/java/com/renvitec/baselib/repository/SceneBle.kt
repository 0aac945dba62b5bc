/*
 * Room entity holding one device's settings inside a scene, linked to its Scene by sceneId. The
 * foreign key cascades, so deleting a Scene removes its rows too. The three copyFrom overloads
 * fill the inherited fields from a BleDevice, a DeviceTimer or a Scene, and none of them changes
 * id or type.
 */
package com.renvitec.baselib.repository

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import unnamed.DeviceTimer

@Entity(
    foreignKeys = [ForeignKey(
        entity = Scene::class,
        parentColumns = ["id"], childColumns = ["sceneId"], onDelete = ForeignKey.CASCADE
    )]
)
class SceneBle : BaseDevice() {
    @PrimaryKey(autoGenerate = true)
    var id = 0

    /**
     * Room enables foreign-key checks, so inserting a row whose sceneId matches no Scene fails
     * with a constraint error.
     */
    var sceneId = 0

    var type: Int? = null

    /**
     * Copies identity and full light state but leaves id, sceneId and type unchanged.
     */
    fun copyFrom(bleDevice: BleDevice) {
        name = bleDevice.name
        macAddress = bleDevice.macAddress
        uuid = bleDevice.uuid
        colorX = bleDevice.colorX
        colorY = bleDevice.colorY
        saturation = bleDevice.saturation
        powerStatus = bleDevice.powerStatus
        yPosition = bleDevice.yPosition
        xPosition = bleDevice.xPosition
        temperature = bleDevice.temperature
        brightness = bleDevice.brightness
        modelId = bleDevice.modelId
        model = bleDevice.model
        deviceType = bleDevice.deviceType
        pack = bleDevice.pack
        rgbColor = bleDevice.rgbColor
    }

    /**
     * A null timer leaves this object unchanged. A non-null one overwrites light state only, not
     * name or address.
     */
    fun copyFrom(deviceTimer: DeviceTimer?) {
        if (deviceTimer != null) {
            modelId = deviceTimer.modelId
            powerStatus = deviceTimer.powerStatus
            brightness = deviceTimer.brightness
            model = deviceTimer.model
            saturation = deviceTimer.saturation
            colorX = deviceTimer.colorX
            colorY = deviceTimer.colorY
            temperature = deviceTimer.temperature
        }
    }

    /**
     * Forces the device on with model 2 whatever its current settings are. sceneId is taken from
     * scene.id, which is still 0 until the Scene has been inserted.
     */
    fun copyFrom(scene: Scene?) {
        if (scene != null) {
            powerStatus = BleDevice.POWER_STATE_ON
            sceneId = scene.id
            brightness = scene.brightness
            model = 2
            temperature = scene.temperature
            rgbColor = scene.rgbColor
        }
    }
}
