/*
 * Coroutine context element that serves as its own key and carries no data.
 */
package unnamed

import kotlin.coroutines.CoroutineContext as Context

object EmptyContext : Context.Element, Context.Key<EmptyContext> {

    override val key: Context.Key<*> get() = this
}
