package com.renvitec.baselib.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.io.Serializable
import unnamed.IntArrayConverter

@Entity
class Scene : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0

    var deviceType = 1
    var name: String? = null

    var rgbColor = 0

    var temperature = 0
    /**
     * SceneDao filters on this column, together with deviceType, to list scenes by category.
     */
    var type = 0
    var home = false
    var timeMills = 4

    @TypeConverters(IntArrayConverter::class)
    var colors: IntArray? = null

    var brightness = 0

    var enable = false


    companion object {
        const val TYPE_SCENE_PRESET = 0
        const val TYPE_SCENE_CUSTOM = 1
        const val TYPE_SCENE_HOME = 2
    }
}
