/*
 * Error handler that ignores the exception and does nothing.
 */
package app.discover

class EmptyErrorAction {
    suspend operator fun invoke(e: Exception) {}
}
