package app.share

import coroutine.Pause
import flow.ValueCollector

internal class CountdownFlow(
    private val count: Int
) {
    /**
     * Emits count down to 1, one value per second; a count of 3 emits 3, 2, 1. A count of zero or
     * less emits nothing.
     */
    suspend fun invoke(flowCollector: ValueCollector<Int>) {
        var i = count
        while (i > 0) {
            flowCollector.emit(i)
            i--
            Pause.delay(1000L)
        }
    }
}
