/*
 * Requests detail for one novel id through the API held in cacheLazy and publishes it to
 * novelDetail. A null result keeps the previous detail.
 */
package app.drarator

import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.page.draraTor.DraraTorViewModel

public class NovelDetailLoader(
    private val viewModel: DraraTorViewModel,
    private val novelId: String,
) {
    public suspend fun load() {
        var api = viewModel.cacheLazy.value
        val req = GetNovelDetailInfoReq(
            novelId = novelId,
        )
        var result = api.fetchNovelDetail(req)
        if (result != null) {
            viewModel.novelDetail.value = result
        }
    }
}
