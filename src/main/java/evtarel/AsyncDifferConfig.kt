/*
 * Holds the executors and item callback for a list differ. The nested builder carries the
 * callback, an optional executor, a shared lock and a cached main-thread executor.
 */
package evtarel

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

class AsyncDifferConfig<T>
/**
 * The constructor is internal, so configs are built within the module, and mainThreadExecutor may
 * be null.
 */
internal constructor(
        executor: Executor?,
        @JvmField val backgroundExecutor: Executor,
        @JvmField val diffCallback: DiffUtil.ItemCallback<T>
) {
    // The passed executor is kept as the main thread executor.
    @JvmField
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor? = executor

    class Builder<T>(diffCallback: DiffUtil.ItemCallback<T>) {
        @JvmField
        val diffCallback: DiffUtil.ItemCallback<T>
        @JvmField
        var mExecutor: Executor? = null

        init {
            this.diffCallback = diffCallback
        }

        companion object {
            @JvmField
            val sExecutorLock = Any()
            @JvmField
            var sMainThreadExecutor: Executor? = null
        }
    }
}
