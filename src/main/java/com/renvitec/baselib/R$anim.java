package com.renvitec.baselib;

/**
 * Animation resource IDs. Each value packs a package byte, a type byte and a 16-bit entry index,
 * so left_out 2130771997 is 0x7F01001D: package 0x7F, type 0x01, entry 0x1D.
 */
public final class R$anim {
    /**
     * These are compile-time constants, so Java copies the number into every class that reads it.
     * A changed value reaches callers only when they are recompiled.
     */
    public static final int left_out = 2130771997;
    public static final int leftout_enter = 2130771998;
    public static final int right_in = 2130772006;
    public static final int rightin_exit = 2130772007;
    public static final int slide_in_left = 2130772008;
    public static final int slide_in_right = 2130772009;
    public static final int slide_out_left = 2130772010;
    public static final int slide_out_right = 2130772011;

    /**
     * The class is private so it is never instantiated; it only carries static IDs.
     */
    private R$anim() {
    }
}
