/*
 * Activity base that inflates its layout through data binding instead of a plain setContentView,
 * ties the binding's lifecycle to this activity and unbinds it on destroy. It also provides a
 * default short toast.
 */
package com.renvitec.baselib.base

import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import unnamed.BaseCallbacks

abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity(), BaseCallbacks {

    lateinit var binding: B

    override fun initLayout() {
        initBinding()
    }

    fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    open fun showToast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }
}
