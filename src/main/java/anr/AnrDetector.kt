/*
 * Checks the activity manager's list of processes in error state for a not-responding entry with
 * this app's own uid. For each such entry it captures the main thread's stack as a JSON array of
 * frame strings and turns it into an InstrumentData report. A stack equal to lastStackTrace is
 * skipped, and CommonInterceptor can also decline to report. Any failure goes to CrashShield
 * instead of being thrown.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.crash.CrashShield
import com.facebook.internal.instrument.InstrumentData
import detector.DetectorRunnable
import interceptor.CommonInterceptor
import org.json.JSONArray
import java.util.concurrent.Executors

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
    val myUid = Process.myUid()
    val scheduler = Executors.newSingleThreadScheduledExecutor()
    /**
     * Updated only after CommonInterceptor agrees to report, so a stack it declined is checked
     * again on the next call.
     */
    var lastStackTrace: String? = ""

    val anrRunnable = DetectorRunnable.runnable

    @JvmStatic
    @VisibleForTesting
    fun reportAnr(am: ActivityManager?) {
        // Once CrashShield marks this class, every call returns at once.
        if (CrashShield.isShielded(AnrDetector::class.java)) {
            return
        }
        try {
            // A null manager throws here and is caught below.
            val processes = am!!.processesInErrorState
            if (processes != null) {
                for (process in processes) {
                    // Entries for other uids or for crashes rather than hangs are skipped.
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == myUid) {
                        val mainLooper = Looper.getMainLooper()

                        // get the stacktrace of the Main Thread
                        val stackTrace = mainLooper.thread.stackTrace
                        val stackBuilder = JSONArray()

                        for (ste in stackTrace) {
                            stackBuilder.put(ste.toString())
                        }
                        val stackTraceStr = stackBuilder.toString()
                        // The same main-thread stack as the last report counts as the same hang,
                        // so it moves on to the next entry.
                        if (stackTraceStr == lastStackTrace) {
                            continue
                        }
                        if (CommonInterceptor.shouldReport(mainLooper.thread)) {
                            lastStackTrace = stackTraceStr
                            var report = InstrumentData(process.shortMsg, stackTraceStr)
                            report.I1I()
                        }
                    }
                }
            }
        } catch (th: Throwable) {
            CrashShield.reportCrash(th, AnrDetector::class.java)
        }
    }
}
