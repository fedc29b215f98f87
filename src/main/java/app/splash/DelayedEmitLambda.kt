package app.splash

import coroutines.Delay
import flow.FlowCollector

class DelayedEmitLambda(val previous: Int) : suspend (FlowCollector<Int?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Int?>) {
        // Emits previous once, only after a fixed 5000 ms delay.
        Delay.delay(5000L)
        p1.emit(previous)
    }
}
