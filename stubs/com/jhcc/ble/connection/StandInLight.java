package com.jhcc.ble.connection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the lights themselves (a device, not rebuilt). The setting {@code app.lights}
 * names them: a system property of comma-separated {@code MAC=modelId} pairs. A scan finds each
 * one; it accepts a connection, answers reads with its model id, dimmer bytes and state record,
 * keeps the state its commands set, and prints every command written to it in hex with its MAC.
 */
public final class StandInLight {
    private static String named;
    private static final Map<String, StandInLight> LIGHTS = new LinkedHashMap<>();

    public final String mac;
    public final String modelId;
    int power = 1, brightness = 254, model = 2, saturation, colorX, colorY, temperature = 4000;

    private StandInLight(String mac, String modelId) {
        this.mac = mac;
        this.modelId = modelId;
    }

    /** The lights the setting names now; a light keeps its state while the setting names it. */
    public static synchronized List<StandInLight> all() {
        String setting = System.getProperty("app.lights", "");
        if (!setting.equals(named)) {
            Map<String, StandInLight> old = new LinkedHashMap<>(LIGHTS);
            LIGHTS.clear();
            for (String pair : setting.split(",")) {
                String[] p = pair.trim().split("=");
                if (p.length != 2) continue;
                StandInLight kept = old.get(p[0]);
                LIGHTS.put(p[0], kept != null && kept.modelId.equals(p[1]) ? kept : new StandInLight(p[0], p[1]));
            }
            named = setting;
        }
        return new ArrayList<>(LIGHTS.values());
    }

    public static StandInLight find(String mac) {
        for (StandInLight light : all()) if (light.mac.equals(mac)) return light;
        return null;
    }

    /** 0: model id text, 1: dimmer bytes, 2: the 10-byte state record. */
    synchronized byte[] read(int which) {
        if (which == 0) return modelId.getBytes();
        if (which == 1) return new byte[]{(byte) power, (byte) brightness, 0, 0, 0, 0, 0};
        return new byte[]{(byte) power, (byte) brightness, (byte) model, (byte) saturation,
                (byte) colorX, (byte) (colorX >> 8), (byte) colorY, (byte) (colorY >> 8),
                (byte) temperature, (byte) (temperature >> 8)};
    }

    /** Applies a command; a query answers with the state record, anything else with null. */
    synchronized byte[] write(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) hex.append(String.format(" %02X", b));
        System.out.println("[light " + mac + "] <-" + hex);
        if (data.length == 4 && data[1] == 6) power = data[3];
        else if (data.length == 7 && data[1] == 8) brightness = data[4] & 0xff;
        else if (data.length == 10 && data[3] == 7) {
            model = 1;
            colorX = word(data, 4);
            colorY = word(data, 6);
        } else if (data.length == 8 && data[3] == 10) {
            model = 2;
            temperature = word(data, 4);
        } else if (data.length == 4 && data[1] == 1) {
            power = 1;
            brightness = 254;
            model = 2;
            temperature = 4000;
        } else if (data.length == 6 && data[1] == 3) return read(2);
        return null;
    }

    private static int word(byte[] data, int at) {
        return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8;
    }
}
