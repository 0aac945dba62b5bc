/*
 * Activity base that adds a view model to the binding activity. After the binding is set, it
 * obtains the view model, registers it as a lifecycle observer and subscribes this activity's
 * callbacks to its LiveData fields. The observer is removed in onDestroy before the binding is
 * unbound.
 */
package com.renvitec.baselib.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import unnamed.Utils

abstract class BaseBVMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingActivity<B>() {

    lateinit var viewModel: VM

    override fun initLayout() {
        super.initLayout()
        initViewModel()
        observeViewModel()
    }

    fun observeViewModel() {
        Utils.observe(viewModel.loadingState, this) { showLoading(it) }
        Utils.observe(viewModel.dismissState, this) { dismissLoading(it) }
        Utils.observe(viewModel.toastMessage, this) { showToast(it) }
        Utils.observe(viewModel.pageEvent, this) { onPage(it) }
        Utils.observeEvent(viewModel.messageEvent, this) { onMessage(it) }
        Utils.observeEvent(viewModel.eventValue, this) { onEvent(it) }
        Utils.observeEvent(viewModel.viewEvent, this) { onViewEvent(it) }
    }

    abstract fun createViewModel(): VM

    fun initViewModel() {
        val vm = createViewModel()
        // ViewModelProvider returns the instance already stored for this class if there is one,
        // for example after a rotation. The factory is consulted only when none is stored.
        viewModel = ViewModelProvider(this, BaseViewModel.create(vm))[vm::class.java]
        viewModel.application = application
        viewModel.let {
            lifecycle.addObserver(it)
        }
    }


    override fun onDestroy() {
        viewModel.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }
}
