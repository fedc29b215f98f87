package com.example.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelActivity<VM : BaseViewModel, T : ViewDataBinding> : BaseActivity<T>() {

    lateinit var mViewModel: VM

    abstract val viewModelClass: Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is readable there; the provider reuses the instance
        // across configuration changes.
        mViewModel = ViewModelProvider(this)[viewModelClass]
        super.onCreate(savedInstanceState)
        initView2()
    }

    abstract fun initView2() :Unit
}
