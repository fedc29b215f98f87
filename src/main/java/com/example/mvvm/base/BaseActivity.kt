/*
 * Base activity for data-bound screens: onCreate inflates the subclass layout, wires the common
 * title-bar buttons, runs initView and, on a fresh start, initData. It observes two registry
 * channels: one drives a loading dialog and the other finishes the activity on any value.
 * Lifecycle events go to pageObserver or else the global ActivityHooks listener, and the base
 * context carries LocaleHelper's locale.
 */
package com.example.mvvm.base

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.example.mvvm.R
import app.common.LocaleHelper
import app.common.LocaleContextWrapper
import app.hooks.ActivityHooks
import app.hooks.ActivityListener
import ui.dialog.loading.LoadingDialog
import app.registry.NamedRegistry
import java.util.Locale

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: T
    var backButton: ImageView? = null
    var rightButton: ImageView? = null
    var closeButton: ImageView? = null
    var loadingDialog: LoadingDialog? = null
    var pageObserver: ActivityListener? = null

    /**
     * Set true in onResume and false in onPause; the LoadingState observer reads it, so that
     * observer never shows a dialog while the screen is paused.
     */
    var resumed: Boolean = false

    abstract fun getLayoutRes2(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, before initView and initData, so both can use it.
        binding = DataBindingUtil.setContentView(this, getLayoutRes2())
        backButton = findViewById(R.id.ivBack)
        rightButton = findViewById(R.id.ivRight)
        closeButton = findViewById(R.id.ivClose)
        val title = findViewById<TextView>(R.id.tvCenter)

        // initView runs before the base click listeners below, so any back or close listener it
        // sets on these buttons is replaced by finish().
        initView()
        backButton?.setOnClickListener { finish() }
        rightButton?.setOnClickListener {
        }
        closeButton?.setOnClickListener { finish() }
        // initData is skipped when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            initData()
        }
        NamedRegistry.getOrCreate(
            "LoadingState",
            Boolean::class.javaObjectType
        ).observe(
            this,
            Observer {
                // A true value that arrives while paused dismisses the dialog instead of showing
                // it; a true value while resumed shows a cancelable dialog.
                if (it && resumed) {
                    showLoadingDialog(true)
                } else {
                    dismissLoadingDialog()
                }
            })
        (pageObserver?.onCreate(this) ?: ActivityHooks.listener?.onCreate(this))
        (pageObserver?.onStart(this) ?: ActivityHooks.listener?.onStart(this))
        NamedRegistry.getOrCreate("close_all_process", String::class.java)
            .observe(
                this,
                Observer {
                    finish()
                })
    }

    abstract fun initData()

    abstract fun initView()
    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy, so its window goes away while the
        // activity is still alive.
        loadingDialog?.dismiss()
        super.onDestroy()
        if (pageObserver != null) {
            pageObserver?.onDestroy(this)
        } else {
            ActivityHooks.listener?.onDestroy(this)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        (pageObserver?.onPause(this) ?: ActivityHooks.listener?.onPause(this))
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        (pageObserver?.onResume(this) ?: ActivityHooks.listener?.onResume(this))
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun attachBaseContext(newBase: Context?) {
        val localeToSwitchTo: Locale = LocaleHelper.getLocale()
        // The wrapping happens before super.attachBaseContext, so the activity's base context
        // carries the chosen locale.
        val context: ContextWrapper = LocaleContextWrapper.wrap(newBase, localeToSwitchTo)
        super.attachBaseContext(context)
    }

    /**
     * Only the first call applies needProgress: for example, showLoadingDialog(true) followed by
     * showLoadingDialog(false) still re-shows the first, cancelable dialog.
     */
    open fun showLoadingDialog(needProgress: Boolean) {
        loadingDialog = if (loadingDialog == null) {
            val builder = LoadingDialog.Builder(this)
            builder.hasMessage = false
            builder.cancelable = needProgress
            builder.canceledOnTouchOutside = needProgress
            builder.create()
        } else {
            loadingDialog!!.dismiss()
            val builder = LoadingDialog.Builder(this)
            builder.hasMessage = false
            builder.cancelable = needProgress
            builder.canceledOnTouchOutside = needProgress
            // The newly built dialog is not kept; the existing one is shown again.
            builder.create()
            loadingDialog
        }
        loadingDialog?.show()
    }

    /**
     * Does nothing when no dialog was built or when it is hidden; the dialog is kept for reuse.
     */
    open fun dismissLoadingDialog() {
        if (loadingDialog == null) {
            return
        }
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

}
