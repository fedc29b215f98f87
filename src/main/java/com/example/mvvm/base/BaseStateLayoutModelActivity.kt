/*
 * Base activity whose initView2 observes only the view model's dataState, handing each value
 * through StateActivityObserver to a StateLayoutLambda built on this activity; subclasses provide
 * a possibly null StateLayout.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.drake.statelayout.StateLayout
import app.hooks.StateLayoutLambda

abstract class BaseStateLayoutModelActivity<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelActivity<VM, T>() {
    abstract fun getStateLayout(): StateLayout?

    @CallSuper
    override fun initView2() {
        viewModel.dataState.observe(this, StateActivityObserver(StateLayoutLambda(this)))
    }
}
