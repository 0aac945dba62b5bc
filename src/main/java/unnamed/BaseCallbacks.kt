/*
 * Every method has an empty default body, so an implementer overrides only the callbacks it uses.
 */
package unnamed

/**
 * The one set of names a view model and its screen share: the view model posts through them,
 * the screen (BaseBVMActivity, BaseFragment) handles what is posted under the same name.
 */
interface BaseCallbacks {
    fun showLoading(loading: Boolean) {}
    fun dismissLoading(dismiss: Boolean) {}
    fun onPage(page: Any) {}
    fun onMessage(message: Any?) {}
    fun onEvent(event: Any?) {}
    fun onViewEvent(event: Any?) {}
}
