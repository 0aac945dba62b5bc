/*
 * Uses the bulk addAll for Collections; otherwise adds one by one and returns true if any add
 * changed the receiver.
 */
package unnamed

public fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean {
    if (elements is Collection) return addAll(elements)
    var result = false
    for (item in elements)
        if (add(item)) result = true
    return result
}
