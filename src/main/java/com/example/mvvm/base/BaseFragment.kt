/*
 * Base fragment for data-bound pages. The binding lives only from view creation to view
 * destruction, and initView runs for each new view. lazyInit runs on the first resume after each
 * view is created, and onVisible runs whenever the fragment resumes unhidden or is unhidden. A
 * loading dialog is built once and then reused.
 */
package com.example.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ui.dialog.loading.LoadingDialog

/**
 * 最底层的Fragment  ,包括一些初始化的绑定内容
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    var binding: T? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Set in onAttach; because it is lateinit, reading it before attach throws.
     */
    lateinit var hostContext: Context
    var visibleToUser = false
    var initialized = false

    abstract fun getLayoutRes(): Int

    /**
     * The first call builds a cancelable dialog from the host activity; later calls dismiss that
     * dialog and show it again.
     */
    fun showLoadingDialog() {
        loadingDialog = if (loadingDialog == null) {
            val builder = LoadingDialog.Builder(activity)
            builder.hasMessage = false
            builder.cancelable = true
            builder.canceledOnTouchOutside = true
            builder.create()
        } else {
            loadingDialog!!.dismiss()
            loadingDialog
        }
        loadingDialog?.show()
    }

    open fun dismissLoadingDialog() {
        if (loadingDialog == null) {
            return
        }
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is null after onDestroyView, so a recreated view is inflated again;
        // attachToParent is false because the fragment manager adds the returned view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each view, so the next onResume runs lazyInit again for the new view.
        initialized = false
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            lazyInit()
            initialized = true
        }
        if (isAdded && !isHidden) {
            onVisible()
            visibleToUser = true
        }
    }

    override fun onPause() {
        // Either way, visibleToUser ends false after a pause.
        if (isVisible || visibleToUser) {
            visibleToUser = false
        }
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    open fun onVisible() {}
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            visibleToUser = false
        } else {
            visibleToUser = true
            onVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding清空
        binding = null
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    abstract fun initView()
    abstract fun lazyInit()
}
