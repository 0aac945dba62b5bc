package com.renvitec.baselib;

/**
 * Attribute IDs, type byte 0x04. Each must equal the matching element of the R$styleable arrays,
 * which list these same numbers in ascending order.
 */
public final class R$attr {
    public static final int bottomLeftRadius = 2130968684;
    public static final int bottomRightRadius = 2130968686;
    public static final int dashGap = 2130968901;
    public static final int dashWidth = 2130968902;
    public static final int endColor = 2130968958;
    public static final int radius = 2130969411;
    public static final int rippleAmount = 2130969430;
    public static final int rippleColor = 2130969431;
    public static final int rippleDelay = 2130969432;
    public static final int rippleDuration = 2130969433;
    public static final int shapeAngle = 2130969454;
    public static final int shapeType = 2130969460;
    public static final int solidColor = 2130969479;
    public static final int startColor = 2130969497;
    public static final int strokeColor = 2130969513;
    public static final int strokeWith = 2130969515;
    public static final int textTouchColor = 2130969629;
    public static final int topLeftRadius = 2130969677;
    public static final int topRightRadius = 2130969678;

    private R$attr() {
    }
}
