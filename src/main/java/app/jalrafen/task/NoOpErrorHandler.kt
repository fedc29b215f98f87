/*
 * Accepts any exception and ignores it, leaving all state unchanged.
 */
package app.jalrafen.task

class NoOpErrorHandler {
    suspend fun handle(e: Exception) = Unit
}
