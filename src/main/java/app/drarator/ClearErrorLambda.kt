/*
 * Clears bubbleInfo by setting it to null; the exception is ignored.
 */
package app.drarator

import com.jalvilia.page.draraTor.DraraTorViewModel

suspend fun DraraTorViewModel.clearError(e: Exception) {
    bubbleInfo.value = null
}
