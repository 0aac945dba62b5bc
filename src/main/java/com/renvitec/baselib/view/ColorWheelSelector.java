/*
 * Draws a round color badge for a group of devices: the current color is clipped to a shaped mask
 * in an offscreen layer, then a ring bitmap is drawn on top. When selected it shows a shadow, the
 * colored shape and either the first device's icon (one device) or the device count; when
 * unselected it shows a smaller shadowed swatch. updatePaintColor fills the color and contrast
 * bitmaps that onDraw composites, and onSizeChanged creates those bitmaps and lays out the rects.
 * The device list drives both the badge content and the pack ids that updatePack writes back to
 * each device.
 */
package com.renvitec.baselib.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.BaseDevice;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.SceneBle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.DeviceIcons;
import unnamed.Logger;

public class ColorWheelSelector extends AppCompatImageView {
    public String logTag = "ColorWheelSelector";
    public Bitmap colorLayer; // 颜色图层 动态修改颜色
    public Bitmap contentMask; // 内容图层mask 用于切割colorLayer
    public Bitmap contentMaskAlpha;
    public Bitmap shadowBitmap; // 选中状态下的阴影
    public Bitmap cycleBitmap; // 角标外部圈圈
    public Bitmap deviceIcon; // 单个设备时需要显示设备图标
    /**
     * Filled by updatePaintColor with black or white, whichever contrasts with the color, then cut
     * to the device icon's shape so the icon stays readable on the swatch.
     */
    public Bitmap maskLayer;
    public RectF shadowRect; // 阴影范围
    public RectF cycleRect; // 角标范围
    public RectF badgeRect; // 角标内部范围
    public int color; // 选中颜色
    /**
     * Order matters: index 0 supplies the icon and is the object containsDevice asks.
     */
    public List<BaseDevice> devices = new ArrayList<>();
    public Paint bitmapPaint;
    public Paint shadowPaint;
    public Paint textPaint;
    public int textSize = this.getResources().getDimensionPixelOffset(R.dimen.color_selector_text_size);
    public int shadowMarginHeight; // 阴影边距高度
    public int smallWidth;
    public int smallHeight;
    public int bigWidth;
    public int bigHeight;
    // unCheckView
    public Bitmap cycleShadow;
    public Bitmap cycleUnchecked; // cycle for unchecked
    public Bitmap contentShadow;
    public Bitmap contentBitmap;
    public RectF shadowDrawRect;
    public RectF contentRect;

    public ColorWheelSelector(Context context) {
        this(context, null);
    }

    public ColorWheelSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorWheelSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowMarginHeight = getResources().getDimensionPixelOffset(R.dimen.pick_shadow_margin_height);
        shadowBitmap = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.icon_ts_shadow, this.getContext().getTheme())).getBitmap();
        cycleBitmap = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.icon_ts_tt, this.getContext().getTheme())).getBitmap();
        contentMask = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.icon_ts_ts, this.getContext().getTheme())).getBitmap();
        contentMaskAlpha = contentMask.extractAlpha();
        shadowRect = new RectF(0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight());
        // Initial badge area is the middle half of the ring bitmap, raised 10px; onSizeChanged
        // replaces it with the middle half of the view.
        badgeRect = new RectF(cycleBitmap.getWidth() / 4, cycleBitmap.getHeight() / 4 - 10, cycleBitmap.getWidth() * 3 / 4, cycleBitmap.getHeight() * 3 / 4 - 10);
        // Placeholder only; onSizeChanged recentres this rect in the view before the first draw.
        cycleRect = new RectF(shadowMarginHeight, shadowMarginHeight, cycleBitmap.getWidth(), cycleBitmap.getHeight());
        cycleShadow = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.ic_color_cycle_shadow, this.getContext().getTheme())).getBitmap();
        cycleUnchecked = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.ic_color_cycle, this.getContext().getTheme())).getBitmap();
        contentBitmap = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.ic_color_content, this.getContext().getTheme())).getBitmap();
        contentShadow = contentBitmap.extractAlpha();
        // Unselected shadow: centred horizontally in the shadow bitmap's width and aligned to its
        // bottom edge. onSizeChanged does not move these unselected rects.
        shadowDrawRect = new RectF(shadowBitmap.getWidth() / 2 - (cycleShadow.getWidth() / 2), shadowBitmap.getHeight() - cycleShadow.getHeight(), shadowBitmap.getWidth() / 2 + (cycleShadow.getWidth() / 2), shadowBitmap.getHeight());
        // Square of the content bitmap's width, centred on the shadow's middle, so the swatch sits
        // in the centre of its shadow.
        contentRect = new RectF(shadowBitmap.getWidth() / 2 - (contentBitmap.getWidth() / 2), shadowDrawRect.top + (cycleShadow.getHeight() / 2) - (contentBitmap.getWidth() / 2), shadowBitmap.getWidth() / 2 + (contentBitmap.getWidth() / 2), shadowDrawRect.bottom - (cycleShadow.getHeight() / 2) +
                (contentBitmap.getWidth() / 2));
        Logger.log(logTag, "mBitmapCycle :" + cycleBitmap.getWidth() + "," + cycleBitmap.getHeight() + " mBitmapCycleUnchecked:" + cycleUnchecked.getWidth() + "," + cycleUnchecked.getHeight());
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(false);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        // textPaint and both layers are still null here, so this call only stores the color;
        // onSizeChanged applies it once the layers exist.
        updatePaintColor(Color.BLACK);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallWidth = getResources().getDimensionPixelOffset(R.dimen.pick_small_width);
        smallHeight = getResources().getDimensionPixelOffset(R.dimen.pick_small_height);
        bigWidth = getResources().getDimensionPixelOffset(R.dimen.pick_big_width);
        bigHeight = getResources().getDimensionPixelOffset(R.dimen.pick_big_height);
        // Software layer type, so the saveLayer and DST_IN compositing in onDraw run on a software
        // canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The icon is loaded only if none is held yet, so adding to a non-empty list keeps the first
     * device's icon.
     */
    public void addDevice(BaseDevice data) {
        this.devices.add(data);
        refreshIcon();
        this.invalidate();
    }

    public void addDevices(List<BaseDevice> data) {
        this.devices.addAll(data);
        refreshIcon();
        this.invalidate();
    }

    /**
     * Bounces the view from half size to full size on both axes at once.
     */
    public final void playScaleAnimation(int duration) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.0f);
        // Pivot at the bottom centre, so the badge grows upward from its base.
        this.setPivotX(this.getWidth() / 2);
        this.setPivotY(this.getHeight());
        set.play(animatorX).with(animatorY);
        set.setDuration(duration);
        set.setInterpolator(new BounceInterpolator());
        set.start();
    }

    public final void refreshIcon() {
        // Only the first device gives the icon, and an icon already loaded is kept. removeDevice
        // and setDataList clear it first so the new first device is used.
        if (devices != null && !devices.isEmpty() && deviceIcon == null) {
            int icon = DeviceIcons.getModelIcon(devices.get(0).getModelId());
            deviceIcon = ((BitmapDrawable) this.getResources().getDrawable(icon, this.getContext().getTheme())).getBitmap();
        }
    }

    /**
     * Asks the first device whether its pack holds the given device's id. The list must be
     * non-empty, and the argument must be the same type as the first device or the cast fails.
     */
    public boolean containsDevice(Object device) {
        Object obj = this.devices.get(0);
        if (obj instanceof BleDevice) {
            return ((BleDevice) obj).isPackContain(((BleDevice) device).getId());
        } else if (obj instanceof SceneBle) {
            return ((SceneBle) obj).isPackContain(((SceneBle) device).getId());
        }
        return false;
    }

    /**
     * Before measurement the measured size is 0, so the big dimension stands in.
     */
    public float getCommonHeight() {
        return this.getMeasuredHeight() == 0 ? bigHeight : this.getMeasuredHeight();
    }

    public float getCommonWidth() {
        return this.getMeasuredWidth() == 0 ? bigWidth : this.getMeasuredWidth();
    }

    /**
     * Returns the live list, so edits made through it skip refreshIcon and invalidate.
     */
    public List<BaseDevice> getDataList() {
        return this.devices;
    }

    public int getOffsetY() {// view偏移距离
        return shadowMarginHeight;
    }

    /**
     * Clears the icon so that, if the first device was removed, the next one supplies it. If the
     * list becomes empty the icon stays null.
     */
    public void removeDevice(BaseDevice data) {
        this.devices.remove(data);
        deviceIcon = null;
        refreshIcon();
        this.invalidate();
    }

    /**
     * Sets only the devices' flags; the view's own selected state and drawing are untouched.
     */
    public void setAllSelected(boolean isSelected) {
        if (devices.isEmpty()) {
            return;
        }
        for (BaseDevice base : devices) {
            base.setSelected(isSelected);
        }
    }

    /**
     * Writes the same array of ids, in list order, to every device. For example, ids 5, 7 and 9
     * give each device {5,7,9}. An empty list gets an empty array and no writes.
     */
    public void updatePack() {
        int[] pack = null;
        // A lone device gets a null pack rather than an array holding only its own id.
        if (devices.size() != 1) {
            pack = new int[devices.size()];
            for (int i = 0; i < devices.size(); i++) {
                Object obj = devices.get(i);
                if (obj instanceof BleDevice) {
                    pack[i] = ((BleDevice) obj).getId();
                } else if (obj instanceof SceneBle) {
                    pack[i] = ((SceneBle) obj).getId();
                }
            }
        }
        for (int i = 0; i < devices.size(); i++) {
            Object obj = devices.get(i);
            if (obj instanceof BleDevice) {
                ((BleDevice) obj).setPack(pack);
            } else if (obj instanceof SceneBle) {
                ((SceneBle) obj).setPack(pack);
            }
        }
    }

    /**
     * Stores the color and repaints whichever of the three targets already exist; each null one is
     * skipped.
     */
    public void updatePaintColor(int color) {
        Logger.log(logTag, "updatePaintColor:" + color);
        this.color = color;
        if (colorLayer != null) {
            colorLayer.eraseColor(color);
        }
        if (maskLayer != null) {
            // The text paint below uses the same lightness test, so the icon and the count use the
            // same contrast color.
            boolean isLight = ColorUtil.INSTANCE.isLightColor(color);
            maskLayer.eraseColor(isLight ? Color.BLACK : Color.WHITE);
        }
        if (textPaint != null) {
            boolean isLight = ColorUtil.INSTANCE.isLightColor(color);
            textPaint.setColor((isLight) ? Color.BLACK : Color.WHITE);
        }
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Selected: shadow, then the color masked to the content shape, then the badge, then the
        // ring.
        if (this.isSelected()) {
            canvas.drawBitmap(shadowBitmap, null, shadowRect, shadowPaint);
            // DST_IN keeps the color layer only where the mask is opaque; the offscreen layer
            // limits that cut to this rect instead of the whole canvas.
            int saveCount = canvas.saveLayer(cycleRect, bitmapPaint); // canvas draw 在layer上
            canvas.drawBitmap(colorLayer, null, cycleRect, bitmapPaint);
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(contentMask, null, cycleRect, bitmapPaint);
            // Reset so the later plain draws composite normally.
            bitmapPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);

            int badgeCount = canvas.saveLayer(badgeRect, bitmapPaint);
            // With one device the contrast layer is cut to the icon's shape; with no icon loaded
            // the badge stays empty.
            if (devices.size() == 1) { // 单个设备
                if (deviceIcon != null) {
                    canvas.drawBitmap(maskLayer, null, badgeRect, bitmapPaint);
                    bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    canvas.drawBitmap(deviceIcon, null, badgeRect, bitmapPaint);
                    bitmapPaint.setXfermode(null);
                }
            } else { // 多个选中设备
                // Any count other than one, including zero, draws the number.
                String text = String.valueOf(devices.size());
                float textWidth = textPaint.measureText(text);
                float textHeight = textPaint.descent() - textPaint.ascent();
                // Centres the baseline vertically and then raises it 10px to match the badge
                // offset. For example, h=200, ascent -30, descent 8: (200-38)/2+30-10 = 101.
                int textY = (int) (((float) this.getMeasuredHeight() - textHeight) / 2 - textPaint.ascent()) - 10;
                canvas.drawText(text, (((float) this.getMeasuredWidth() - textWidth) / 2), textY, textPaint);
            }
            canvas.restoreToCount(badgeCount);
            // The ring is drawn last so it covers the edges of the masked color.
            canvas.drawBitmap(cycleBitmap, null, cycleRect, bitmapPaint);
        } else {
            // Unselected: the same DST_IN masking, using the content bitmap and its own rects.
            canvas.drawBitmap(cycleShadow, null, this.shadowDrawRect, shadowPaint);
            int saveCount = canvas.saveLayer(contentRect, bitmapPaint);
            canvas.drawBitmap(colorLayer, null, contentRect, bitmapPaint);
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(contentBitmap, null, contentRect, bitmapPaint);
            bitmapPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
            canvas.drawBitmap(cycleUnchecked, null, contentRect, bitmapPaint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centres the ring with integer division. For example, w=200 and a ring 120 wide give left
        // 40 and right 160.
        cycleRect.left = w / 2 - cycleBitmap.getWidth() / 2;
        cycleRect.top = h / 2 - cycleBitmap.getHeight() / 2;
        cycleRect.right = w / 2 + cycleBitmap.getWidth() / 2;
        cycleRect.bottom = h / 2 + cycleBitmap.getHeight() / 2;
        // Middle half of the view, raised 10px. For example, 200x200 gives 50..150 across and
        // 40..140 down.
        badgeRect.left = w / 4;
        badgeRect.right = w * 3 / 4;
        badgeRect.top = h / 4 - 10;
        badgeRect.bottom = h * 3 / 4 - 10;
        // The layers borrow the device icon's bitmap config, so a device must already be present
        // with its icon loaded before the first size change. Layers are made only once and keep
        // their first size.
        if (colorLayer == null) {
            colorLayer = Bitmap.createBitmap(w, h, deviceIcon.getConfig());
        }
        if (maskLayer == null) {
            maskLayer = Bitmap.createBitmap(w, h, deviceIcon.getConfig());
        }
        // A stored 0 (fully transparent) becomes black before the layers are filled.
        int color = this.color == 0 ? Color.BLACK : this.color;
        updatePaintColor(color);
        Logger.log(logTag, "onSizeChanged");
        // Covers a view that was selected before it had a size, since setSelected skips the
        // animation then.
        if (this.isSelected()) {
            this.playScaleAnimation(100);
        }
    }

    /**
     * Replaces the whole list and reloads the icon from the new first device.
     */
    public void setDataList(List<BaseDevice> data) {
        this.devices.clear();
        this.devices.addAll(data);
        deviceIcon = null;
        refreshIcon();
        this.invalidate();
    }


    @Override
    public void setSelected(boolean selected) {
        Logger.log(logTag, "setSelected");
        boolean oldSelect = this.isSelected();
        // The old state is read before super changes it, so the animation runs only on an actual
        // change to selected.
        super.setSelected(selected);
        if (oldSelect == selected) {
            return;
        }
        // Not measured yet; onSizeChanged plays a shorter animation if the view is still selected
        // then.
        if (this.getMeasuredWidth() == 0) {
            return;
        }
        if (selected) {
            this.playScaleAnimation(200);
        }
    }
}
