/*
 * Lays out one DiscWheelSelector per device on a ring drawn around the layout's center and tracks
 * which one is selected. setDeviceList rebuilds the children through createSelector and
 * positionSelector, which places each one by index, and onSizeChanged places them again. Every
 * touch passes first through dispatchTouchEvent. ACTION_DOWN records the start point and selects
 * the selector under the finger. ACTION_MOVE reports, through the apart listener, a drag of the
 * selected one. Selection changes go to the selected listener, and the devices' selected flags
 * follow the selection.
 */
package com.renvitec.baselib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.BaseDevice;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.TouchHitHelper;

public class DiscWheelView extends FrameLayout {


    public List<DiscWheelSelector> selectors = new ArrayList<>();

    /**
     * At most one selector is current; selectAt and setDeviceList set it.
     */
    public DiscWheelSelector selectedSelector;
    public int selectorWidth;
    public int radius;
    public int stroke;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Start of the current gesture; handleMove measures the drag from here.
     */
    public float downX;
    public float downY;
    public String tag = "DiscWheelView";
    public ColorWheelSelector targetView;

    public ColorWheelView.ApartChangedListener apartChangedListener;
    public ColorWheelView.SelectedChangedListener selectedChangedListener;

    public DiscWheelView(Context context) {
        this(context, null);
    }

    public DiscWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectorWidth = getResources().getDimensionPixelOffset(R.dimen.disc_wheel_selector_width);
        radius = context.getResources().getDimensionPixelOffset(R.dimen.disc_wheel_radius);
        stroke = context.getResources().getDimensionPixelOffset(R.dimen.disc_wheel_stroke);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#44000000"));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(stroke);
        // FrameLayout skips onDraw by default; the ring and disc need it.
        setWillNotDraw(false);
        // A clickable view takes the gesture on ACTION_DOWN, so later MOVE events keep arriving.
        setClickable(true);
    }

    public void setDeviceList(List<BaseDevice> deviceList) {
        if (deviceList == null) {
            return;
        }
        // Rebuilding drops every selector and the current selection, without notifying the
        // listener. A device that comes selected makes its selector the current selection.
        removeAllViews();
        selectors.clear();
        selectedSelector = null;
        int index = 0;
        for (BaseDevice device : deviceList) {
            DiscWheelSelector selector = createSelector(device);
            // The index sets the slot, so list order decides position; a ninth device wraps back
            // onto the first slot.
            positionSelector(selector, index++);
            selectors.add(selector);
            // If several devices come selected, the last one becomes the current selector.
            if (device.getSelected()) {
                selectedSelector = selector;
            }
        }
    }

    public final DiscWheelSelector createSelector(BaseDevice device) {
        FrameLayout.LayoutParams layoutParams = new LayoutParams(selectorWidth, selectorWidth);
        layoutParams.gravity = Gravity.CENTER;
        DiscWheelSelector selector = new DiscWheelSelector(getContext());
        Logger.log(tag, "modelId->" + device.getModelId());
        selector.addDevice(device);
        // The selector has no size yet, so this only stores the color; it is painted when the
        // selector's onSizeChanged runs.
        selector.applyColor(device.getColor());
        // Before measurement this sets the state without animating.
        selector.setSelected(device.getSelected());
        addView(selector, layoutParams);
        return selector;
    }

    // Places the selector on the ring in 45 degree steps, starting at the top
    public final void positionSelector(DiscWheelSelector selector, int index) {
        // Index 0 gives angle -90 degrees, so (0, -radius); index 2 gives 0 degrees, so (radius,
        // 0); index 1 gives about (0.707r, -0.707r).
        double x = radius * Math.cos(Math.toRadians(index * 45 - 90));
        double y = radius * Math.sin(Math.toRadians(index * 45 - 90));

        // setX and setY put the selector's left and top edges at these values within this layout.
        selector.setX((float) x);
        selector.setY((float) y);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                handleMove(event);

                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                selectAt(event);
                break;
        }
        // Always passed on, so children and click handling still see every event after the
        // selection logic.
        return super.dispatchTouchEvent(event);
    }

    public final boolean selectAt(MotionEvent event) {

        if (selectedSelector != null) {
            if (TouchHitHelper.INSTANCE.isTouchInView(event, selectedSelector)) {
                // Touching the current selector keeps it and notifies no one.
                return true;
            } else {
                // Clears both the view state and its devices' flags before a new hit is looked
                // for.
                selectedSelector.setSelected(false);
                selectedSelector.setDevicesSelected(false);
                selectedSelector = null;
            }
        }
        if (selectors.isEmpty()) {
            return false;
        }
        for (DiscWheelSelector selector : selectors) {
            // With overlapping selectors the first in list order wins.
            if (TouchHitHelper.INSTANCE.isTouchInView(event, selector)) {
                selectedSelector = selector;
                selector.setSelected(true);
                selectedSelector.setDevicesSelected(true);
                if (selectedChangedListener != null) {
                    selectedChangedListener.onSelectedChanged(selector.getDataList());
                }
                return true;
            }
        }
        // A touch outside every selector reports null.
        if (selectedChangedListener != null) {
            selectedChangedListener.onSelectedChanged(null);
        }

        return false;
    }

    public final boolean handleMove(MotionEvent event) {
        if (selectedSelector == null) {
            // dispatchTouchEvent ignores this result.
            return true;
        }
        if (getVisibility() == View.GONE) {
            return false;
        }
        // Signed differences, so only drags right or down count: down at (100,100) then (125,100)
        // gives 25 > 20 and fires, while (75,100) does not. With downX unchanged, every later move
        // past the threshold fires again.
        if (event.getX() - downX > 20 || event.getY() - downY > 20) {

            if (getVisibility() == View.VISIBLE) {
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(50);
            }
            if (apartChangedListener != null) {
                // Selectors built here always hold at least one device, from createSelector.
                apartChangedListener.onApartChanged(selectedSelector.getDataList().get(0));
            }
            return false;
        }

        return true;
    }

    public ColorWheelSelector getTargetView() {
        return targetView;
    }

    public void setTargetView(ColorWheelSelector targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With radius 100 and stroke 4 the ring is centered at 102 and covers 100..104, so it
        // starts where the fill ends.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius + stroke / 2, strokePaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, fillPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Positions depend only on index and radius, not on the new size.
        for (int i = 0; i < selectors.size(); i++) {
            DiscWheelSelector selector = selectors.get(i);
            positionSelector(selector, i);
        }
    }

    public void setApartChangedListener(ColorWheelView.ApartChangedListener apartChangedListener) {
        this.apartChangedListener = apartChangedListener;
    }

    public void setSelectedChangedListener(ColorWheelView.SelectedChangedListener selectedChangedListener) {
        this.selectedChangedListener = selectedChangedListener;
    }
}
