/*
 * Base fragment for list screens that, in initView3, observes the view model's dataState,
 * loadMoreStatus and loading LiveData; unlike the activity version, getRefreshLayout may return
 * null.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import app.hooks.FinishRefreshLambda
import app.hooks.FragmentRefreshStateHandler
import app.hooks.ListUpdateObserver

abstract class BaseRecyclerViewModelFragment<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelFragment<VM, T>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    abstract fun getRefreshLayout(): PageRefreshLayout?

    abstract fun getRecyclerView(): RecyclerView?

    @CallSuper
    override fun initView3() {
        // Registering with viewLifecycleOwner rather than the fragment lets LiveData remove these
        // observers when the fragment's view is destroyed, even while the fragment itself lives
        // on.
        viewModel.dataState.observe(
            viewLifecycleOwner,
            RecyclerFragmentObserver(FragmentRefreshStateHandler(this))
        )
        viewModel.loadMoreStatus.observe(viewLifecycleOwner, ListUpdateObserver(this, INITIAL_VALUE))
        viewModel.loading.observe(
            viewLifecycleOwner,
            RecyclerFragmentObserver(FinishRefreshLambda(this))
        )
    }
}
