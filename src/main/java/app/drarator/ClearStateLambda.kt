/*
 * Resets rewardWaitState to null; the exception argument is never read.
 */
package app.drarator

import com.jalvilia.page.draraTor.DraraTorViewModel

suspend fun DraraTorViewModel.clearState(e: Exception) {
    rewardWaitState.value = null
}
