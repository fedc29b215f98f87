package app.home.launch

// Error callback that ignores the exception.
class ExceptionHandler {
    /**
     * As a suspend operator it is called as handler(e) from a coroutine, and it has no effect.
     */
    suspend operator fun invoke(e: Exception) {}
}
