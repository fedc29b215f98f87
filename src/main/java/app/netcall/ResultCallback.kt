package app.netcall

/** Receives the payload of an API call that the app/netcall classes make; null when the call failed. */
fun interface ResultCallback {
    fun onResult(result: Any?)
}
