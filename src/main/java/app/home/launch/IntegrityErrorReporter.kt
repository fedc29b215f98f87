/*
 * Saves an integrity error through the view model's home service, using the held exception's
 * toString() as the message text.
 */
package app.home.launch

import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.page.home.HomeViewModel

class IntegrityErrorReporter(
    private val exception: Exception,
    private val viewModel: HomeViewModel,
) {
    suspend fun report() {
        HomeViewModel.getHomeService(viewModel).saveIntegrityError(
            SaveInterGrityErrorRequest(exception.toString())
        )
    }
}
