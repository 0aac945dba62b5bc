/*
 * Wraps a given Thread so that a BaseDispatcher reports it from getThread.
 */
package unnamed

class ThreadDispatcher(private val thread: Thread) : BaseDispatcher() {
    override fun getThread(): Thread = thread
}

abstract class BaseDispatcher {
    abstract fun getThread(): Thread
}
