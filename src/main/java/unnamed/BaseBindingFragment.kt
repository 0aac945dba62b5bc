/*
 * The layout from getLayoutId is inflated through data binding in initBinding, which must run
 * before binding is read; until then the lateinit property throws and rootView is null.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose view is a data binding of its layout. */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    var rootView: View? = null
    var layoutMode = 0
    private var lazyLoad = false

    abstract fun getLayoutId(): Int
    abstract fun initData(savedInstanceState: Bundle?)

    fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // With the fragment as lifecycle owner, LiveData used in the layout updates the views only
        // while the fragment is active.
        binding.lifecycleOwner = this
        rootView = binding.root
    }

    fun setLazyLoad(lazy: Boolean) {
        lazyLoad = lazy
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires on show and hide transactions; it is inverted here so that true
        // means visible.
        onVisibilityChanged(!hidden)
    }

    /** Told when the fragment is shown (true) or hidden (false). */
    open fun onVisibilityChanged(isVisibleToUser: Boolean) {}
}
