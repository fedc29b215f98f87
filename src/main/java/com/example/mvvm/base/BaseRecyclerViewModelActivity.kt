/*
 * Base activity for list screens that, in initView2, observes the view model's dataState,
 * loadMoreStatus and loading LiveData with the activity as lifecycle owner; subclasses supply the
 * PageRefreshLayout and may return a null RecyclerView.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import app.hooks.ActivityRefreshStateHandler
import app.hooks.ObserverDispatcher
import app.hooks.RefreshFinisher

abstract class BaseRecyclerViewModelActivity<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelActivity<VM, T>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    abstract fun getRefreshLayout(): PageRefreshLayout

    abstract fun getRecyclerView(): RecyclerView?

    @CallSuper
    override fun initView2() {
        // dataState and loading values reach their handlers through RecyclerActivityObserver,
        // which passes each value straight to the wrapped function.
        viewModel.dataState.observe(
            this,
            RecyclerActivityObserver(ActivityRefreshStateHandler(this))
        )
        viewModel.loadMoreStatus.observe(this, ObserverDispatcher(this, INITIAL_VALUE))
        viewModel.loading.observe(this, RecyclerActivityObserver(RefreshFinisher(this)))
    }

}
