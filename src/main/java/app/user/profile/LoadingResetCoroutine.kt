package app.user.profile

import app.registry.EventBus

/**
 * Error handler: any exception sets the shared "LoadingState" to false.
 */
class LoadingResetCoroutine : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
        val shared = EventBus.get("LoadingState", Boolean::class.javaObjectType)
        shared.setValue(false)
    }
}
