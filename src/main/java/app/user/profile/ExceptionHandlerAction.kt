package app.user.profile

/**
 * Callable with an exception; invoking it does no work and returns immediately.
 */
class ExceptionHandlerAction {
    suspend operator fun invoke(e:Exception) {
    }
}
