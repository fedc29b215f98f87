package app.netcall

/** Receives the payload of a card or user-info call that the app/netcall classes make; null when the call failed. */
fun interface RequestResultCallback {
    fun onResult(result: Any?)
}
