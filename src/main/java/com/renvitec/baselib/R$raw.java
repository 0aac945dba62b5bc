package com.renvitec.baselib;

public final class R$raw {
    /**
     * Entry index 0 gives 0x7F110000, which is a valid ID, distinct from the value 0 that means no
     * resource. Read it with openRawResource.
     */
    public static final int scene = 2131820544;

    private R$raw() {
    }
}
