/*
 * Fragment counterpart that observes only dataState, passing each value through
 * StateFragmentObserver to a StateLayoutStateHandler built on this fragment.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.drake.statelayout.StateLayout
import app.hooks.StateLayoutStateHandler

abstract class BaseStateLayoutModelFragment<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelFragment<VM, T>() {
    abstract fun getStateLayout(): StateLayout?

    @CallSuper
    override fun initView3() {
        // With viewLifecycleOwner, LiveData stops delivering and drops this observer once the
        // fragment's view is destroyed.
        viewModel.dataState.observe(
            viewLifecycleOwner,
            StateFragmentObserver(StateLayoutStateHandler(this))
        )
    }
}
