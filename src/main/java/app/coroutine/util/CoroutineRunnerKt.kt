@file:JvmName("CoroutineRunnerKt")

package app.coroutine.util

import app.coroutine.core.ResultScope
import app.coroutine.result.Failure
import app.coroutine.result.ResultHelpers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs [block] with [scope] as its continuation. A result that did not suspend is handed to the scope;
 * while the scope is still pending this returns [COROUTINE_SUSPENDED], a [Failure] rethrows its cause,
 * and any other state is returned unwrapped.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> invokeAndResume(
    scope: ResultScope<in T>,
    receiver: R,
    block: Function2<R, Continuation<T>, Any?>
): Any? {
    // A throw from block becomes a Failure, so the scope handles it like any other result.
    val outcome: Any? = try {
        (block as Function2<R, Any?, Any?>).invoke(receiver, scope)
    } catch (e: Throwable) {
        Failure(e, false, 2)
    }

    // The scope receives the result later by being resumed, so nothing is handed over now.
    if (outcome === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = scope.handleResult(outcome)
    // The scope is still waiting, so the caller has to suspend as well.
    if (state === ResultHelpers.PENDING) {
        return COROUTINE_SUSPENDED
    }
    if (state is Failure) {
        throw state.cause
    }
    return ResultHelpers.unwrap(state)
}
