/*
 * A suspend block that fetches a novel's detail into detailLiveData. AuthorClickListener passes it
 * to launchWithLoading.
 */
package app.author.follow

import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.author.AuthorVM

class LoadNovelDetail(
    private val viewModel: AuthorVM,
    private val novelId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val req = GetNovelDetailInfoReq(novelId = novelId)
        val resp : GetNovelDetailInfoResp? = viewModel.service.fetchNovelDetail(req)
        // Assigned even when null, which clears the earlier detail.
        viewModel.detailLiveData.value = resp
    }
}
