/*
 * Passes touches in the top 429 dp of its content to its children and intercepts only below that.
 * It measures content position by adding its own running scroll offset to the touch y.
 */
package com.renvitec.light.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import unnamed.DensityUtil;
import unnamed.Logger;

public class MyScrollView extends NestedScrollView {
    //拦截触摸事件的纵向阈值
    public int interceptThreshold;
    //累计的纵向滚动偏移
    public int scrollOffset;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        interceptThreshold = DensityUtil.dpToPx(context, 429);
    }

    //触摸点位于阈值以上时不拦截，交给子视图处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Example at density 3: the threshold is 1287 px, and a touch at y = 300 after scrolling
        // 1000 px gives 1300, so normal interception applies.
        if (ev.getY() + scrollOffset < interceptThreshold) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The offset adds up each scroll delta from zero rather than reading t directly.
        scrollOffset += t - oldt;
        Logger.log("=====", "onScrollChanged offsetY>" + scrollOffset);
    }
}
