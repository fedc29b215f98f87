/*
 * Reports a missing or empty integrity token by saving an integrity error with a fixed message
 * through the view model's home service.
 */
package app.home.launch

import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.page.home.HomeViewModel

class EmptyTokenErrorReporter(
    private val viewModel: HomeViewModel,
) {
    suspend fun report() {
        HomeViewModel.getHomeService(viewModel).saveIntegrityError(
            SaveInterGrityErrorRequest("token is null or empty")
        )
    }
}
