/*
 * Compares a touch's raw screen position with the view's on-screen position, so scrolling or
 * nesting does not shift the test.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

/** Whether a touch falls on a view (or on a region of it), in screen coordinates. */
object TouchHitHelper {
    fun isTouchInView(event: MotionEvent, view: View): Boolean =
        isTouchInView(event, view, 0, view.width, view.height)

    /** The region starts top pixels below the view's top and is width by height. */
    fun isTouchInView(event: MotionEvent, view: View, top: Int, width: Int, height: Int): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = event.rawX
        val y = event.rawY
        // Both edges count as hits. With the view at (100, 200) and top 50, width 80 and height
        // 40, x from 100 to 180 and y from 250 to 290 hit.
        return x >= location[0] && x <= location[0] + width && y >= location[1] + top && y <= location[1] + top + height
    }
}
