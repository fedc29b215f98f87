/*
 * Suspending flow body that waits five seconds, then emits the stored previous value once.
 */
package app.splash

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitLambda(val previous: Int) : suspend (FlowCollector<Int?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Int?>) {
        delay(5000L)
        p1.emit(previous)
    }
}
