/*
 * Fetches the last-read record through the view model's API service and stores it in lastReadInfo
 * exactly as returned.
 */
package app.drarator

import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.page.draraTor.DraraTorViewModel

public class LastReadLoader(
    private val viewModel: DraraTorViewModel,
) {
    public suspend fun load() {
        var it = DraraTorViewModel.getApiService(viewModel)
        val req = GetLastReadReq()
        var result = it.getLastRead(req)
        viewModel.lastReadInfo.value = result
    }
}
