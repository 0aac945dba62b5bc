/*
 * Lazy value that uses double-checked locking. A volatile read returns the value once it is set;
 * otherwise, under the lock (the given one, or this), a second check makes sure the initializer
 * runs only once. Serialization writes an InitializedLazyImpl that holds the computed value.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value stays unset and the next access runs the
                    // initializer again.
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Drops the initializer so that anything it captured can be collected.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Reading value here forces initialization before the object is serialized.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}

internal object UNINITIALIZED_VALUE

internal class InitializedLazyImpl<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true
}
