/*
 * Performs one deferred call when run, picking the branch by kind and casting first and second to
 * the types that branch expects, so a mismatched argument throws ClassCastException from run. Kind
 * 0 passes a loaded list to a product listener, kind 4 records an app event and arranges a flush,
 * kind 5 completes a task source, kind 6 writes a list through ChapterBeanDao, and any kind above
 * 6 forwards an exception to an error listener. The runnable holds no state beyond its three
 * constructor values.
 */
package app.billing2

import android.net.Uri
import android.widget.ImageView
import app.crash.CrashShield
import callbacks.ErrorSource
import callbacks.ErrorSourceImpl
import com.applovin.impl.sb
import com.applovin.impl.sdk.j
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.Llu4e281_2
import com.facebook.appevents.Lu4e281u4e281u4e28I_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import io.privonor.protection.lu4e28Li1LL
import java.util.Objects
import java.util.concurrent.TimeUnit
import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao

/** Runs one deferred call, chosen by [kind], with [first] and [second] as its arguments. */
class EventRunnable(
        @JvmField val first: Any?,
        @JvmField val second: Any?,
        @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (first as BillingProcessor.ProductListener).onLoaded(second as MutableList<*>)
            1 -> sb.ILil(first as sb, second as AppLovinAd)
            2 -> j.ILil(first as j, second as AppLovinSdkInitializationConfiguration)
            3 -> ImageViewUtils.IL1Iii(first as Uri, second as ImageView)
            4 -> {
                val token = first as AccessTokenAppIdPair
                val event = second as AppEvent
                // When CrashShield reports the class as shielded, the event is dropped without
                // being recorded.
                if (!CrashShield.isShielded(Lu4e281u4e281u4e28I_2::class.java)) {
                    try {
                        // The lookup and add run under the lock on ILil, so concurrent callers of
                        // this branch do not interleave on it.
                        synchronized(Lu4e281u4e281u4e28I_2.ILil) {
                            Lu4e281u4e281u4e28I_2.ILil.I丨L(token)?.IL1Iii(event)
                        }
                        // An immediate flush happens only when the value from ILil.I1I() exceeds
                        // 100 and the flush behavior is not EXPLICIT_ONLY; otherwise a delayed run
                        // may be scheduled.
                        if (Llu4e281_2.I1I.ILil() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                                Lu4e281u4e281u4e28I_2.ILil.I1I() > 100) {
                            Lu4e281u4e281u4e28I_2.I丨L(FlushReason.EVENT_THRESHOLD)
                        } else if (Lu4e281u4e281u4e28I_2.I丨L == null) {
                            // A non-null stored handle blocks a second schedule, so at most one
                            // delayed run of Ilil is pending, firing after 15 seconds.
                            Lu4e281u4e281u4e28I_2.I丨L = Lu4e281u4e281u4e28I_2.I1I.schedule(
                                    Lu4e281u4e281u4e28I_2.Ilil, 15, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        // Any throwable in this branch goes to CrashShield instead of escaping
                        // run.
                        CrashShield.reportCrash(e, Lu4e281u4e281u4e28I_2::class.java)
                    }
                }
            }
            5 -> {
                val firebase = first as FirebaseMessaging
                val completionSource = second as TaskCompletionSource<*>
                Objects.requireNonNull(firebase)
                try {
                    (completionSource as TaskCompletionSource<Any>).setResult(firebase.IL1Iii())
                } catch (e: Exception) {
                    // The task source is completed with the exception, so anything waiting on its
                    // task is not left pending.
                    completionSource.setException(e)
                }
            }
            6 -> (first as ChapterBeanDao).insertOrReplaceInTx(second as List<Nothing>)
            else -> {
                val source = first as ErrorSource
                val e = second as Exception
                val listener = (source as ErrorSourceImpl).listener
                if (listener != null) {
                    (listener as lu4e28Li1LL.IL1Iii).`val$IL1Iii`?.ILil(e)
                }
            }
        }
    }
}
