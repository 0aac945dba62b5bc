/*
 * Fragment base that builds its view through data binding, obtains a view model from
 * ViewModelProvider and wires the view model's LiveData to the fragment's callbacks. onCreateView
 * fixes the order: binding, view model, initData, observers, then lazy loading off. A single
 * loading dialog is created on first use and is shown or dismissed as the loading state changes.
 */
package com.renvitec.baselib.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.renvitec.baselib.R
import unnamed.BaseBindingFragment
import unnamed.BaseCallbacks
import unnamed.Utils

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<B>(),
    BaseCallbacks {

    lateinit var viewModel: VM
    var loadingDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutMode = 3
        initBinding(inflater, container)
        initViewModel()
        // initData runs before the observers are attached. LiveData still delivers the latest
        // posted value to an observer once it becomes active.
        initData(savedInstanceState)
        observeViewModel()
        setLazyLoad(false)
        return rootView
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun observeViewModel() {
        // These observers are bound to the fragment, not its view, so they outlive a view
        // recreation. The hasObservers checks stop a repeated onCreateView from adding a second
        // observer to each field.
        if (!viewModel.loadingState.hasObservers()) {
            Utils.observe(viewModel.loadingState, this) { showLoading(it) }
        }
        if (!viewModel.dismissState.hasObservers()) {
            Utils.observe(viewModel.dismissState, this) { dismissLoading(it) }
        }
        if (!viewModel.toastMessage.hasObservers()) {
            Utils.observe(viewModel.toastMessage, this) { showToast(it) }
        }
        if (!viewModel.pageEvent.hasObservers()) {
            Utils.observe(viewModel.pageEvent, this) { onPage(it) }
        }
        if (!viewModel.messageEvent.hasObservers()) {
            Utils.observe(viewModel.messageEvent, this) { onMessage(it) }
        }
        if (!viewModel.eventValue.hasObservers()) {
            Utils.observe(viewModel.eventValue, this) { onEvent(it) }
        }
    }

    abstract fun createViewModel(): VM

    fun initViewModel() {
        val viewModel = createViewModel()
        this@BaseFragment.viewModel =
            ViewModelProvider(this, BaseViewModel.create(viewModel))[viewModel::class.java]
        this@BaseFragment.viewModel.application = requireActivity().application
        this@BaseFragment.viewModel.let {
            lifecycle.addObserver(it)
        }
    }

    fun showLoadingDialog() {
        // The dialog is built once and reused. Its background and non-cancelable flags are
        // reapplied on every call, so neither back nor an outside tap closes it; only
        // dismissLoadingDialog does.
        if (loadingDialog == null) {
            loadingDialog = Dialog(requireContext(), R.style.CustomDialog)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
            loadingDialog!!.setContentView(view)
        }
        loadingDialog!!.window?.setBackgroundDrawableResource(R.drawable.transparent)
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog?.show()
    }

    open fun showToast(content: String) {
        Toast.makeText(requireContext(), content, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(loading: Boolean) {
        if (loading) showLoadingDialog() else dismissLoadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This guard covers the case where initViewModel was never reached, since reading an unset
        // lateinit viewModel would throw.
        if (::viewModel.isInitialized)
        viewModel.let {
            lifecycle.removeObserver(it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewModel.onVisibilityChanged(hidden)
    }
}
