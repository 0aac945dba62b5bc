package com.renvitec.baselib;

public final class R$xml {
    /**
     * XML resource ID, type byte 0x15: 2132082690 is 0x7F150002.
     */
    public static final int network_security_config = 2132082690;

    private R$xml() {
    }
}
