/*
 * Emits count down to 1 into a collector, pausing one second after each value; zero or less emits
 * nothing.
 */
package app.share

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CountdownFlow(
    private val count: Int
) {
    suspend fun invoke(flowCollector: FlowCollector<Int>) {
        var i = count
        while (i > 0) {
            flowCollector.emit(i)
            i--
            delay(1000L)
        }
    }
}
