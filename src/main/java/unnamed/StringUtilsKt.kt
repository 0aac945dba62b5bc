/*
 * String helpers that defer to java.lang.String: null-aware equality, a blank check, and region
 * and prefix tests with an optional ignoreCase.
 */
package unnamed

fun String?.equalsOrIgnoreCase(another: String?, ignoreCase: Boolean = false): Boolean {
    // Two nulls are equal; a null receiver never equals a non-null string.
    if(this == null) return another == null
    return if(!ignoreCase) equals(another)
    else equals(another, ignoreCase = true)
}

/**
 * An empty sequence counts as blank, because all on no indices is true.
 */
fun CharSequence.isBlank(): Boolean = indices.all { this[it].isWhitespace() }

// Delegates to java.lang.String so the call does not resolve back to this extension
fun String.regionMatches(
    thisOffset: Int, other: String, otherOffset: Int, length: Int,
    ignoreCase: Boolean
): Boolean =
    if(!ignoreCase) (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    else (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)

fun String.startsWith(prefix: String, ignoreCase: Boolean = false): Boolean =
    if(!ignoreCase) (this as java.lang.String).startsWith(prefix)
    else regionMatches(0, prefix, 0, prefix.length, ignoreCase = ignoreCase)
