/*
 * Square color-wheel picker that centers a ColorWheelPalette and lays ColorDimmerSelector markers
 * over it. A touch down grabs the marker under the finger. If no marker is hit and fewer than five
 * exist, it creates one at the touch point, colored from the palette there. Moves drag the grabbed
 * marker, clamped to a circle of the stored radius, and recolor it. Up or cancel makes one last
 * move, then releases it. onSizeChanged sets centerX, centerY and radius, which the clamping uses.
 * setDataList can restore saved markers, but only while none exist.
 */
package com.renvitec.baselib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.ColorPoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.TouchHitHelper;

public class DimmerColorWheelView extends FrameLayout implements ColorWheelPalette.PaletteSizeListener {
    public ColorWheelPalette palette;
    /**
     * Markers in creation order. Touch creation stops at five, but setDataList adds every point it
     * is given.
     */
    public List<ColorDimmerSelector> selectors;
    /**
     * The marker being dragged. It is null between gestures and whenever a touch down hits nothing
     * and creates nothing.
     */
    public ColorDimmerSelector selectedSelector;
    public int selectedColor;
    public float dividerSpace;
    /**
     * Set in onSizeChanged in this view's coordinates and 0 before the first size change. radius
     * is the content half-size minus dividerSpace.
     */
    public float radius, centerX, centerY;
    public PointF touchPoint = new PointF();
    /**
     * Color given to markers whose stored color is Color.TRANSPARENT, and to the marker recentered
     * on a size change.
     */
    public int defaultColor = 0xFFFF00FF;

    public DimmerColorWheelView(Context context) {
        this(context, null);
    }

    public DimmerColorWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DimmerColorWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel inset between the view's content edge and the wheel circle used for clamping.
        dividerSpace = getResources().getDimensionPixelOffset(R.dimen.item_setting_device_divide_space);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        palette = new ColorWheelPalette(context);
        palette.setPaletteSizeChanged(this);
        addView(palette, lp);
        palette.setPaletteResource(R.mipmap.icon_color);
        selectors = new ArrayList<>();
        // Being clickable makes the view's touch handling return true for ACTION_DOWN, so this
        // view keeps receiving the gesture's move and up events.
        setClickable(true);
    }

    /**
     * Markers are added after the palette, so a FrameLayout draws them on top of it.
     */
    public final ColorDimmerSelector createSelector() {
        LayoutParams lp = new LayoutParams(getResources().getDimensionPixelOffset(R.dimen.pick_big_width),
                getResources().getDimensionPixelOffset(R.dimen.pick_big_height));
        ColorDimmerSelector selector= new ColorDimmerSelector(getContext());
        addView(selector, lp);
        return selector;
    }

    /**
     * x and y are in the palette's coordinates; positionSelector adds the palette's offset. They
     * are saved on the point before positioning. A transparent color, or a position of exactly (0,
     * 0), places the marker at the wheel center, using defaultColor in the transparent case. With
     * highlight true the marker becomes selectedSelector.
     */
    public final ColorDimmerSelector addSelector(ColorPoint point, int color, float x, float y, boolean highlight, int position) {
        ColorDimmerSelector selector = createSelector();
        selector.setSelected(highlight);
        selector.setHighlight(highlight);
        selector.setColorPoint(point, position);
        if (highlight) {
            selectedSelector = selector;
        }
        point.setXPosition(x);
        point.setYPosition(y);
        if (color != Color.TRANSPARENT) {
            if (x == 0 && y == 0) {
                positionSelector(centerX - palette.getLeft(), centerY - palette.getTop(), color, selector, false);
            } else {
                positionSelector(x, y, color, selector, false);
            }
        } else {
            positionSelector(centerX - palette.getLeft(), centerY - palette.getTop(), defaultColor, selector, false);
        }
        return selector;
    }

    /**
     * Every point is added highlighted, so selectedSelector ends up as the last point's marker.
     */
    public final void addSelectorsFromPoints(List<ColorPoint> points) {
        for (ColorPoint point : points) {
            ColorDimmerSelector selector = addSelector(point, point.getColor(), point.getXPosition(),
                    point.getYPosition(), true, point.getPosition());
            selectors.add(selector);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Handled before children see the event, and super is always called afterwards so normal
        // dispatch still happens.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selectAtTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                moveSelector(ev);
                break;
            case MotionEvent.ACTION_UP:
            // Up and cancel share the final move, so the marker ends at the release point before
            // the selection is cleared.
            case MotionEvent.ACTION_CANCEL:
                moveSelector(ev);
                clearSelection();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void positionSelector(float x, float y, int color, ColorDimmerSelector selector, boolean isMove) {
        // Turns palette coordinates into this view's coordinates. For example palette left 20 and
        // x 280 give 300.
        placeSelector(x + palette.getLeft(), y + palette.getTop(), selector);
        applyColor(color, selector);
    }

    /**
     * Does nothing unless a marker was grabbed or created on touch down.
     */
    public void moveSelector(MotionEvent move) {
        if (selectedSelector == null) {
            return;
        }
        float _x = move.getX() - centerX;
        float _y = move.getY() - centerY;
        // keep the touch point inside the wheel
        if (Math.sqrt(_x * _x + _y * _y) > radius) {
            double ratio = radius / Math.sqrt(_x * _x + _y * _y);
            _x = (float) (ratio * _x);
            _y = (float) (ratio * _y);
        }
        touchPoint.x = _x + centerX; touchPoint.y = _y + centerY;
        placeSelector(touchPoint.x, touchPoint.y, selectedSelector);
        // getX includes the palette's translation, unlike getLeft in positionSelector, so the two
        // agree only while the palette is not translated.
        float x = touchPoint.x - palette.getX();
        float y = touchPoint.y - palette.getY();
        selectedColor = palette.getColorAt(x, y);
        applyColor(selectedColor, selectedSelector);
    }

    public void clearSelection() {
        selectedSelector = null;
        // The selected color is reset to 0 at the end of every gesture.
        selectedColor = 0;
    }

    /**
     * The parameters hide the centerX/centerY fields, so the given point is used, not the wheel
     * center. The marker's bottom-center is anchored on that point; a 40 by 60 marker at (300,
     * 200) goes to (280, 140).
     */
    public final void placeSelector(float centerX, float centerY, ColorDimmerSelector selector) {
        if (selector == null) {
            return;
        }
        selector.setX(centerX - selector.getCommonWidth() / 2.0f);
        selector.setY(centerY - selector.getCommonHeight());
    }

    public final void applyColor(int color, ColorDimmerSelector selector) {
        if (selector == null) {
            return;
        }
        selector.applyColor(color);
    }

    /**
     * The first marker in list order whose bounds contain the touch wins.
     */
    public final boolean selectAtTouch(MotionEvent touchEvent) {
        boolean hit = false;
        selectedSelector = null;
        for (ColorDimmerSelector selector : selectors) {
            if (TouchHitHelper.INSTANCE.isTouchInView(touchEvent, selector)) {
                selectedSelector = selector;
                hit = true;
                break;
            }
        }
        if (!hit) {
            // With five or more markers a miss does nothing, and selectedSelector stays null, so
            // the following moves are ignored.
            if (selectors.size() >= 5) {
                return false;
            }
            float x = touchEvent.getX() - centerX;
            float y = touchEvent.getY() - centerY;
            // keep the touch point inside the wheel
            if (Math.sqrt(x * x + y * y) > radius) {
                double ratio = radius / Math.sqrt(x * x + y * y);
                x = (float) (ratio * x);
                y = (float) (ratio * y);
            }
            touchPoint.x = x + centerX; touchPoint.y = y + centerY;
            // From here on x and y are palette-relative; they are both the palette lookup
            // coordinates and the position saved on the new point.
            x = touchPoint.x - palette.getX();
            y = touchPoint.y - palette.getY();
            selectedColor = palette.getColorAt(x, y);
            ColorPoint point = new ColorPoint();
            // New markers are numbered from 1 in creation order.
            point.setPosition(selectors.size() + 1);
            point.setColor(selectedColor);
            selectedSelector = addSelector(point, selectedColor, x, y, true, point.getPosition());
            selectors.add(selectedSelector);
        }
        applyColor(selectedColor, selectedSelector);
        return true;
    }

    @Override
    public void onPaletteSizeChanged() {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are forced to the smaller offered size, for example 1080 by 900 becomes
        // 900 by 900.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        w -= getPaddingLeft() + getPaddingRight();
        h -= getPaddingTop() + getPaddingBottom();
        // Half the smaller content side minus dividerSpace; 900 by 900 with no padding and a
        // dividerSpace of 24 gives 426. When this is negative the center is not updated.
        radius = (Math.min(w, h)  * 0.5f - dividerSpace);
        if (radius < 0) {
            return;
        }

        centerX = getPaddingLeft() + w * 0.5f;
        centerY = getPaddingTop() + h * 0.5f;

        // Moves the current selector back to the center with defaultColor, unless it was restored
        // at a saved position (a point other than (0, 0)), which it keeps. With none selected,
        // nothing moves.
        ColorPoint point = selectedSelector == null ? null : selectedSelector.getColorPoint();
        if (point == null || (point.getXPosition() == 0 && point.getYPosition() == 0)) {
            positionSelector(centerX - palette.getLeft(), centerY - palette.getTop(), defaultColor, selectedSelector, false);
        }
    }

    public void setChangedListener(ChangedListener listener) {
    }

    public interface ChangedListener {
    }

    /**
     * Only the first non-empty list is used; later calls are ignored once any marker exists.
     * Points saved at (0, 0) are centered using centerX and centerY, which stay 0 until
     * onSizeChanged runs.
     */
    public void setDataList(List<ColorPoint> dataList) {
        if (dataList == null || dataList.isEmpty() || !selectors.isEmpty()) {
            return;
        }
        addSelectorsFromPoints(dataList );
    }
}
