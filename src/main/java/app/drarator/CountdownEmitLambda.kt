package app.drarator

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits startIndex down to 0, waiting one second after each value.
suspend fun FlowCollector<Int>.countdownEmit(startIndex: Int) {
    for (i in startIndex downTo 0) {
        emit(i)
        // The delay follows 0 too; a negative startIndex emits nothing.
        delay(1000)
    }
}
