package com.jhcc.ble.connection;

import java.util.UUID;

import unnamed.ConnectState;

/**
 * Stand-in for the vendor BLE library's logical device (the library can't be had): what a
 * connection knows of one light.
 */
public abstract class BLELogicDevice {
    /** How long a reader waits for a busy link, in milliseconds. */
    public static long WAIT_TIMEOUT = 3000;

    public String deviceName;
    public Integer type;
    public String mBleAddress;
    public UUID uuid;
    /** The id the manager gives the connection. */
    public Integer cid;
    public volatile ConnectState connectState = ConnectState.ConnectIdle;

    /** A stand-in light answers at once: its link is never busy. */
    public boolean isBusy() {
        return false;
    }
}
