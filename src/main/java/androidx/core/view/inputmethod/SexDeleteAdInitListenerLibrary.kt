package androidx.core.view.inputmethod

import analyticsbridge.AnalyticsBridge
import analyticsproxy.CrashAnalyticsListener
import analyticsproxy.DeferredAnalyticsProxy
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.view.WindowInsetsCompat
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.tl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.jalvilia.util.ShareHelper
import com.permissionx.guolindev.request.InvisibleFragment
import crashlog.CrashLogger
import deferred.DeferredValue
import deferred.ValueProvider
import eventlog.BlockingEventLogger
import eventlog.BreadcrumbReceiver
import eventlog.DirectEventLogger
import messaging.FieldWriter
import scheduling.WorkScheduler
import worker.WorkerRunner
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The library cases of the merged lambda SexDeleteAdInitListener (AppLovin, Firebase Messaging and Crashlytics,
 * Material, AndroidX core, PermissionX internals). They reach private or obfuscated members that no
 * served version has, so this file is not compiled; the app's cases stay in SexDeleteAdInitListener.
 */
class SexDeleteAdInitListenerLibrary(target: Any?) :
    InputConnectionCompat.OnCommitContentListener,
    Function<Any?, Any?>,
    WorkerRunner.Task2,
    CanvasCompat.CanvasOperation,
    ViewUtils.OnApplyWindowInsetsListener,
    DeferredValue.Handler,
    Continuation<Any?, Any?>,
    ActivityResultCallback<Any?> {
    /**
     * Each override casts target to the type that callback needs, so an instance serves only the
     * callback matching its target; any other one throws ClassCastException.
     */
    @JvmField
    val target: Any?

    init {
        this.target = target
    }

    override fun handle(provider: ValueProvider) {
        registerAnalyticsListener(this.target, provider)
    }

    override fun onActivityResult(result: Any?) {
        handlePermissionResult(this.target, result)
    }

    override fun apply(input: Any?): Any? {
        return b.`丨l丨`(this.target as b, input as tl)
    }

    override fun then(task: Task<Any?>): Any? {
        // This cast only checks the target's type; the token comes from the task alone.
        this.target as FieldWriter
        return extractToken(task)
    }

    override fun execute(): Any? {
        return (this.target as WorkScheduler).runScheduled()
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.IL1Iii(this.target as MaskableFrameLayout, canvas)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.IL1Iii(this.target as View, inputContentInfo, flags, opts)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        return SearchView.IL1Iii(this.target as SearchView, v, insets, initialPadding)
    }

    companion object {
        @Throws(IOException::class)
        private fun extractToken(task: Task<*>): String {
            val result = task.getResult(
                IOException::class.java
            ) as Bundle?
            if (result == null) {
                // A null result bundle is reported as the service being unavailable, not as a
                // missing token.
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            // Lookup order: a registration id wins, then an "unregistered" value, and only then is
            // an error checked; a bundle holding both "registration_id" and "error" still returns
            // the id.
            var token = result.getString("registration_id")
            if (token != null) {
                return token
            }
            token = result.getString("unregistered")
            if (token != null) {
                return token
            }
            val err = result.getString("error")
            // "RST" becomes INSTANCE_ID_RESET; any other non-null error string becomes the
            // exception message unchanged.
            if ("RST" == err) {
                throw IOException("INSTANCE_ID_RESET")
            }
            if (err != null) {
                throw IOException(err)
            }
            // A bundle with none of the three keys is logged with a stack trace, then treated like
            // a null result.
            Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }

        private fun registerAnalyticsListener(target: Any?, provider: ValueProvider) {
            val proxy = target as DeferredAnalyticsProxy
            val logger = CrashLogger.DEFAULT
            logger.debug("AnalyticsConnector now available.")
            val connector = provider.get() as AnalyticsBridge
            val directLogger = DirectEventLogger(connector)
            val listener = CrashAnalyticsListener()
            // The "clx" origin is tried first; "crash" is tried only when that returns null, and
            // the warning is logged only if that second attempt succeeds.
            var handle = connector.registerListener("clx", listener)
            if (handle == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null
                    )
                }
                // Fall back to the older "crash" origin
                handle = connector.registerListener("crash", listener)
                if (handle != null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null
                    )
                }
            }
            if (handle != null) {
                logger.debug("Registered Firebase Analytics listener.")
                val breadcrumbReceiver = BreadcrumbReceiver()
                // Origin events go through a blocking wrapper around the direct logger, with a 500
                // ms limit.
                val blockingLogger = BlockingEventLogger(directLogger, 500, TimeUnit.MILLISECONDS)
                // Copying the handlers and replacing both proxy fields happen in one block locked
                // on the proxy, so code locking the same proxy sees either the old pair or the new
                // pair.
                synchronized(proxy) {
                    for (handler in proxy.breadcrumbHandlers) {
                        breadcrumbReceiver.addHandler(handler)
                    }
                    listener.breadcrumbReceiver = breadcrumbReceiver
                    listener.originEventReceiver = blockingLogger
                    proxy.breadcrumbSource = breadcrumbReceiver
                    proxy.eventLogger = blockingLogger
                }
            } else {
                // Reached only when both origins returned null.
                logger.warn("Could not register Firebase Analytics listener; a listener is already registered.")
            }
        }


        @Suppress("UNCHECKED_CAST")
        private fun handlePermissionResult(
            target: Any?,
            result: Any?
        ) {
            val fragment = target as InvisibleFragment
            // The result is read as permission name mapped to whether it was granted.
            val grantResults = result as Map<String, Boolean>
            if (fragment.Ilil()) {
                // Only the granted set is cleared; the rationale and denied sets carry over from
                // earlier rounds and are adjusted per permission.
                fragment.pb.grantedPermissions.clear()
                val shouldRationale: MutableList<String> = ArrayList<String>()
                val deniedList: MutableList<String> = ArrayList<String>()
                for (entry in grantResults.entries) {
                    val permission = entry.key
                    val isGranted = entry.value
                    if (isGranted) {
                        fragment.pb.grantedPermissions.add(permission)
                        fragment.pb.rationalePermissions.remove(permission)
                        fragment.pb.deniedPermissions.remove(permission)
                    } else {
                        // A denied permission with no rationale to show goes to the denied set and
                        // leaves the rationale set, so it is never in both.
                        if (fragment.shouldShowRequestPermissionRationale(permission)) {
                            shouldRationale.add(permission)
                            fragment.pb.rationalePermissions.add(permission)
                        } else {
                            deniedList.add(permission)
                            fragment.pb.deniedPermissions.add(permission)
                            fragment.pb.rationalePermissions.remove(permission)
                        }
                    }
                }
                // Permissions granted in the meantime (e.g. from settings) count as granted
                val rawDeniedList: MutableList<String> = ArrayList<String>()
                rawDeniedList.addAll(fragment.pb.rationalePermissions)
                rawDeniedList.addAll(fragment.pb.deniedPermissions)
                // Every permission still in the rationale or denied set is checked against what
                // the app holds now; one that is held joins the granted set and leaves the
                // rationale set.
                for (s in rawDeniedList) {
                    if (ShareHelper.hasPermission(fragment.context, s)) {
                        fragment.pb.rationalePermissions.remove(s)
                        fragment.pb.grantedPermissions.add(s)
                    }
                }
                if (fragment.pb.grantedPermissions.size == fragment.pb.allPermissions.size) {
                    fragment.task.finish()
                } else {
                    fragment.task.finish()
                }
            }
        }
    }
}
