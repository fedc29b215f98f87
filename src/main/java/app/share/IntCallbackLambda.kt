package app.share

class IntCallbackLambda(val callback: (Int) -> Unit) {

    private var value = 0

    /**
     * Stores [value] and passes it to [callback].
     *
     * @param value value received from the flow
     */
    suspend operator fun invoke(value: Int) {
        // Only the latest value is kept; each emission overwrites the previous one.
        this.value = value
        callback(this.value)
    } //invoke
}
