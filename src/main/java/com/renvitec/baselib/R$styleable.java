package com.renvitec.baselib;

public final class R$styleable {
    /**
     * Attribute IDs in ascending order, as obtainStyledAttributes expects. Each element equals the
     * R$attr field of the same name; for example, element 0 is bottomLeftRadius, 2130968684.
     */
    public static final int[] CustomShapeTextView = new int[]{2130968684, 2130968686, 2130968901, 2130968902, 2130968958, 2130969411, 2130969454, 2130969460, 2130969479, 2130969497, 2130969513, 2130969515, 2130969629, 2130969677, 2130969678};
    /**
     * Each index below is a position in the array above and is passed to TypedArray getters.
     * Reordering the array without renumbering these makes the getters read the wrong attribute.
     */
    public static final int CustomShapeTextView_bottomLeftRadius = 0;
    public static final int CustomShapeTextView_bottomRightRadius = 1;
    public static final int CustomShapeTextView_dashGap = 2;
    public static final int CustomShapeTextView_dashWidth = 3;
    public static final int CustomShapeTextView_endColor = 4;
    public static final int CustomShapeTextView_radius = 5;
    public static final int CustomShapeTextView_shapeAngle = 6;
    public static final int CustomShapeTextView_shapeType = 7;
    public static final int CustomShapeTextView_solidColor = 8;
    public static final int CustomShapeTextView_startColor = 9;
    public static final int CustomShapeTextView_strokeColor = 10;
    public static final int CustomShapeTextView_strokeWith = 11;
    public static final int CustomShapeTextView_textTouchColor = 12;
    public static final int CustomShapeTextView_topLeftRadius = 13;
    public static final int CustomShapeTextView_topRightRadius = 14;
    /**
     * Ripple attribute IDs 2130969430 through 2130969433, ascending and equal to R$attr
     * rippleAmount through rippleDuration.
     */
    public static final int[] RippleWrapper = new int[]{2130969430, 2130969431, 2130969432, 2130969433};
    /**
     * Index 0 is the first array element, rippleAmount. The indices stay valid only while the
     * array keeps this order.
     */
    public static final int RippleWrapper_rippleAmount = 0;
    public static final int RippleWrapper_rippleColor = 1;
    public static final int RippleWrapper_rippleDelay = 2;
    public static final int RippleWrapper_rippleDuration = 3;

    private R$styleable() {
    }
}
