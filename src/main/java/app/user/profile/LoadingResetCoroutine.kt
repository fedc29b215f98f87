/*
 * Error handler that ignores the exception and posts false to the shared LoadingState flag,
 * creating it if absent.
 */
package app.user.profile

import app.registry.NamedRegistry

class LoadingResetCoroutine : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
        val shared = NamedRegistry.getOrCreate("LoadingState", Boolean::class.javaObjectType)
        shared.post(false)
    }
}
