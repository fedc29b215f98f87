/*
 * Gives view models a shared way to run coroutine work in viewModelScope, so all jobs are
 * cancelled when the view model is cleared. launchSafe catches any Exception, then runs the
 * dismissLoading hook, the default handleError and an optional caller handler, in that order.
 * launchWithLoading does the same but brackets the work with true and false posts to the registry
 * entry "LoadingState". handleError clears the user session on API codes 8888 and 9999, and shows
 * a toast when the message carries a "1|" flag.
 */
package com.example.mvvm.base

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.mvvm.baseNet.ApiException
import com.google.gson.JsonParseException
import app.common.UserSession
import TalroTo.AppContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.registry.NamedRegistry

/**
 * @FileName BaseViewModel
 * @Description: 基础ViewModel
 */
open class BaseViewModel : ViewModel() {
    // 定义一个LiveData，用于观察数据状态
    val dataState = MutableLiveData<DataState>()


    // 通用异步请求
    fun <T> launchAsync(
        block: suspend () -> T
    ): Deferred<T> {
        // Unlike launchSafe, nothing is caught here: a failure in block is kept in the Deferred
        // and rethrown to whoever awaits it.
        return viewModelScope.async {
            block()
        }
    }

    // 带异常处理+带error兜底
    fun launchSafe(
        block: suspend () -> Unit,
        onError: (suspend (Exception) -> Unit)? = null
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // The caller's onError always runs last, after dismissLoading and the default
                // handleError.
                Log.e("ErrorERROR", "===> ${e.localizedMessage}")
                dismissLoading()
                handleError(e) // 默认 Toast 异常提示
                onError?.invoke(e)             // 业务兜底异常处理
            }
        }
    }

    fun launchWithLoading(
        block: suspend () -> Unit,
        onError: (suspend (Exception) -> Unit)? = null
    ): Job {
        return viewModelScope.launch {
            try {
                // True is posted before block, and false is posted both on success and in the
                // catch, so LoadingState observers are not left in the loading state after a
                // failure.
                NamedRegistry.getOrCreate("LoadingState", Boolean::class.javaObjectType).post(true)
                block()
                NamedRegistry.getOrCreate("LoadingState", Boolean::class.javaObjectType).post(false)
            } catch (e: Exception) {
                NamedRegistry.getOrCreate("LoadingState", Boolean::class.javaObjectType).post(false)
                Log.e("ErrorERROR", "===> ${e.localizedMessage}")
                dismissLoading()
                handleError(e) // 默认 Toast 异常提示
                onError?.invoke(e)   // 业务兜底异常处理
            }
        }
    }

    // The same launch, under the names the view models' callers use.
    fun launchRequest(block: suspend () -> Unit, onError: (suspend (Exception) -> Unit)? = null) = launchSafe(block, onError)

    fun request(block: suspend () -> Unit, onError: (suspend (Exception) -> Unit)? = null) = launchSafe(block, onError)

    fun launchList(block: suspend () -> Unit, onError: (suspend (Exception) -> Unit)? = null) = launchSafe(block, onError)

    fun launch(block: suspend () -> Unit, onError: (suspend (Exception) -> Unit)? = null) = launchSafe(block, onError)

    /**
     * 异常处理
     */
    open fun handleError(e: Exception) {
        if (e is ApiException) {
            when (e.code) {
                8888, 9999 -> {
                    // The url is written out only when a user is signed in and the exception
                    // carries a non-empty url. The session is cleared in either case, after
                    // checkNotNull, which throws if no application is set.
                    if (UserSession.getOpenId().isNotEmpty() && e.url != null && e.url.isNotEmpty()) {
                        AppContext.messageSink.write(e.url)
                    }
                    // 执行退出
                    checkNotNull(AppContext.application)
                    UserSession.clearUserSession()
                }
                9998 -> {
                    // 只读取登录状态和消息分段数，不做其他处理
                    val code = AppContext.messageSink
                    val msg = e.msg.split("|")
                    msg.size
                }
            }
            if (e.msg != null) {
                // Messages use a flag|text form: "1|Session expired" splits to ["1","Session
                // expired"] and shows the text as a long toast, while "0|..." or a message without
                // "|" shows nothing.
                val msg = e.msg.split("|")
                // 判断是否需要 toast 显示
                if (msg.isNotEmpty() && msg.size > 1 && msg[0] == "1") {
                    Toast.makeText(
                        AppContext.application
                            ?: throw IllegalStateException("Required value was null."), msg[1],
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else if (e is ConnectException || e is SocketTimeoutException || e is JsonParseException) {
            // 网络异常不进行日志上报
        } else {
            e.message
        }
    }

    //出现异常时隐藏loading
    open fun dismissLoading() {}

}
