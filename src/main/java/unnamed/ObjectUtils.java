/*
 * Null-tolerant equality and hashing through java.util.Objects, plus a null check that throws with
 * the caller's message.
 */
package unnamed;

import java.util.Objects;

public class ObjectUtils {
    public static boolean areEqual(Object o1, Object o2) {
	    return Objects.equals(o1, o2);
    }

    public static int hashAll(Object... objects) {
	    return Objects.hash(objects);
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
	    if (obj == null) {
	        throw new NullPointerException(message);
	    }
	    return obj;
    }
}
