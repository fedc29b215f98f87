/*
 * Suspending error callback that SplashConfigLoader hands to launchSafe, taking a nullable
 * Exception.
 */
package app.splash

import com.jalvilia.page.splash.SplashViewModel

class SplashModelLambda(val splashModel: SplashViewModel) : suspend (Exception?) -> Unit {
    override suspend fun invoke(p1: Exception?) {
        // Errors are ignored.
    }
}
