/*
 * Lays out a swipeable row as one horizontal strip and slides it with scrollTo, while a
 * RecyclerView touch listener drives the slide. onMeasure gives the first child the full width and
 * onLayout places the other children after it, so the menu sits past the right edge and
 * getMenuWidth is the farthest scroll. The listener tracks the touched row and the open one. It
 * takes over a gesture only once the gesture is mostly horizontal, clamps the scroll to the menu
 * range, and snaps the row open or shut on release.
 */
package com.renvitec.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child fills it and whose other children (its menu, such as a delete
 * button) wait beyond its right edge: swiping left reveals them.
 */
public class SwipeItemLayout extends ViewGroup {
    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child gets exactly the row width so it fills the visible area. Menu
            // children follow their own layout width, such as WRAP_CONTENT.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidth, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row is as tall as its tallest child, then fitted to the parent's height spec by
        // resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit end to end: the content spans 0 to the width, and the menu starts at
            // the width. Scrolling the row moves them all together.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /** How far the row slides: the width of its menu. */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /** Slides the row under a horizontal drag, and closes an open row when another is touched. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout touched, opened;
        private float downX, downY;
        private int downScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View row = rv.findChildViewUnder(e.getX(), e.getY());
                touched = row instanceof SwipeItemLayout ? (SwipeItemLayout) row : null;
                // Touching another row or empty space closes the open row before the new gesture
                // is tracked.
                if (opened != null && opened != touched) {
                    opened.close();
                    opened = null;
                }
                downX = e.getX();
                downY = e.getY();
                downScroll = touched == null ? 0 : touched.getScrollX();
                dragging = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && touched != null) {
                float dx = e.getX() - downX;
                // Horizontal travel must pass the slop and also exceed vertical travel, so
                // vertical flings still scroll the list. Once this returns true, RecyclerView
                // routes later events to onTouchEvent.
                dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY);
            }
            return dragging;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (touched == null) return;
            // A leftward finger move raises the scroll. With a menu of 200, downScroll 0 and a
            // move of 150 left, the scroll is 150. Moving right clamps it to 0.
            int scroll = (int) Math.max(0, Math.min(touched.getMenuWidth(), downScroll - (e.getX() - downX)));
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                touched.scrollTo(scroll, 0);
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Release snaps at the halfway point: 150 > 100 opens the row, while exactly 100
                // closes it.
                if (scroll > touched.getMenuWidth() / 2) {
                    touched.open();
                    opened = touched;
                } else {
                    touched.close();
                }
                dragging = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
