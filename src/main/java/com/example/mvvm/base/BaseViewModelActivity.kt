/*
 * Activity base that gets its view model from ViewModelProvider for the class a subclass names,
 * then calls initView2.
 */
package com.example.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelActivity<VM : BaseViewModel, T : ViewDataBinding> : BaseActivity<T>() {

    /**
     * The getter is renamed so it does not clash with the explicit getViewModel() on the JVM.
     */
    @get:JvmName("viewModelValue")
    lateinit var viewModel: VM

    fun getViewModel(): VM = viewModel

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        super.onCreate(savedInstanceState)
        initView2()
    }

    abstract fun initView2() :Unit
}
