/*
 * Returns true when the caller is off the main thread, using the looper's direct thread check on
 * API 23 and later.
 */
package app.concurrency

import android.os.Build
import android.os.Looper

class NotMainThreadCheck(private val threadAssert: FirebaseExecutors.ThreadAssert) : () -> Boolean {
    override fun invoke(): Boolean = if (Build.VERSION.SDK_INT >= 23) {
        !Looper.getMainLooper().isCurrentThread
    } else {
        Looper.getMainLooper() != Looper.myLooper()
    }
}
