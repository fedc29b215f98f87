/*
 * Wraps a plain Int callback so suspend code can call it.
 */
package app.share

internal class SuspendIntCallback(
    private val callback: (Int) -> Unit
) {
    suspend fun invoke(value: Int) = callback(value)
}
