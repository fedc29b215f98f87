/*
 * Tracks a GraphRequest's progress and uses reportProgress to pass any progress beyond
 * lastReportedProgress to the request's OnProgressCallback, posting it to handler when one is set.
 * Set currentProgress and progressThreshold before calling reportProgress, which reads both.
 */
package graph.batch

class ProgressTracker {

    var currentProgress: kotlin.Long = 0L

    var lastReportedProgress: kotlin.Long = 0L

    val handler: android.os.Handler?

    val request: com.facebook.GraphRequest

    val progressId: kotlin.Long

    var progressThreshold: kotlin.Long = 0L

    constructor(handler: android.os.Handler?, request: com.facebook.GraphRequest) {
        this.handler = handler
        this.request = request
        com.facebook.internal.llI_2.I丨iL()
        this.progressId = SdkSettings.progressValue.get()
    }

    fun reportProgress() {
        // Example: with current 500, last 200 and threshold 1000, this calls onProgress(500, 1000)
        // and sets last to 500; a repeat call with current still 500 reports nothing.
        if (currentProgress > lastReportedProgress) {
            val callback = request.callback
            if (progressThreshold > 0L && callback is com.facebook.GraphRequest.OnProgressCallback) {
                val handler = this.handler
                // Without a handler the callback is invoked on the current thread
                if (handler?.post(
                        ProgressRunnable(
                            callback as com.facebook.GraphRequest.OnProgressCallback,
                            currentProgress,
                            progressThreshold
                        )
                    ) == null
                ) {
                    callback.onProgress(
                        currentProgress,
                        progressThreshold
                    )
                }
                // Left unchanged when progressThreshold is 0, so that progress can still be
                // reported on a later call.
                lastReportedProgress = currentProgress
            }
        }
    }
}
