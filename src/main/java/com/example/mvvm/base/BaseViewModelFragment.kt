/*
 * Fragment counterpart of the activity base: it creates the view model in onViewCreated rather
 * than onCreate, then calls initView3.
 */
package com.example.mvvm.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelFragment<VM : BaseViewModel, T : ViewDataBinding> : BaseFragment<T>() {

    @get:JvmName("viewModelValue")
    lateinit var viewModel: VM

    fun getViewModel(): VM = viewModel

    abstract fun getViewModelClass(): Class<VM>

    override fun onViewCreated( view: View,savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the instance to this fragment, not the host activity. It
        // is assigned before super.onViewCreated and initView3, so both can use it.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        super.onViewCreated(view,savedInstanceState)
        initView3()
    }

    abstract fun initView3() :Unit
}
