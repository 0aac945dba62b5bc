/*
 * Overlays draggable colour balls on a palette image, each ball holding one or more BaseDevice
 * items, and shows a disc wheel for splitting a ball apart. setDataList builds balls from a device
 * list the first time, then hands later lists to updateDevices, which adds, refreshes or drops
 * balls depending on how the list size changed. dispatchTouchEvent drives everything else: a down
 * selects a ball, a move drags it within a circle and reads colour or temperature from the
 * palette, and an up either merges it into the ball under the finger or toggles edit mode. The
 * shared state is selectedSelector, hoverSelector, editMode and holdPending, and the listeners are
 * told of colour and selection changes.
 */
package com.renvitec.baselib.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.BaseDevice;
import com.renvitec.baselib.repository.BleDevice;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.DeviceModels;
import unnamed.TouchHitHelper;
import unnamed.Logger;

public class ColorWheelView extends FrameLayout implements ColorWheelPalette.PaletteSizeListener {
    /**
     * Colour given to a new ball whose device reports colour 0, placed at the wheel centre.
     */
    public int defaultColor = 0xFFFF00FF;
    public Paint strokePaint;
    /**
     * Subtracted from half of paletteSize in onSizeChanged to get the drag radius.
     */
    public float inset;
    /**
     * Largest distance from (centerX, centerY) a dragged ball may reach; it is zero until the
     * first onSizeChanged.
     */
    public float radius;
    /**
     * Position of the last ACTION_DOWN; a move must differ from it by more than 10 px on either
     * axis before the ball is dragged.
     */
    public float downX;
    public float downY;

    /**
     * The ball that drags follow, that merges fold into the hover ball, and that the disc wheel
     * lists; null when nothing is selected.
     */
    public ColorWheelSelector selectedSelector;//选中的球
    /**
     * Set by trySelectOnHit while dragging and cleared on each ACTION_DOWN or when the finger
     * leaves its bounds; mergeSelectors only acts when it is non-null.
     */
    public ColorWheelSelector hoverSelector;//准备合并的球
    /**
     * Every ball view currently added as a child; each one comes from createSelector, which adds
     * it to the layout but leaves adding it here to the caller.
     */
    public List<ColorWheelSelector> selectors;

    /**
     * Set on a down over a ball with two or more devices and cleared by pressHandler 100 ms later;
     * while set, moves do not drag, and a release then toggles edit mode instead of merging.
     */
    public boolean holdPending = false;//是否按住的状态
    /**
     * True while the disc wheel is open; it turns off interception so the disc wheel receives
     * touches.
     */
    public boolean editMode = false;//是否编辑状态
    /**
     * Wheel centre in this view's coordinates, set in onSizeChanged; it is also where balls with
     * no stored position are placed.
     */
    public float centerX;
    public float centerY;
    /**
     * Selects the palette image, and in RGB mode it locks balls whose devices are
     * colour-unsupported so they cannot be selected or dragged.
     */
    public int colorType = BleDevice.COLOR_TYPE_RGB;//1 颜色 2 色温

    /**
     * Width and height of the palette child, which is bottom-centred in this layout.
     */
    public int paletteSize;
    /**
     * Added to a ball's y in setColorAt, and half of it pushes the disc wheel and centerY down.
     */
    public int paletteOffset;//偏移圆环

    /**
     * Reused on every drag to hold the clamped touch point in this view's coordinates.
     */
    public PointF touchPoint = new PointF();
    public ColorWheelPalette palette;
    public DiscWheelView discWheel;

    /**
     * The list the balls were last built or updated from; updateDevices compares its size with
     * each new list's.
     */
    public List<BaseDevice> lastDataList = new ArrayList<>();

    public ColorChangedListener changedListener;//颜色变化回调
    public SelectedChangedListener selectedListener;//组合变化回调

    /**
     * 颜色变化回调
     */
    public interface ColorChangedListener {
        /**
         * @param color       颜色
         * @param xPosition   球的x坐标
         * @param yPosition   球的y坐标
         * @param isUserTouch true 用户点击变化，false 程序调用变化
         */
        void onColorChanged(List<BaseDevice> list, float xPosition, float yPosition, int colorType, int color, int temperature, boolean isUserTouch);
    }

    /**
     * 组合变化回调
     */
    public interface SelectedChangedListener {
        /**
         * Receives null when a down lands on no selectable ball.
         */
        void onSelectedChanged(List<BaseDevice> list);
    }


    /**
     * 拆分回调
     */
    public interface ApartChangedListener {
        /**
         * 只支持单个移出
         */
        void onApartChanged(BaseDevice item);
    }

    public ColorWheelView(Context context) {
        this(context, null);
    }

    public ColorWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the palette first, then the hidden disc wheel above it; balls are added later as
     * further children, so they draw on top of both.
     */
    public ColorWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFF000000);
        strokePaint.setAntiAlias(true);

        inset = DensityUtil.dpToPx(context, 17);
        paletteSize = DensityUtil.dpToPx(context, 359);
        paletteOffset = DensityUtil.dpToPx(context, 105);

        // The palette is a square of paletteSize anchored to the bottom centre.
        LayoutParams lp = new LayoutParams(paletteSize, paletteSize);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        // The palette must exist before setColorType runs below, since that call loads the palette
        // image.
        palette = new ColorWheelPalette(context);
        // Registers onPaletteSizeChanged so balls are placed again once the palette's size is
        // known.
        palette.setPaletteSizeChanged(this);
        addView(palette, lp);

        //设置颜色

        setColorType(colorType);
        int diaSize = getResources().getDimensionPixelOffset(R.dimen.disc_wheel_width);
        LayoutParams discParams = new LayoutParams(diaSize, diaSize);
        // The disc sits half an offset below centre, matching the downward shift of centerY in
        // onSizeChanged.
        discParams.topMargin = paletteOffset / 2;
        discParams.gravity = Gravity.CENTER;
        //增加圆环
        discWheel = new DiscWheelView(context);
        addView(discWheel, discParams);
        discWheel.setVisibility(GONE);
        discWheel.setApartChangedListener(apartChangedListener);
        selectors = new ArrayList<>();
        // A clickable FrameLayout returns true from onTouchEvent, so it keeps receiving the MOVE
        // and UP events of a gesture it handles.
        setClickable(true);
    }

    //圆环拆分监听
    public ApartChangedListener apartChangedListener = new ApartChangedListener() {

        @Override
        public void onApartChanged(BaseDevice item) {
            // The target view is set only while edit mode is open, so a null target means nothing
            // is being edited.
            ColorWheelSelector selector = discWheel.getTargetView();
            if (null == selector) {
                return;
            }
            //先隐藏圆环
            editMode = false;
            // This runs before removeDevice while the ball still holds at least two devices;
            // otherwise, with a two-device ball, updateDiscWheel would return early and leave the
            // wheel showing.
            updateDiscWheel();
            selector.removeDevice(item);
            selector.updatePack();
            selector.setSelected(false);
            selector.setAllSelected(false);
            if (null != changedListener) {
                // The wheel is only shown for balls with more than one device, so at least one
                // remains to report, using its stored position and colour.
                BaseDevice device = selector.getDataList().get(0);
                changedListener.onColorChanged(selector.getDataList(), device.getXPosition(), device.getYPosition(), device.getModel(), device.getColor(), device.getTemperature(), true);
            }
            //生成新的球
            ColorWheelSelector newSelector = createSelector(item, item.getColor(), item.getXPosition(), item.getYPosition(), item.getSelected());
            // createSelector may already make the new ball selectedSelector if the item was
            // selected; it is assigned below in every case.
            selectors.add(newSelector);
            //操作新的球
            if (colorType == BleDevice.COLOR_TYPE_RGB && DeviceModels.INSTANCE.isColorUnsupported(newSelector.getDataList().get(0).getModelId())) {
                newSelector.setSelected(false);
                newSelector.setAllSelected(false);
            } else {
                newSelector.setSelected(true);
                newSelector.setAllSelected(true);
            }

            newSelector.updatePack();
            //切换成拆分后的球
            selectedSelector = newSelector;

            if (null != changedListener) {
                changedListener.onColorChanged(selectedSelector.getDataList(), item.getXPosition(), item.getYPosition(), item.getModel(), item.getColor(), item.getTemperature(), true);
            }
        }
    };

    /**
     * 计时长按事件
     */
    public Handler pressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    holdPending = false;
                    break;
            }
        }
    };

    /**
     * 根据设备列表更新view
     */
    public void setDataList(List<BaseDevice> dataList) {
        Logger.debug("ColorWheelView", "setDataList");
        // Null or empty input removes every ball view, empties selectors and drops the selection;
        // lastDataList is left as it was.
        if (null == dataList || dataList.isEmpty()) {
            removeView(selectedSelector);
            removeView(hoverSelector);
            for (ColorWheelSelector selector : selectors) {
                removeView(selector);
            }
            selectors.clear();
            selectedSelector = null;
            return;
        }

        // Seeded on the first non-empty call and again on each sync, so updateDevices always
        // compares sizes against the list the balls were last built from.
        if (lastDataList.isEmpty()) {
            lastDataList.addAll(dataList);
        }
        if (selectors.isEmpty()) {
            lastDataList.clear();
            lastDataList.addAll(dataList);
            syncSelectors(dataList);
            return;
        }
        updateDevices(dataList);
    }

    /**
     * 同步点
     */
    public final synchronized void syncSelectors(List<BaseDevice> dataList) {
        for (BaseDevice item : dataList) {
            if (item.getPowerStatus() != BleDevice.POWER_STATE_ON) {
                continue;
            }
            boolean needCreate = true;
            for (ColorWheelSelector selector : selectors) {
                if (selector.containsDevice(item)) {
                    //更新点
                    selector.addDevice(item);
                    needCreate = false;
                    break;
                }
            }
            if (needCreate) {
                //增加点
                ColorWheelSelector selector = createSelector(item, item.getColor(), item.getXPosition(), item.getYPosition(), item.getSelected());
                selectors.add(selector);
            }
        }
    }


    /**
     * Makes and places one ball for a device; any selected ball becomes selectedSelector, so when
     * several are selected the last one created wins.
     */
    public final ColorWheelSelector createSelector(BaseDevice device,
            int color, float xPosition, float yPosition, boolean selected) {
        // An LXT001 device in RGB mode never starts selected.
        if (colorType == BleDevice.COLOR_TYPE_RGB && device.getModelId().equals("LXT001")) {
            selected = false;
        }
        ColorWheelSelector selector = newSelector();
        selector.setSelected(selected);
        selector.setAllSelected(selected);
        if (DeviceModels.INSTANCE.isGroupModel(device.getModelId())) {
            selector.addDevice(device);
        } else {
            selector.addDevice(device);
        }
        //记录选中的球
        if (selected) {
            selectedSelector = selector;
        }
        //设置颜色
        if (color != 0) {
            if (xPosition == 0 && yPosition == 0) {
                setColorAt(centerX - palette.getLeft(), centerY - palette.getTop(), color, selector, false);
            } else {
                setColorAt(xPosition, yPosition, color, selector, false);
            }
        } else {//没有就使用默认颜色
            setColorAt(centerX - palette.getLeft(), centerY - palette.getTop(), defaultColor, selector, false);
        }
        return selector;
    }

    /**
     * 更新设备
     */
    public void updateDevices(List<BaseDevice> dataList) {
        synchronized (selectors) {
            // The branch depends only on the list size compared with the previous call. A larger
            // list adds balls for powered devices no ball holds, an equal size only refreshes
            // selection, and a smaller list drops balls.
            if (dataList.size() > lastDataList.size()) {//变多
                for (BaseDevice item : dataList) {
                    boolean isExist = false;
                    for (ColorWheelSelector selector : selectors) {
                        if (selector.getDataList().contains(item)) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist && item.getPowerStatus() == BleDevice.POWER_STATE_ON) {
                        //创建新的球
                        ColorWheelSelector selector = createSelector(item, item.getColor(), item.getXPosition(), item.getYPosition(), item.getSelected());
                        selectors.add(selector);
                    }
                }
            } else if (dataList.size() == lastDataList.size()) {
                //已经添加的设备集合里状态改变
                for (ColorWheelSelector selector : selectors) {
                    boolean isR32 = false;
                    if (colorType == BleDevice.COLOR_TYPE_RGB) {
                        for (int i = 0; i < selector.getDataList().size(); i++) {
                            isR32 = isR32 || DeviceModels.INSTANCE.isColorUnsupported(selector.getDataList().get(i).getModelId());
                        }
                    }
                    if (isR32) {
                        continue;
                    }
                    boolean isMainAllSelected = false;
                    for (BaseDevice itemDevice : selector.getDataList()) {
                        if (itemDevice.getSelected()) {
                            isMainAllSelected = true;
                        }
                    }
                    selector.setSelected(isMainAllSelected);
                    selector.setAllSelected(isMainAllSelected);

                    if (isMainAllSelected) {
                        selectedSelector = selector;
                    }
                }
            } else {//变少了
                // A ball is dropped when none of its devices appear in the new list; its index is
                // noted, and if it was selected the selection is cleared.
                List<Integer> indexList = new ArrayList<>();
                for (int i = 0; i < selectors.size(); i++) {
                    ColorWheelSelector pickView = selectors.get(i);
                    boolean isMove = true;
                    for (BaseDevice itemDevice : dataList) {
                        if (pickView.getDataList().contains(itemDevice)) {
                            isMove = false;
                            break;
                        }
                    }
                    if (isMove) {
                        if (pickView == selectedSelector) {
                            selectedSelector = null;
                        }
                        removeView(pickView);
                        indexList.add(i);
                        Logger.debug("ColorWheelView", "需要删除第" + i + "项");
                    }
                }
                Logger.debug("ColorWheelView", "indexList " + indexList.size() + ",pickViewList " + selectors.size());
                //从后往前删除，避免下标错位
                for (int n = indexList.size() - 1; n >= 0; n--) {
                    selectors.remove((int) indexList.get(n));
                }
            }
            // Runs for all three branches, so the next call compares against this list.
            lastDataList.clear();
            lastDataList.addAll(dataList);
        }
    }


    /**
     * 刷新圆环
     */
    public final void updateDiscWheel() {
        if (null == selectedSelector) {
            return;
        }
        if (selectedSelector.getDataList().size() <= 1) {//只有一个灯不出现滚轮
            return;
        }
        if (editMode) {
            showWithAnimation(discWheel);
        } else {
            hideWithAnimation(discWheel);
        }
        discWheel.setDeviceList(selectedSelector.getDataList());
        discWheel.setTargetView(editMode ? selectedSelector : null);
    }

    /**
     * Adds the ball as a child with the fixed big-pick size; callers place it with
     * positionSelector and add it to selectors.
     */
    public final ColorWheelSelector newSelector() {

        LayoutParams pierParams = new LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.pick_big_width),
                getResources().getDimensionPixelOffset(R.dimen.pick_big_height));

        ColorWheelSelector pickView = new ColorWheelSelector(getContext());
        addView(pickView, pierParams);
        return pickView;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Shrinks and fades the view to zero over 300 ms, then hides it and shows every ball again;
     * showWithAnimation sets scale and alpha back up, since this leaves them at zero.
     */
    public final void hideWithAnimation(final View view) {
        PropertyValuesHolder pvhScx = PropertyValuesHolder.ofFloat("scaleY", 1, 0);
        PropertyValuesHolder pvhScy = PropertyValuesHolder.ofFloat("scaleX", 1, 0);
        PropertyValuesHolder pvhRz = PropertyValuesHolder.ofFloat("rotation", 360, 0);
        PropertyValuesHolder pvhZero = PropertyValuesHolder.ofFloat("alpha", 1, 0);

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, pvhScx, pvhScy, pvhZero);
        anim.setDuration(300);
        anim.start();
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(GONE);
                for (ColorWheelSelector selector : selectors) {
                    selector.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Hides all balls while the wheel is open, then scales the wheel from half size and fades it
     * in over 300 ms.
     */
    public final void showWithAnimation(View view) {
        for (ColorWheelSelector selector : selectors) {
            selector.setVisibility(GONE);
        }
        view.setVisibility(VISIBLE);

        PropertyValuesHolder pvhScx = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
        PropertyValuesHolder pvhScy = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
        PropertyValuesHolder pvhRz = PropertyValuesHolder.ofFloat("rotation", 0, 360);
        PropertyValuesHolder pvhZero = PropertyValuesHolder.ofFloat("alpha", 0, 1);

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, pvhScx, pvhScy, pvhZero);
        anim.setDuration(300);
        anim.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Outside edit mode every touch is intercepted, so balls never receive touches themselves
        // and all hit-testing happens in dispatchTouchEvent; in edit mode children such as the
        // disc wheel get the events.
        return !editMode;//非编辑状态时拦截事件
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.debug("=====","ColorWheelView dispatchTouchEvent");
        boolean consumed = TouchHitHelper.INSTANCE.isTouchInView(ev, discWheel);
        // In edit mode, events pass straight through except an UP outside the disc wheel; that UP
        // reaches the switch with editMode true and takes the toggle branch, which closes the
        // wheel.
        if (editMode && (consumed || ev.getAction() != MotionEvent.ACTION_UP)) {
            return super.dispatchTouchEvent(ev);
        }
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                hoverSelector = null;
                holdPending = false;
                selectAtTouch(ev);
                // Single-device balls never set holdPending, so they can be dragged at once and
                // never open the wheel.
                if (null != selectedSelector && selectedSelector.getDataList().size() >= 2) {
                    holdPending = true;
                    pressHandler.sendEmptyMessageDelayed(0, 100);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float changeX = ev.getX() - downX;
                float changeY = ev.getY() - downY;
                // The 10 px threshold keeps finger jitter on a tap from moving the ball.
                if (!holdPending && (Math.abs(changeX) > 10 || Math.abs(changeY) > 10)) {
                    moveSelectedSelector(ev);
                    updateHoverSelector(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!holdPending && !editMode) {
                    // The ball snaps to the release point even when the move threshold was never
                    // passed, for example on a tap 4 px from the down; this reports a colour and
                    // then merges if a hover ball is marked.
                    moveSelectedSelector(ev);
                    mergeSelectors();
                } else {//长按或者编辑模式，按下展开
                    // Reached by a release within the 100 ms hold window, or by any release while
                    // in edit mode, so a quick tap on a multi-device ball opens the wheel and the
                    // next one closes it.
                    editMode = !editMode;
                    updateDiscWheel();
                }
                break;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        Logger.debug("=====","ColorWheelView dispatchTouchEvent "+handled);
        return handled;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        Logger.debug("ColorWheelView", w + "," + h + "," + oldw + "," + oldh + "," + palette.getTop());
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        // With paletteSize 718 px and inset 34 px, radius is 359 - 34 = 325 px; a negative radius
        // leaves the old centre unchanged.
        radius = paletteSize * 0.5f - inset;
        if (radius < 0) {
            return;
        }
        centerX = contentWidth * 0.5f;
        //圆心随调色盘下移半个偏移量
        centerY = contentHeight * 0.5f + paletteOffset * 0.5f - 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger.debug("ColorWheelView", MeasureSpec.getSize(widthMeasureSpec) + "," + MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 确保view的绘制坐标是屏幕坐标
     */
    public final void positionSelector(float x, float y, ColorWheelSelector view) {
        if (null == view) {
            return;
        }
        view.setX(x - view.getCommonWidth() / 2.0f);
        view.setY(y - view.getCommonHeight() + view.getOffsetY());
    }

    public final void applyColor(int colorType, int color, ColorWheelSelector view) {
        if (null == view) {
            return;
        }
        view.updatePaintColor(color);
    }

    /**
     * A ball in RGB mode whose first device is colour-unsupported cannot be dragged.
     */
    public void moveSelectedSelector(MotionEvent event) {
        if (null == selectedSelector) {
            return;
        }
        if (colorType == BleDevice.COLOR_TYPE_RGB && DeviceModels.INSTANCE.isColorUnsupported(selectedSelector.getDataList().get(0).getModelId())) {
            return;
        }
        boolean clipped = false;
        float dx = event.getX() - centerX;
        float dy = event.getY() - centerY;
        double r = Math.sqrt(dx * dx + dy * dy);
        //    点在圆外则限制到圆内边界
        if (r > radius) {
            clipped = true;
        }
        // Clamping keeps the direction and cuts the length: with centre (200, 300), radius 100 and
        // a touch at (400, 300), dx is 200 and r is 200, so dx becomes 100 and the point is (300,
        // 300).
        if (clipped) {
            dx *= radius / r;
            dy *= radius / r;
        }
        touchPoint.x = centerX + dx;
        touchPoint.y = centerY + dy;

        positionSelector(touchPoint.x, touchPoint.y, selectedSelector);

        // The palette is sampled in its own coordinates, and the listener receives these
        // palette-relative positions.
        float palettePointX = touchPoint.x - palette.getX();
        float palettePointY = touchPoint.y - palette.getY();

        int colorAt = palette.getColorAt(palettePointX, palettePointY);
        int temperature = 0;
        // Temperature is read only in temperature mode; in RGB mode it is reported as 0.
        if (colorType == BleDevice.COLOR_TYPE_TEMPERATURE) {
            temperature = palette.getTemperatureAt(palettePointX, palettePointY);
        }
        applyColor(colorType, colorAt, selectedSelector);
        if (null != changedListener) {//dispatch the change event
            changedListener.onColorChanged(selectedSelector.getDataList(), palettePointX, palettePointY, colorType, colorAt, temperature, true);
        }
    }

    /**
     * 选择点，或者全选。或者多选。或者取消选择
     */
    public final boolean selectAtTouch(MotionEvent event) {
        // Touching the ball that is already selected keeps it and fires no listener; touching
        // elsewhere closes edit mode before the selection is cleared, so updateDiscWheel still
        // sees the open ball.
        if (null != selectedSelector) {
            if (TouchHitHelper.INSTANCE.isTouchInView(event, selectedSelector)) {
                return true;
            }
            if(editMode){
                editMode = false;
                updateDiscWheel();
            }
            selectedSelector.setSelected(false);
            selectedSelector.setAllSelected(false);
            selectedSelector = null;
        }
        if (selectors.isEmpty()) {//空直接 return
            return false;
        }

        // In RGB mode, balls containing any colour-unsupported device cannot be selected by touch;
        // the first hit in list order wins.
        for (ColorWheelSelector view : selectors) {
            boolean isR32 = false;
            if (colorType == BleDevice.COLOR_TYPE_RGB) {
                for (int i = 0; i < view.getDataList().size(); i++) {
                    isR32 = isR32 || DeviceModels.INSTANCE.isColorUnsupported(view.getDataList().get(i).getModelId());
                }
            }
            if (isR32) {
                continue;
            }
            if (TouchHitHelper.INSTANCE.isTouchInView(event, view)) {
                //最终选中的点
                selectedSelector = view;
                view.setSelected(true);
                selectedSelector.setAllSelected(true);
                if (null != selectedListener) {
                    selectedListener.onSelectedChanged(view.getDataList());
                }
                return true;
            }
        }
        if (null != selectedListener) {
            selectedListener.onSelectedChanged(null);
        }
        return false;
    }

    /**
     * 有两个view由效果到无效果的区间，手指滑动过程中不抬起，在两个点上回跳显示。所以hoverView要实时更新点位。
     */
    public void updateHoverSelector(MotionEvent event) {
        if (selectedSelector == null) {//没选中就直接跳过
            return;
        }
        if (hoverSelector == null) {//先判断点位
            selectors.forEach(view -> trySelectOnHit(event, view));
        } else {//后判断区域
            // The bounds are the ball's position plus its measured size, in the same layout
            // coordinates as the event.
            Rect rect = new Rect((int) hoverSelector.getX(), (int) hoverSelector.getY(),
                    (int) hoverSelector.getX() + hoverSelector.getMeasuredWidth(),
                    (int) hoverSelector.getY() + hoverSelector.getMeasuredHeight());//拿点视觉范围做可处理的范围
            if (!rect.contains((int) event.getX(), (int) event.getY())) {//cancel选中状态
                hoverSelector.setSelected(false);
                hoverSelector = null;
            }
        }
    }

    /**
     * 1:拖动的是自己时不处理
     * 2:触摸点落在该点范围内时，标记为准备合并的球
     */
    private void trySelectOnHit(MotionEvent event, ColorWheelSelector selector) {
        //    1:拖动的是他自己的时候直接return
        if (selector == selectedSelector) {
            return;
        }
        Rect rect = new Rect((int) selector.getX(), (int) selector.getY(),
                (int) selector.getX() + selector.getMeasuredWidth(),
                (int) selector.getY() + selector.getMeasuredHeight());//拿点视觉范围做可处理的范围
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Vibrates for 50 ms on each entry into a ball; entries after the first happen only after
        // the hover was cancelled by leaving.
        if (rect.contains(x, y)) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            hoverSelector = selector;
            selector.setSelected(true);
        }
    }

    /**
     * Folds the dragged ball into the hover ball, which keeps the colour and stored position of
     * its own first device.
     */
    public void mergeSelectors() {
        if (null == hoverSelector) {
            return;
        }
        List<BaseDevice> extra = selectedSelector.getDataList();
        //判断大小
        if (extra.size() + hoverSelector.getDataList().size() > 8) {
            Toast.makeText(getContext(), "最多只能合并8个灯", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dragged ball is removed from the layout and from the list before its devices move
        // across, so it can no longer be hit.
        removeView(selectedSelector);
        selectors.remove(selectedSelector);

        // Read before addDevices, so the merged ball is reported with the hover ball's original
        // first device.
        BaseDevice device = hoverSelector.getDataList().get(0);
        hoverSelector.addDevices(extra);
        hoverSelector.updatePack();
        selectedSelector = hoverSelector;
        selectedSelector.setAllSelected(true);
        if (null != selectedListener) {
            selectedListener.onSelectedChanged(selectedSelector.getDataList());
        }
        if (null != changedListener) {
            changedListener.onColorChanged(selectedSelector.getDataList(), device.getXPosition(), device.getYPosition(),
                    device.getModel(), device.getColor(), device.getTemperature(), true);
        }
    }

    @Override
    public void onPaletteSizeChanged() {
        for (ColorWheelSelector selector : selectors) {
            BaseDevice baseDevice = selector.getDataList().get(0);
            if (baseDevice.getXPosition() == 0 && baseDevice.getYPosition() == 0) {
                setColorAt(centerX - palette.getLeft(), centerY - palette.getTop(), baseDevice.getColor(), selector, false);
            } else {
                setColorAt(baseDevice.getXPosition(), baseDevice.getYPosition(), baseDevice.getColor(), selector, false);
            }
        }
    }

    public void setColorAt(float x, float y, int color, ColorWheelSelector selector, boolean isUserTouch) {
        Logger.debug("ColorWheelView",
                "setColor->" + color + ",xPosition:" + x + ",yPosition:" + y + ",palette.getTop():" + palette.getTop() + ",palette.getLeft():" + palette.getLeft() + ",paletteTop:" + paletteOffset);
        // x is moved by the palette's left edge and y by paletteOffset: a stored point (100, 50)
        // with palette left 40 and offset 210 places the ball at (140, 260).
        positionSelector(x + palette.getLeft(), y + paletteOffset, selector);
        applyColor(colorType, color, selector);
    }

    public void setSelectedChangedListener(SelectedChangedListener selectedListener) {
        // The listener is passed on to the disc wheel, so selection changes made there reach the
        // same callback.
        this.selectedListener = selectedListener;
        if (null != discWheel) {
            discWheel.setSelectedChangedListener(selectedListener);
        }
    }
    public void setChangedListener(ColorChangedListener changedListener) {
        this.changedListener = changedListener;
    }

    /**
     * Swaps only the palette image; balls already placed keep their colours and positions.
     */
    public void setColorType(int colorType) {
        this.colorType = colorType;
        if (colorType == BleDevice.COLOR_TYPE_RGB) {
            palette.setPaletteResource(R.mipmap.icon_color);
        } else {
            palette.setPaletteResource(R.mipmap.icon_color_temperature);
        }
    }

}
