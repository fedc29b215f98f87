/*
 * Flow error handler that ignores both the collector and the throwable and only runs target.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

class OnErrorActionLambda(val target: () -> Unit) : suspend (FlowCollector<*>?, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<*>?, p2: Throwable?) {
        target.invoke()
    }
}
