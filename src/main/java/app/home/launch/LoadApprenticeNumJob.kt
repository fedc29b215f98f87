/*
 * This job suspends on the home service call for the apprentice count and writes the response into
 * the view model.
 */
package app.home.launch

import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.page.home.HomeViewModel

class LoadApprenticeNumJob(private val viewModel: HomeViewModel) {

    /**
     * Fetches the apprentice count and publishes it to apprenticeNum when present.
     */
    suspend fun load() {
        val response: GetMyApprenticeNumResponse? = HomeViewModel.getHomeService(viewModel).getMyApprenticeNum(GetMyApprenticeNumRequest())
        // A null response leaves apprenticeNum at its previous value rather than clearing it.
        if (response != null) {
            viewModel.apprenticeNum.setValue(response)
        }
    }
}
