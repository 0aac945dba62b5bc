/*
 * Converts colours between sRGB channels, CIE x/y chromaticity and colour temperature, and keeps
 * no state. rgbToXy decodes each 0..255 channel to linear light before mixing it into XYZ.
 * xyToRgbValues returns linear values, which ColorMath.toChannel turns back into 0..255 channels.
 */
package unnamed

import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

/** sRGB (D65) and CIE 1931 x/y chromaticity, and colour temperature in kelvin. */
object ColorConverter {
    private fun linear(c: Int): Double {
        val v = c / 255.0
        // Undoes the sRGB gamma curve: 255 gives 1.0, 0 gives 0.0, and channels up to 10 take the
        // straight segment.
        return if (v <= 0.04045) v / 12.92 else ((v + 0.055) / 1.055).pow(2.4)
    }

    fun rgbToXy(r: Int, g: Int, b: Int): DoubleArray {
        val lr = linear(r); val lg = linear(g); val lb = linear(b)
        val x = 0.4124 * lr + 0.3576 * lg + 0.1805 * lb
        val y = 0.2126 * lr + 0.7152 * lg + 0.0722 * lb
        val z = 0.0193 * lr + 0.1192 * lg + 0.9505 * lb
        val sum = x + y + z
        // White (255,255,255) gives X 0.9505, Y 1.0 and Z 1.089, so about (0.3127, 0.3290). Black
        // sums to zero, so it returns (0, 0) instead of dividing by zero.
        return if (sum == 0.0) doubleArrayOf(0.0, 0.0) else doubleArrayOf(x / sum, y / sum)
    }

    /** x and y scaled to 0..65535; linear red, green and blue, the largest at most 1. */
    fun xyToRgbValues(x: Int, y: Int): DoubleArray {
        val cx = x / 65535.0
        val cy = y / 65535.0
        // Y is fixed at 1, so X = x/y and Z = (1-x-y)/y. With x = y = 21845, X = Z = 1, and the
        // linear mix before scaling is (1.2048, 0.9484, 0.9087).
        val bigX = cx / cy
        val bigZ = (1 - cx - cy) / cy
        val rgb = doubleArrayOf(
            3.2406 * bigX - 1.5372 - 0.4986 * bigZ,
            -0.9689 * bigX + 1.8758 + 0.0415 * bigZ,
            0.0557 * bigX - 0.2040 + 1.0570 * bigZ
        ).map { max(it, 0.0) }
        // Negative channels lie outside the sRGB gamut and were already clipped to 0. Dividing
        // only when the largest channel passes 1 leaves in-range results as they are, so the
        // example above becomes (1, 0.787, 0.754).
        val top = max(rgb.max(), 1.0)
        return rgb.map { it / top }.toDoubleArray()
    }

    /**
     * Takes bits 16..23, 8..15 and 0..7 as red, green and blue and ignores the top byte: 0x12AB34
     * gives (18, 171, 52).
     */
    fun unpackRgb(color: Int): IntArray = intArrayOf(color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)

    /** A black body's colour at this temperature; normalized lifts the brightest channel to 255. */
    fun kelvinToRgb(kelvin: Int, normalized: Boolean): IntArray {
        val t = kelvin / 100.0
        val r = if (t <= 66) 255.0 else 329.698727446 * (t - 60).pow(-0.1332047592)
        val g = if (t <= 66) 99.4708025861 * ln(t) - 161.1195681661 else 288.1221695283 * (t - 60).pow(-0.0755148492)
        // Up to 6600 K red stays at 255, and from 6600 K up blue is 255. At 2700 K, t = 27 gives
        // about (255, 166, 87), since toInt truncates.
        val b = if (t >= 66) 255.0 else if (t <= 19) 0.0 else 138.5177312231 * ln(t - 10) - 305.0447927307
        val rgb = doubleArrayOf(r, g, b).map { it.coerceIn(0.0, 255.0) }
        val scale = if (normalized && rgb.max() > 0) 255 / rgb.max() else 1.0
        return rgb.map { (it * scale).toInt() }.toIntArray()
    }
}

object ColorMath {
    /** A linear channel (0..1) as a gamma-encoded sRGB channel (0..255). */
    fun toChannel(value: Double): Int {
        val v = if (value <= 0.0031308) 12.92 * value else 1.055 * value.pow(1 / 2.4) - 0.055
        // Reverses ColorConverter.linear and truncates: 0.5 gives 187 and 1.0 gives 255. Negative
        // input falls to 0, and input above 1 is clamped to 255.
        return (v * 255).toInt().coerceIn(0, 255)
    }
}
