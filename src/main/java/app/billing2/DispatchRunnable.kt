package app.billing2

import app.core.HttpResult
import app.core.HttpUtils
import java.util.Objects

/**
 * Runs one deferred call, chosen by [kind], with [first] and [second] as its arguments. The SDK
 * cases stand in [SdkDispatchRunnable].
 */
class DispatchRunnable(
        @JvmField val first: Any?,
        @JvmField val second: Any?,
        @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (first as BillingProcessor.ProductListener).onError(second as String)
            else -> {
                val th = first as HttpUtils.CallbackHolder
                val result = second
                Objects.requireNonNull(th)
                val httpResult = result as HttpResult
                // Does nothing when callback is null; second must be an HttpResult.
                th.callback?.onSuccess(httpResult)
            }
        }
    }
}
