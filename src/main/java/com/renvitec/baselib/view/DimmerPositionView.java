/*
 * Hosts the floor-plan palette and one selector per device, and routes touches between them. A
 * touch down hit-tests the selector logos and selects the device that was touched. Later move, up
 * and cancel events either drag the selected selector over the floor (position mode) or slide its
 * logo up and down (height mode), and each time the logo is recoloured from the palette's lookup.
 * Palette size changes are forwarded so that each selector's wall height equals half the palette
 * height.
 */
package com.renvitec.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.DimmerData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DeviceModels;
import unnamed.TouchHitHelper;

public class DimmerPositionView extends FrameLayout implements DimmerPositionPalette.PaletteSizeListener {
    public DimmerPositionPalette palette;
    public boolean heightMode;
    public BleDevice selectedDevice;
    public float lastTouchY;
    /**
     * Keyed by device. setSelectedDevice looks selectors up here without a null check, so any
     * device being selected or deselected needs an entry.
     */
    public Map<BleDevice, DimmerPositionSelector> selectorMap = new HashMap<>();


    public DimmerPositionView(Context context) {
        super(context);
        initPalette(context);
    }

    public DimmerPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPalette(context);
    }

    public DimmerPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPalette(context);
    }

    public final void initPalette(Context context) {
        int width = FrameLayout.LayoutParams.WRAP_CONTENT;
        int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        LayoutParams params = new LayoutParams(width, height);
        params.gravity = Gravity.CENTER;

        palette = new DimmerPositionPalette(context);
        // FIT_XY stretches the bitmap to the palette's bounds, so the image matches the floor
        // geometry the palette computes from its view size.
        palette.setScaleType(ImageView.ScaleType.FIT_XY);
        palette.setPaletteSizeChanged(this);
        palette.setBitmapResource(R.mipmap.icon_dimmer_dengjuweizhi);

        addView(palette, params);
    }

    public void setSelectChangeListener(SelectChangeListener selectChangeListener) {
    }

    public void setMoveChangeListener(MoveChangeListener moveChangeListener) {
    }

    @Override
    public void onPaletteSizeChanged(int w, int h) {
        for (DimmerPositionSelector selector : selectorMap.values()) {
            selector.setWallHeight(h / 2);
        }
    }

    /**
     * The previous device's selector and selected flag are cleared before switching; passing null
     * only clears the selection.
     */
    public void setSelectedDevice(BleDevice device, boolean triggerListener) {
        if (selectedDevice != null) {
            selectorMap.get(selectedDevice).setSelected(false);
            selectedDevice.setSelected(false);
        }
        selectedDevice = device;
        if (selectedDevice != null) {
            selectorMap.get(selectedDevice).setSelected(true);
        }
    }

    public interface MoveChangeListener {
    }

    public interface SelectChangeListener {
    }

    /**
     * HashMap iteration order is unspecified, so when logos overlap, which selector wins is not
     * fixed. A hit on a fixed-height model plays the shake even if that device was already
     * selected.
     */
    public final boolean selectDeviceAt(MotionEvent event) {
        for (BleDevice device : selectorMap.keySet()) {
            DimmerPositionSelector selector = selectorMap.get(device);
            if (selector != null) {
                if (TouchHitHelper.INSTANCE.isTouchInView(event, selector,
                        (int) selector.getLogoViewYPosition(), selector.getMeasuredWidth(),
                        selector.getLogoImageHeight())) {
                    if (device != selectedDevice) {
                        setSelectedDevice(device, true);
                    }
                    if (DeviceModels.INSTANCE.isFixedHeight(selectedDevice.getModelId())) {
                        selector.playShakeAnimation(1f, 0.95f, 5f, 500);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean positionSelector(MotionEvent event) {
        if (selectedDevice == null) {
            return false;
        }
        if (DeviceModels.INSTANCE.isFixedHeight(selectedDevice.getModelId())) {
            return false;
        }
        DimmerPositionSelector selector = selectorMap.get(selectedDevice);
        if (selector == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        x -= palette.getLeft();
        y += selector.getLogoImageHeight() / 2f + selector.getLineHeight() - palette.getTop();
        DimmerData dimmerData = palette.getSnappedDimmerData(
                x,
                y,
                (int) (selector.getMeasuredHeight() - selector.getLogoViewYPosition()),
                selector.getLogoImageHeight(),
                selector.getData().getModelId(),
                heightMode
        );
        // Converts back to view coordinates, then subtracts half the selector width and another
        // half logo height to get its top-left corner.
        float x2 = dimmerData.getXPosition() + palette.getLeft();
        float y2 = dimmerData.getYPosition() - selector.getLogoImageHeight() / 2f - selector.getLineHeight() + palette.getTop();
        x2 -= selector.getMeasuredWidth() / 2f;
        y2 -= selector.getLogoImageHeight() / 2f;
        selector.setX(x2);
        selector.setY(y2);

        List<Integer> colorList = dimmerData.getColorList();
        selector.setLogoColors(colorList);
        float oldY = selector.getY() + selector.getMeasuredHeight() - selector.getLogoViewYPosition();
        return true;
    }

    public final boolean moveSelectorVertically(MotionEvent event) {
        if (selectedDevice == null) {
            return false;
        }
        if (DeviceModels.INSTANCE.isFixedHeight(selectedDevice.getModelId())) {
            return false;
        }
        DimmerPositionSelector selector = selectorMap.get(selectedDevice);
        if (selector == null) {
            return false;
        }
        // Delta since the previous event, truncated to whole pixels; dispatchTouchEvent updates
        // lastTouchY after this returns.
        int offset = (int) (event.getY() - lastTouchY);
        selector.moveLogoBy(offset);
        // The foot of the line, in palette coordinates, is used as the floor point, and y is not
        // snapped here.
        float x = selector.getX() + selector.getMeasuredWidth() / 2f - palette.getLeft();
        float y = selector.getY() + selector.getLineHeight() - palette.getTop();
        DimmerData data = palette.buildDimmerData(
                x,
                y,
                (int) (selector.getMeasuredHeight() - selector.getLogoViewYPosition()),
                selector.getLogoImageHeight(),
                selector.getData().getModelId(),
                heightMode);
        selector.setLogoColors(data.getColorList());

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN the hit result is returned without calling super, so children never
        // receive the down event. Returning false on a miss makes the framework stop sending the
        // rest of that gesture to this view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                return selectDeviceAt(event);

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // ACTION_UP and ACTION_CANCEL also move the selector one last time before super
                // handles them.
                if (heightMode) {
                    moveSelectorVertically(event);
                } else {
                    positionSelector(event);
                }
                lastTouchY = event.getY();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setHeightModel(boolean forHeightModel) {
        this.heightMode = forHeightModel;
        palette.setBitmapResource(forHeightModel ? R.mipmap.icon_dimmer_dengjugaodu : R.mipmap.icon_dimmer_dengjuweizhi);
        for (DimmerPositionSelector selector : selectorMap.values()) {
            // Fixed-height models keep their current layout when the mode changes.
            if (!DeviceModels.INSTANCE.isFixedHeight(selector.getData().getModelId())) {
                selector.setHeightModel(forHeightModel);
            }
        }
    }
}
