/*
 * Fetches the app task state through the view model's API service rather than its repository and
 * publishes it to appTaskState.
 */
package app.drarator

import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.page.draraTor.DraraTorViewModel

public class TaskStateFetcher(
  private val viewModel: DraraTorViewModel,
) {
  public suspend fun fetch() {
    val apiResp = DraraTorViewModel.getApiService(viewModel).getAppTaskState(GetAppTaskStateReq())
    // A null response keeps the previous appTaskState value.
    if (apiResp != null) {
      viewModel.appTaskState.setValue(apiResp)
    }
  }
}
