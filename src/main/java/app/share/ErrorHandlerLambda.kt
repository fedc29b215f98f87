package app.share

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerLambda(val action: () -> Unit) {

    /**
     * Runs [action]; the collector and the error are not used.
     *
     * @param collector collector
     * @param err error passed by the flow
     */
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        err: Throwable?,
    ) {
        // Runs whether err is null or not; the error is not rethrown here.
        action()
    } //invoke
}
