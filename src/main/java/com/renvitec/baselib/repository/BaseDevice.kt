/*
 * Holds a light's stored control state and turns it into a display color. The `color` getter picks
 * a path by `model`: value 1 converts `colorX`/`colorY` through `ColorConverter` and `ColorMath`,
 * and any other value goes to `K2RGB`. `K2RGB` prefers a non-zero `rgbColor` and otherwise
 * converts `temperature`. `isLight` reads that same color, and `isPackContain` checks `pack`
 * membership.
 */
package com.renvitec.baselib.repository

import android.graphics.Color
import androidx.room.TypeConverters
import java.io.Serializable
import unnamed.ColorConverter
import unnamed.ColorMath
import unnamed.IntArrayConverter
import unnamed.Logger

open class BaseDevice : Serializable {
    var modelId: String? = null
    var powerStatus: Int? = null //1开启，0关闭
    var brightness = 0
    var model = 1 //1：hsb,2:color temperature
    var saturation: Int? = null
    var colorX: Int? = null
    var colorY: Int? = null
    var temperature //color temperature
            : Int? = null
    var name: String? = null
    var deviceType = 1 //1:白光（用temperature控制），2:彩光（rgb控制)

    var macAddress: String = ""
    var uuid: String? = null

    @TypeConverters(IntArrayConverter::class)
    var pack: IntArray? = null

    // UX 坐标
    var xPosition = 0f
    var yPosition = 0f

    //    设备是否被点击选中
    var selected = false

    // 控制设备
    var deviceId: Int? = null

    var dimmerId: Int? = null // 关联的dimmer设备
    var dimmerPosition: Int? = null // dimmer屏幕位置
    var forceConnected = 1 // 强制连接，1表示强制连接
    /**
     * The non-zero default means `K2RGB` returns this packed color, not the temperature-based one,
     * until `rgbColor` is set to 0 or null.
     */
    var rgbColor: Int? = -212384

    /**
     * HSV格式的颜色转换为RGB显示
     *
     * @return color
     */
    fun HSV2RGB(): Int {
        // A zero coordinate counts as missing, so the result is 0, which is distinct from any
        // opaque `Color.rgb` value.
        if( colorX == null || colorY == null || colorX == 0 || colorY == 0) return 0
        val rgb = unnamed.ColorConverter.xyToRgbValues(colorX!!, colorY!!)
        val r = unnamed.ColorMath.toChannel(rgb[0])
        val g = unnamed.ColorMath.toChannel(rgb[1])
        val b =unnamed.ColorMath.toChannel(rgb[2])
        return Color.rgb(r, g, b)
    }

    fun K2RGB(): Int {
        // With no usable temperature the result is 0 even when `rgbColor` is set, so `rgbColor`
        // alone never gives a color.
        if ( temperature == null || temperature == 0 ) return 0
        if ( rgbColor != null && rgbColor != 0 ) {
            val rgb =  unnamed.ColorConverter.unpackRgb(rgbColor!!)
            Logger.debug("=====","rgb "+rgb)
            return Color.rgb(rgb[0], rgb[1], rgb[2])
        }
        val rgb = unnamed.ColorConverter.kelvinToRgb(temperature!!, false)
        return Color.rgb(rgb[0], rgb[1], rgb[2])
    }

    /**
     * Only `model` 1 takes the xy path; 2 or any other value uses `K2RGB`.
     */
    open val color: Int
        get() = if (model == 1) HSV2RGB() else K2RGB()

    open val isForceConnected: Boolean
        get() = forceConnected == 1

    open val isLight: Boolean
        get() {
            val color = color
            // Weighted luma, for example: white (255,255,255) gives 255 and counts as light, while
            // pure red gives 76.2 and does not. A 0 color from missing data gives 0, so it is
            // never light.
            val grey = (Color.red(color) * 0.299
                    + Color.green(color) * 0.587
                    + Color.blue(color) * 0.114)
            return grey >= 192
        }

    /** 是否在包中
     *
     * @param pack
     * @return
     */
    fun isPackContain(pack: Int): Boolean {
        // A null `pack` returns false instead of throwing.
        return if (this.pack == null) false else this.pack!!.contains(pack)
    }
}
