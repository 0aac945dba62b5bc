/*
 * Weighs the channels by perceived brightness, so yellow (255,255,0) scores about 226 and counts
 * as light, while pure green scores about 150 and does not.
 */
package unnamed

import android.graphics.Color

object ColorUtil {
    /** Light enough for dark text on it (perceived grey at least 192, as BaseDevice.isLight). */
    fun isLightColor(color: Int): Boolean =
        Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 >= 192
}
