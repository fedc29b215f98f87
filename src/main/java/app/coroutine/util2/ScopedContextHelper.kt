/*
 * Runs a suspending function under a given context, applying that context's thread-local elements
 * only during the synchronous part of the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.util2

import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <T, I> callWithContext(
    ctx: CoroutineContext,
    insider: I,
    first: Any,
    afterH: suspend (I) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val before = updateThreadContext(ctx, first)
    try {
        // If afterH suspends, the suspended marker is returned and uCont is resumed later.
        val r = afterH.startCoroutineUninterceptedOrReturn(insider, ContextContinuation(uCont, ctx))
        r
    } finally {
        // The thread state is restored even when afterH throws or suspends.
        restoreThreadContext(ctx, before)
    }
}
