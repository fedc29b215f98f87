/*
 * Runs one of several deferred actions on two untyped arguments, chosen by setProperty. Each
 * branch casts instance and view to the types it expects, so a mismatched pair throws
 * ClassCastException when run is called.
 */
package app.bridge

import android.view.View
import android.widget.EditText
import callback.ResponseCallback
import callback.ResponseHandler
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.llu4e28L1ii_2
import app.crash.CrashShield
import app.webview.WebJsBridge

class TaskRunnable(val instance: Any, val view: Any, val setProperty: Int) : Runnable {
    override fun run() {
        // setProperty selects which deferred action this runnable performs
        when (setProperty) {

            0 -> {
                val targetView = this.instance as View
                val configHolder = this.view as ConfigHolder
                // Binding runs only when CrashShield does not shield ConfigHolder, and any
                // throwable is reported instead of being rethrown. Views that are not EditText are
                // ignored.
                if (!CrashShield.isShielded(ConfigHolder::class.java)) {
                    try {
                        if (targetView is EditText) configHolder.bindEditText(targetView)
                    } catch (th: Throwable) {
                        CrashShield.reportCrash(
                            th,
                            ConfigHolder::class.java
                        )
                    }
                }
            }

            1 -> {
                val settingsCallback = this.instance as FetchedAppSettingsManager.IL1Iii_2
                val settings = this.view as llu4e28L1ii_2
                settingsCallback.IL1Iii(settings)
            }

            2 -> {
                val jsBridge = this.instance as WebJsBridge
                val data = this.view as String
                // data is placed unquoted as the argument, so it must already be valid JavaScript,
                // such as a JSON literal. Nothing runs when webView is null.
                jsBridge.webView?.loadUrl("javascript:sendSkuDetailData($data)")
            }

            else -> {
                // Any setProperty other than 0, 1 or 2 lands here, and instance must also be a
                // ResponseHandler.
                val responseCallback = this.instance as ResponseCallback
                (responseCallback as ResponseHandler).onResult(view)
            }
        }

    }
}
