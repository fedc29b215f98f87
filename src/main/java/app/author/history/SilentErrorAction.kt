package app.author.history

/** Error handler that ignores the exception. */
class SilentErrorAction {
    /**
     * Accepts any exception and returns without side effects.
     */
    suspend operator fun invoke(ignored: Exception) = Unit
}
