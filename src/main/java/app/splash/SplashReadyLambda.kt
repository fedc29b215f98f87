/*
 * Ignores the exception it receives, clears isSaveDone and sets finishLiveData to true.
 */
package app.splash

import com.jalvilia.page.splash.SplashViewModel

class SplashReadyLambda(val model: SplashViewModel) : suspend (Exception) -> Unit {
    override suspend operator fun invoke(e: Exception) {
        model.isSaveDone = false
        model.finishLiveData.value = true
    }
}
