/*
 * Converts dp to pixels using the display density, and rounds the int form half up: 10 dp at
 * density 2.75 is 27.5, which becomes 28.
 */
package unnamed

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun dpToPxFloat(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dpToPxFloat(context, dp) + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
