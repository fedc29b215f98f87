/*
 * Runs the callback with no arguments; the throwable and collector are unused.
 */
package app.drarator

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.invokeCallback(e: Throwable, callback: () -> Unit) {
    callback()
}
