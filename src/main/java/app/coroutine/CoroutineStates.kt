/*
 * Shares Symbol markers, compared by identity, as state values, plus a no-op three-argument
 * function that returns null. The suppressions give access to the internal kotlinx Symbol.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.internal.Symbol

internal object CoroutineStates {
    val STATE_REG = Symbol("STATE_REG")

    val STATE_COMPLETED = Symbol("STATE_COMPLETED")

    val STATE_CANCELLED = Symbol("STATE_CANCELLED")

    val NO_RESULT = Symbol("NO_RESULT")

    val nullResultFunction: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }
}
