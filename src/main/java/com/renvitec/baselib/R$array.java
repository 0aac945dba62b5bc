package com.renvitec.baselib;

public final class R$array {
    /**
     * Entry index 0 gives 0x7F030000, which is a valid ID; only the whole value 0 means no
     * resource.
     */
    public static final int dimmer_colors = 2130903040;

    private R$array() {
    }
}
