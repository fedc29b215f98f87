package app.netcall

/** Receives the payload of a card, user-info, book-reward, paragraph-comment or Facebook-failure call that the app/netcall classes make; null when the call failed. */
fun interface RequestResultCallback {
    fun onResult(result: Any?)
}
