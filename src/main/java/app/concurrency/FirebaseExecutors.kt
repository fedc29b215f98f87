/*
 * Wraps a background executor service and a blocking executor service in SerialExecutor instances,
 * and offers thread checks that judge the current thread by its name. A failed check only writes a
 * debug log under the FirebaseCrashlytics tag when that tag is loggable. It never throws. The
 * check lambdas in this package plug into checkCondition as the test and message arguments.
 */
package app.concurrency

import android.util.Log

import com.google.android.gms.tasks.Tasks

import java.util.concurrent.ExecutorService

class FirebaseExecutors(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {
    @JvmField val backgroundTasks: SerialExecutor
    @JvmField val backgroundSerialTasks: SerialExecutor
    @JvmField val blockingTasks: SerialExecutor

    init {
        backgroundTasks = SerialExecutor(backgroundExecutorService)
        // Both background wrappers are built over the same service, so their work shares one
        // underlying pool.
        backgroundSerialTasks = SerialExecutor(backgroundExecutorService)
        Tasks.forResult<Void>(null)
        blockingTasks = SerialExecutor(blockingExecutorService)
    }

    companion object ThreadAssert {
        @JvmField var enforceChecks = false

        fun getThreadName(): String = Thread.currentThread().name

        /** Logs the message at debug level when the test fails. */
        fun checkCondition(test: () -> Boolean, message: () -> String) {
            if (!test()) {
                // The message lambda runs only after the test fails, so passing checks never build
                // the string.
                val msg = message()
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", msg, null)
                }
            }
        }

        @JvmStatic
        fun assertBackgroundThread() {
            checkCondition({ getThreadName().contains("Firebase Background Thread #") }, {
                val sb = StringBuilder()
                sb.append("Must be called on a background thread, was called on ")
                sb.append(Thread.currentThread().name)
                sb.append('.')
                sb.toString()
            })
        }
    }
}
