/*
 * Passes the receiver integer unchanged to the given callback.
 */
package app.drarator

suspend fun Int.intCallback(callback: (Int) -> Unit) {
    val value = this@intCallback
    callback(value)
}
