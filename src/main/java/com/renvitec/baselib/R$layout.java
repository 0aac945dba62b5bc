package com.renvitec.baselib;

/**
 * Layout IDs for inflation, type byte 0x0C: dialog_loading is 0x7F0C0040.
 */
public final class R$layout {
    public static final int dialog_loading = 2131492928;
    public static final int item_dimmer_position = 2131492938;

    private R$layout() {
    }
}
