@file:JvmName("CoroutineRunnerKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine.util

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs [block] with [scope] as its continuation. A result that did not suspend is handed to the scope;
 * while the scope is still pending this returns [COROUTINE_SUSPENDED], a [CompletedExceptionally] rethrows its cause,
 * and any other state is returned unwrapped.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> invokeAndResume(
    scope: ScopeCoroutine<in T>,
    receiver: R,
    block: Function2<R, Continuation<T>, Any?>
): Any? {
    // A throw from block becomes a CompletedExceptionally, so the scope handles it like any other result.
    val outcome: Any? = try {
        (block as Function2<R, Any?, Any?>).invoke(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    // The scope receives the result later by being resumed, so nothing is handed over now.
    if (outcome === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = scope.makeCompletingOnce(outcome)
    // The scope is still waiting, so the caller has to suspend as well.
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    return state.unboxState()
}
