/*
 * Suspends until a Play services Task finishes, then returns its result or throws its exception or
 * a cancellation.
 */
package app.task

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Task<T>.await(): T
{
    // An already finished task is resolved at once without suspending, and its exception takes
    // priority over the cancelled state.
    if (this.isComplete)
    {
        this.exception?.let {
            throw it
        }
        if (this.isCanceled)
        {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return this.result
    }
    // Otherwise the listener, run inline on the completing thread, resumes or cancels the
    // coroutine.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener({ it.run() }) { task ->
            val e = task.exception
            if (e != null) continuation.resumeWithException(e)
            else if (task.isCanceled) continuation.cancel()
            else continuation.resume(task.result)
        }
    }
}
