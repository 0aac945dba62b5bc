/*
 * View-model base that turns the shared callback calls into LiveData updates, which the activity
 * and fragment bases observe. It also provides a factory that wraps a ready-made instance. As a
 * lifecycle observer, it is registered by those bases on their owner's lifecycle.
 */
package com.renvitec.baselib.base

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.BaseCallbacks
import unnamed.SingleViewModelFactory

abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver, BaseCallbacks {

    lateinit var application: Application

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val dismissState: MutableLiveData<Boolean> = MutableLiveData()
    val toastMessage: MutableLiveData<String> = MutableLiveData()
    val intState: MutableLiveData<Int> = MutableLiveData()
    val pageEvent: MutableLiveData<Any> = MutableLiveData()
    val messageEvent: MutableLiveData<Any> = MutableLiveData()
    val eventValue: MutableLiveData<Any> = MutableLiveData()
    val viewEvent: MutableLiveData<Any> = MutableLiveData()

    open fun onVisibilityChanged(hidden: Boolean) {}
    /**
     * postValue hands the value to the main thread, so these methods may be called from any
     * thread. If several posts happen before the main thread runs, observers see only the last
     * value.
     */
    override fun onPage(page: Any) {
        pageEvent.postValue(page)
    }

    override fun onMessage(message: Any?) {
        messageEvent.postValue(message)
    }

    override fun onEvent(event: Any?) {
        eventValue.postValue(event)
    }

    override fun onViewEvent(event: Any?) {
        viewEvent.postValue(event)
    }

    override fun showLoading(loading: Boolean) {
        loadingState.postValue(loading)
    }

    open fun showToast(content: String) {
        toastMessage.postValue(content)
    }

    companion object {
        fun <T : BaseViewModel> create(viewModel: T): ViewModelProvider.Factory =
            SingleViewModelFactory(viewModel)
    }
}
