/*
 * Provides a null-safe emptiness check and two ways to forward LiveData values to a lambda.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

object Utils {
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun <T> observe(data: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        data.observe(owner) { block(it) }
    }

    /** Like observe, but a value already held when observing starts is not handed on again. */
    @JvmStatic
    fun <T> observeEvent(data: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        // LiveData hands a new observer the value it already holds, and this flag swallows that
        // one delivery. A held null counts as no value, so it is passed on.
        var held = data.value != null
        data.observe(owner) { if (held) held = false else block(it) }
    }
}
