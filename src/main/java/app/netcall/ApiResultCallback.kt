package app.netcall

/** Receives the untyped payload of an API call that the app/netcall classes make; null when the call failed. */
fun interface ApiResultCallback {
    fun onResult(result: Any?)
}
