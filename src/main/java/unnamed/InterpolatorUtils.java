/*
 * Shared interpolator instances and linear interpolation helpers, one of them clamped by an input
 * range.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class InterpolatorUtils {
	/**
	 * Each instance is created once and shared by all callers.
	 */
	static public final TimeInterpolator linearInterpolator = new LinearInterpolator();
	static public final TimeInterpolator easeInterpolator = new FastOutSlowInInterpolator();
	static public final TimeInterpolator overshootInterpolator = new OvershootInterpolator();
	static public final TimeInterpolator bounceInterpolator = new BounceInterpolator();
	static public final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

	/**
	 * Returns start before min and end after max; in between, interpolates linearly by the
	 * position of current within [min, max].
	 */
	public static float lerpClamped(float start, float end, float min, float max, float current) {
	    if (current < min) {
          return start;
	    } else if (current > max) {
		    return end;
	    } else {
		    // Example: lerpClamped(0, 100, 10, 20, 15) gives (15-10)/(20-10) = 0.5, so the result
		    // is 50.
		    return lerp(start, end, (current-min)/(max-min));
	    }
	}

	/**
	 * Linearly interpolate between startValue and endValue by amount.
	 */
	public static float lerp(float startValue, float endValue, float amount) {
		// amount is not clamped, so values outside 0 to 1 extrapolate past the endpoints.
		return startValue + (endValue-startValue)*amount;
	}

	public static int lerpInt(int startValue, int endValue, float amount) {
		// Only the delta is rounded. Example: lerpInt(0, 10, 0.25) is 0 + round(2.5), which is 3.
		return startValue + Math.round((endValue - startValue) * amount);
	}
}
