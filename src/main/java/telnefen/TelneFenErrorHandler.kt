/*
 * Reacts to any exception only by calling setLoadMoreResult(true) on the view model.
 */
package telnefen

import com.jalvilia.page.discover.telneFen.TelneFenViewModel

class TelneFenErrorHandler(
    private val viewModel: TelneFenViewModel
) {
    suspend fun handle(e: Exception) {
        viewModel.setLoadMoreResult(true)
    }
}
