/*
 * Error handler that ignores the exception and resets rewardStatus to null.
 */
package app.user.profile

import com.jalvilia.page.me.MeVM

class ClearErrorCoroutine(private val vm: MeVM) : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
        vm.rewardStatus.value = null
    }
}
