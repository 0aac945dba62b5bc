/*
 * Draws a round device button: a filled disc with a white ring, rendered into an offscreen bitmap,
 * with the first device's icon shown black or white on top depending on how light the fill is.
 * onSizeChanged must run before any drawing, because it makes the offscreen bitmap, canvas and
 * mask that onDraw and applyColor paint into. Until then applyColor only stores the color.
 * Selection shows as a scale between 0.9 and 1.0 about the center: it is animated when the state
 * changes and reapplied quickly on each size change.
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

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.BaseDevice;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.DeviceIcons;

public class DiscWheelSelector extends AppCompatImageView {


    /**
     * Filled only through setDataList and addDevice; the first entry decides the icon.
     */
    public List<BaseDevice> dataList = new ArrayList<>();
    public Paint fillPaint;
    public Paint strokePaint;

    public Paint bitmapPaint;

    /**
     * Offscreen disc sized at the first onSizeChanged; canvas draws into it, and onDraw stretches
     * it over outerRect.
     */
    public Bitmap bitmap;
    public Canvas canvas;
    public Bitmap iconBitmap;
    /**
     * Solid black or white, set by applyColor; onDraw cuts it to the icon's shape.
     */
    public Bitmap maskBitmap;
    public int strokeWidth;
    public int smallWidth;
    public int smallHeight;
    public int bigWidth;
    public int bigHeight;
    public RectF outerRect;

    /**
     * Last color given to applyColor; 0 means none yet, and onSizeChanged then paints black.
     */
    public int color;
    public RectF innerRect;

    public DiscWheelSelector(Context context) {
        this(context, null);
    }

    public DiscWheelSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscWheelSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.disc_wheel_selector_stroke);
        innerRect = new RectF();
        outerRect = new RectF();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#44000000"));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(false);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(strokeWidth);
        smallWidth = getResources().getDimensionPixelOffset(R.dimen.pick_small_width);
        smallHeight = getResources().getDimensionPixelOffset(R.dimen.pick_small_height);
        bigWidth = getResources().getDimensionPixelOffset(R.dimen.pick_big_width);
        bigHeight = getResources().getDimensionPixelOffset(R.dimen.pick_big_height);
        // The saveLayer and DST_IN compositing in onDraw therefore run on this view's software
        // layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setDataList(List<BaseDevice> dataList) {
        this.dataList.clear();
        // The elements are copied into this view's own list, so later changes to the caller's list
        // do not reach it.
        this.dataList.addAll(dataList);
        // Cleared so that loadIcon reads the icon of the new first device; an empty list leaves no
        // icon.
        iconBitmap = null;
        loadIcon();
        invalidate();
    }

    public void addDevice(BaseDevice device) {
        dataList.add(device);
        loadIcon();
        invalidate();
    }

    /**
     * The icon comes from the first device and is loaded only once; later addDevice calls don't
     * change it (setDataList clears it first), and an empty list leaves it null. The resource
     * must be a BitmapDrawable, or the cast throws.
     */
    public final void loadIcon() {
        if (this.dataList != null && !this.dataList.isEmpty()) {
            if(iconBitmap ==null){
                @DrawableRes int resId = DeviceIcons.getModelIcon(dataList.get(0).getModelId());
                iconBitmap = ((BitmapDrawable) getResources().getDrawable(resId, getContext().getTheme())).getBitmap();
            }
        }
    }

    public void applyColor(int color) {
        this.color = color;
        if (canvas != null) {
            fillPaint.setColor(color);
            // The disc uses the smaller side and is centered at (size/2, size/2). For a 100x100
            // view with stroke 6 the radius is 50 - 3 = 47, so the ring drawn in onDraw spans
            // 44..50 and its outer edge meets the view edge.
            int size = getWidth() > getHeight() ? getHeight() : getWidth();
            canvas.drawCircle(size / 2, size / 2, (size / 2) - strokeWidth / 2, fillPaint);
        }

        if (maskBitmap != null) {
            boolean light = ColorUtil.INSTANCE.isLightColor(color);
            // A light fill gets a black icon and a dark fill a white one.
            maskBitmap.eraseColor(light ? Color.BLACK : Color.WHITE);
        }

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn into the offscreen bitmap on every draw, at the same spot each time. It uses the
        // width for the center and radius, so it matches the fill only on square views, and it
        // needs the canvas that onSizeChanged creates.
        this.canvas.drawCircle(getWidth() / 2, getWidth() / 2, (getWidth() / 2) - strokeWidth / 2, strokePaint);

        // Resets the mode so the offscreen disc is composited normally.
        bitmapPaint.setXfermode(null);
        canvas.drawBitmap(bitmap, null, outerRect, bitmapPaint);
        // An isolated layer over innerRect, so DST_IN below affects only the mask and not the disc
        // under it.
        int id = canvas.saveLayer(innerRect, bitmapPaint);
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, null, innerRect, bitmapPaint);
        }
        if (iconBitmap != null) {
            // DST_IN keeps mask pixels only where the icon is opaque, leaving the icon's outline
            // filled with the mask color.
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(iconBitmap, null, innerRect, bitmapPaint);
            bitmapPaint.setXfermode(null);
        }
        // Composites the tinted icon onto the disc.
        canvas.restoreToCount(id);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        outerRect.right = w;
        outerRect.bottom = h;

        // Centered at half size; for a 120x120 view innerRect is 30..90 on both axes (integer
        // division).
        innerRect.left = w / 4;
        innerRect.right = w * 3 / 4;
        innerRect.top = h / 4;
        innerRect.bottom = h * 3 / 4;
        // The bitmaps are made only at the first size and reused afterwards, before any icon may
        // be loaded.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }

        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // An unset color (0) falls back to black so the disc and mask are painted once the bitmaps
        // exist.
        applyColor(color == 0 ? Color.BLACK : color);

        // Applies the selection scale that setSelected skipped while the view was unmeasured.
        if(isSelected()) {
            scaleUp(20);
        }else {
            scaleDown(20);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Read before super.setSelected, which updates the state.
        boolean prev = isSelected();
        super.setSelected(selected);
        // An unchanged state starts no animation.
        if(prev == selected) {
            return;
        }

        // Not laid out yet; onSizeChanged applies the scale later.
        if(getMeasuredWidth() == 0) {
            return;
        }

        if(selected) {
            scaleUp(200);
        }else {
            scaleDown(200);
        }
    }

    public void setDevicesSelected(boolean selected) {
        if (dataList.isEmpty()){
            return;
        }
        for (BaseDevice device : dataList) {
            device.setSelected(selected);
        }
    }

    public final void scaleDown(int duration) {
        AnimatorSet set = new AnimatorSet();
        // Starts at fixed values, not the current scale, so a call during a running animation
        // jumps to 1.0 first.
        ObjectAnimator x = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f);
        ObjectAnimator y = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f);

        // Center pivot makes the disc shrink toward its middle; before layout the width is 0,
        // giving a pivot of 0.
        setPivotX(getWidth() / 2);
        setPivotY(getHeight() / 2);

        set.play(x).with(y);
        set.setDuration(duration);
        set.start();
    }
    public final void scaleUp(int duration) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1.0f);
        ObjectAnimator y = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.0f);

        setPivotX(getWidth() / 2);
        setPivotY(getHeight() / 2);

        set.play(x).with(y);
        set.setDuration(duration);
        set.start();
    }

    public float getCommonWidth() {
        // Falls back to the big size until the view has been measured.
        return getMeasuredWidth()==0 ?bigWidth :getMeasuredWidth() ;
    }

    public float getCommonHeight() {
        return getMeasuredHeight()==0 ?bigHeight :getMeasuredHeight() ;
    }

    public List<BaseDevice> getDataList() {
        // Returns the held list itself, not a copy.
        return dataList;
    }
}
