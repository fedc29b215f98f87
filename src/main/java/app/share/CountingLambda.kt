/*
 * Emits count, count - 1, down to 1 to the collector, waiting one second after each value; a count
 * below 1 emits nothing.
 */
package app.share

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.delay

class CountingLambda(private val count: Int) {
    suspend operator fun invoke(emitAction: FlowCollector<Int>)  {
        for (i in count downTo 1) {
            emitAction.emit(i)
            delay(1000L)
        } //for lop
    } //invoke
}
