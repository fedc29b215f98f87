package app.author.follow

// Error handler that ignores the error.
class IgnoreErrorLambda : suspend (Exception) -> Unit {
    /**
     * Swallows every exception, so the caller sees no failure.
     */
    override suspend fun invoke(error: Exception) = Unit
}
