/*
 * Static binding adapters, exposed through @JvmStatic, that turn device state, colors, brightness
 * and flags into text, icons, colors, backgrounds and listeners on Android views. Most methods
 * pick a string, color or drawable resource by a simple condition and set it on one view property.
 * Icons come from DeviceIcons, looked up by model id or name. BleDevice connection and power
 * status drive the same inactive-versus-active choice in setDeviceIcon, setDeviceTextColor and
 * setDeviceTextColorDim. A null device or a null color array leaves the view unchanged.
 */
package com.renvitec.baselib.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.renvitec.baselib.R
import com.renvitec.baselib.repository.BaseDevice
import com.renvitec.baselib.repository.BleDevice
import unnamed.DensityUtil
import unnamed.DeviceIcons

object LightViewBindings {
    @JvmStatic
    fun setFoundDeviceText(view: TextView, modelId: String?) {
        // Kotlin's nullable equals compares null safely, so a null modelId goes to the else
        // branch.
        if (modelId.equals("SYNCBOX")) {
            view.setText("找到了未知设备！")
        } else {
            view.setText("找到了新灯具！")
        }
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun setBrightnessPercent(view: TextView, brightness: Int) {
        // Maps 0..254, the brightness range, onto 0..100 and truncates, so 127 shows 50% and 254
        // shows 100%.
        var percent = ((brightness / 254f) * 100).toInt()
        // Clamps the result to at least 1%. Brightness 0 to 2 truncates to 0 (2 gives 0.78) and so
        // shows 1%.
        if (percent == 0) {
            percent = 1
        }
        view.text = "$percent%"
    }

    @JvmStatic
    fun bindChangedListener(
        view: ColorWheelView,
        listener: ColorWheelView.ColorChangedListener
    ) {
        view.setChangedListener(listener)
    }

    @JvmStatic
    fun setColorType(view: ColorWheelView, colorType: Int) {
        view.setColorType(colorType)
    }

    @JvmStatic
    fun setLightModeBackground(view: View, integer: Int?) {
        // Only 1 selects the color-light background; null and every other value, 2 included, get
        // the warm-light one.
        when (integer) {
            1 -> view.setBackgroundResource(R.mipmap.color_colorlighjt_bg)

            else -> view.setBackgroundResource(R.mipmap.color_warmlight_bg)
        }
    }

    @JvmStatic
    fun setColorModeText(view: TextView, integer: Int?) {
        // Uses the same rule as setLightModeBackground: 1 shows light_color_1, and any other
        // value, including null, shows light_color_2.
        when (integer) {
            1 -> view.setText(R.string.light_color_1)

            else -> view.setText(R.string.light_color_2)
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setPairingText(view: TextView, deviceName: String) {
        view.text = "\"$deviceName\" 想与您的蓝牙配对"
    }

    @JvmStatic
    fun setDeviceList(view: ColorWheelView, list: MutableList<out BaseDevice?>?) {
        // invalidate schedules a redraw, so the wheel repaints with the new list.
        view.setDataList(list)
        view.invalidate()
    }

    @JvmStatic
    fun setGradientColors(
        view: CustomShapeConstraintLayout,
        startColor: Int?,
        endColor: Int?
    ) {
        // A missing color or a color equal to 0 returns early and leaves the existing gradient in
        // place, so 0 acts as "unset" here.
        if (startColor == null || endColor == null) {
            return
        }
        if (startColor == 0 || endColor == 0) {
            return
        }
        view.setGradientColor(intArrayOf(startColor, endColor))
    }

    @JvmStatic
    fun setLayoutColors(view: CustomShapeConstraintLayout, colors: IntArray?) {
        colors ?: return
        // An empty array gives a faint translucent white fill with alpha 0x0A, one color gives a
        // solid fill, and two or more give a gradient. A null array leaves the view as it is.
        if (colors.isEmpty()) {
            view.setSolidColor(0x0AFFFFFF)
        } else if (colors.size == 1) {
            view.setSolidColor(colors[0])
        } else {
            view.setGradientColor(colors)
        }
    }

    @JvmStatic
    fun setImageColors(view: CustomShapeImageView, colors: IntArray?) {
        // Applies the same three cases as setLayoutColors to an image view.
        colors ?: return
        if (colors.isEmpty()) {
            view.setSolidColor(0x0AFFFFFF)
        } else if (colors.size == 1) {
            view.setSolidColor(colors[0])
        } else {
            view.setGradientColor(colors)
        }
    }

    @JvmStatic
    fun setModelIcon(view: ImageView, modelId: String?) {
        view.setImageResource(DeviceIcons.getModelIcon(modelId))
    }

    @JvmStatic
    fun setDeviceIcon(view: ImageView, device: BleDevice?) {
        // The inactive state takes priority over isLight. Because let is inline, return exits the
        // whole method, so a disconnected or powered-off device never reaches the light or
        // non-light icons.
        device?.let {
            // Connect status 3 or power status 0 shows the inactive icon
            if (it.connectStatus == BleDevice.CONNECT_STATE_DISCONNECT || it.powerStatus == BleDevice.POWER_STATE_OFF) {
                view.setImageResource(DeviceIcons.getInactiveIcon(device.modelId))
                return
            }
            if (device.isLight) {
                view.setImageResource(DeviceIcons.getLightIcon(device.modelId))
            } else {
                view.setImageResource(DeviceIcons.getNonLightIcon(device.modelId))
            }
        }
    }

    @JvmStatic
    fun setLightIcon(view: ImageView, modelId: String?) {
        view.setImageResource(DeviceIcons.getLightIcon(modelId))
    }

    @JvmStatic
    fun setNonLightIcon(view: ImageView, modelId: String?) {
        view.setImageResource(DeviceIcons.getNonLightIcon(modelId))
    }

    @JvmStatic
    fun setVersionText(view: TextView, version: String?) {
        // A null or empty version shows 1.0.0 as the default.
        view.text = if (version.isNullOrEmpty()) "1.0.0" else version
    }

    @JvmStatic
    fun setStatusText(view: TextView, device: BleDevice?) {
        // Only connectStatus equal to 1 counts as connected. A null device or a null status counts
        // as disconnected, so device!! below is reached only with a non-null device.
        val isConnected = device?.connectStatus?.let {
            return@let 1 == it
        } ?: false
        if (isConnected) {
            // Any power status other than POWER_STATE_ON shows the off text.
            if (device!!.powerStatus == BleDevice.POWER_STATE_ON) {
                view.setText(R.string.light_item_status_on)
            } else {
                view.setText(R.string.light_item_status_off)
            }
        } else {
            view.setText(R.string.light_item_status_dis)
        }
    }

    @JvmStatic
    fun setIconForName(view: ImageView, name: String?) {
        view.setImageResource(DeviceIcons.getIconForName(name))
    }

    @JvmStatic
    fun setEditModeText(view: TextView, isDeleteMode: Boolean) {
        // In delete mode the button offers save; otherwise it offers edit.
        if (isDeleteMode) {
            view.setText(R.string.save)
        } else {
            view.setText(R.string.edit)
        }
    }

    @JvmStatic
    fun setSelectedStyle(view: CustomShapeConstraintLayout, selected: Boolean) {
        if (selected) {
            // A selected item gets 12 dp padding on the left, right and bottom, 10 dp on top, and
            // a visible stroke. Unselected items get zero padding and a fully transparent stroke,
            // so both the size and the outline reset.
            val padding = DensityUtil.dpToPx(view.context, 12f)
            view.setPadding(
                padding,
                DensityUtil.dpToPx(view.context, 10f),
                padding,
                padding
            )
            view.setStrokeColor(Color.parseColor("#FF474855"))
        } else {
            view.setStrokeColor(Color.parseColor("#00000000"))
            view.setPadding(0, 0, 0, 0)
        }
    }

    @JvmStatic
    fun setImageResourceOrSkip(view: ImageView, resId: Int) {
        // 0 is Android's null resource id, so the current image stays.
        if (resId == 0) {
            return
        }
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setSceneTitle(view: TextView, id: Int?) {
        // A positive id means an existing scene is being edited. Null, 0 or a negative id means a
        // new scene.
        if (id != null && id > 0) {
            view.setText(R.string.title_edit_scene)
        } else {
            view.setText(R.string.title_new_scene)
        }
    }

    @JvmStatic
    fun setBrightnessProgress(view: SeekBar, brightness: Int?) {
        // 254 is full brightness
        if (brightness != 0xfe) {
            // Only exactly 254 uses the full drawable; any other value, null included, uses the
            // normal one.
            view.progressDrawable =
                view.context.getDrawable(R.drawable.light_seekbar_progress_main_item)
        } else {
            view.progressDrawable =
                view.context.getDrawable(R.drawable.light_seekbar_progress_main_item_full)
        }
        // brightness must not be null here. A null value throws NullPointerException after the
        // drawable has already been swapped.
        view.progress = brightness!!
    }

    @JvmStatic
    fun bindSelectedChangedListener(
        view: ColorWheelView, listener: ColorWheelView.SelectedChangedListener
    ) {
        view.setSelectedChangedListener(listener)
    }

    @JvmStatic
    fun setDeviceTextColor(view: TextView, device: BleDevice?) {
        device?.let {
            // Applies the same inactive rule as setDeviceIcon. Otherwise light devices get
            // color_text_black and all other devices get color_text_white.
            if (it.connectStatus == BleDevice.CONNECT_STATE_DISCONNECT || it.powerStatus == BleDevice.POWER_STATE_OFF) {
                view.setTextColor(view.context.getColor(R.color.color_text_white20))
                return
            }
            if (device.isLight) {
                view.setTextColor(view.context.getColor(R.color.color_text_black))
            } else {
                view.setTextColor(view.context.getColor(R.color.color_text_white))
            }
        }
    }

    @JvmStatic
    fun setDeviceTextColorDim(view: TextView, device: BleDevice?) {
        device?.let {
            if (it.connectStatus == BleDevice.CONNECT_STATE_DISCONNECT || it.powerStatus == BleDevice.POWER_STATE_OFF) {
                view.setTextColor(view.context.getColor(R.color.color_text_white20))
                return
            }
            // A dimmed variant of setDeviceTextColor: active devices use the 30 color resources,
            // and inactive ones still use color_text_white20.
            if (device.isLight) {
                view.setTextColor(view.context.getColor(R.color.color_text_black30))
            } else {
                view.setTextColor(view.context.getColor(R.color.color_text_white30))
            }
        }
    }

    @JvmStatic
    fun setVisibilityForSyncBox(view: View, modelId: String?) {
        // Hides the view for SYNCBOX and shows it for every other model id, null included, using
        // the same check as setFoundDeviceText.
        if (modelId.equals("SYNCBOX")) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

}
