/*
 * Static helpers for converting bytes; the private constructor prevents creating instances.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Bytes on the wire: values go out low byte first (intToBytes); bytesToInt reads high byte first. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static int byteToInt(byte b) {
        return b & 0xff;
    }

    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        // Each byte shifts the running value left by 8, so {0x01, 0x02} gives 0x0102 = 258 and an
        // empty array gives 0. Beyond four bytes, the earliest bytes shift out.
        for (byte b : bytes) value = value << 8 | (b & 0xff);
        return value;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static String bytesToString(byte[] bytes) {
        // trim also drops the zero bytes that pad a fixed-length field, because they count as
        // whitespace.
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        // Two uppercase digits per byte; a negative byte prints as its unsigned value, so -1
        // becomes FF.
        for (byte b : bytes) hex.append(String.format("%02X", b));
        return hex.toString();
    }
}
