/*
 * Clears lastReadInfo to null on any exception and ignores the exception itself.
 */
package app.drarator

import com.jalvilia.page.draraTor.DraraTorViewModel

public class ResetValueAction(
    private val viewModel: DraraTorViewModel,
) {
    public fun reset(exception: Exception) {
        viewModel.lastReadInfo.value = null
    }
}
