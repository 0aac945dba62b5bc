/*
 * Reads the ripple color, duration, delay and count from XML attributes into fields, with defaults
 * of the colorRipple color, 5000, 2500 and 1.
 */
package com.renvitec.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvitec.baselib.R;

import androidx.core.content.ContextCompat;

public class RippleWrapper extends RelativeLayout {


    public int rippleColor;
    public int rippleDuration;
    public int rippleDelay;
    public int rippleAmount;


    /**
     * Passes no attribute set, so no XML values reach readAttributes.
     */
    public RippleWrapper(Context context) {
        this(context, null, 0);
    }


    public void readAttributes(Context context, AttributeSet attrs) {
        // In the layout editor the fields stay 0 and focusability is left as it is.
        if (isInEditMode()) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleWrapper);
        rippleColor = a.getColor(R.styleable.RippleWrapper_rippleColor,
            ContextCompat.getColor(context, R.color.colorRipple));
        rippleDuration = a.getInteger(R.styleable.RippleWrapper_rippleDuration, 5000);
        rippleDelay = a.getInteger(R.styleable.RippleWrapper_rippleDelay, 2500);
        rippleAmount = a.getInteger(R.styleable.RippleWrapper_rippleAmount, 1);
        // Recycled only after the last read, since the array cannot be used afterwards.
        a.recycle();
        setFocusable(false);
    }

    public RippleWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


}
