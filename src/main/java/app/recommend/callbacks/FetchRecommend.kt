/*
 * Reloads the recommend page from index 1, showing the loading state during the request, then
 * caches the response to a file as JSON and publishes it with the content state.
 */
package app.recommend.callbacks

import com.example.mvvm.base.DataState
import com.jalvilia.App
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.page.draraTor.recommend.RecommendVM
import com.jalvilia.util.FileUtils
import json.GsonSerializer

class FetchRecommend(private val viewModel: RecommendVM) {
    suspend operator fun invoke() {
        viewModel.pageIndex = 1
        viewModel.setDataState(DataState.Loading)
        val resultDef = viewModel.launchAsync {
            viewModel.api().getRecommendPage(
                RecommendReq("all", viewModel.pageIndex.toString(), "6")
            )
        }
        val result: RecommendPageResp? = resultDef.await()
        viewModel.setLoading(false)
        // Loading is already cleared when a null response throws out of invoke.
        if (null == result) throw Exception()

        // The write is not awaited, so publishing does not wait for the file.
        viewModel.launchAsync {
            FileUtils.writeFile(
                App.getInstance3(), "recommend.json",
                GsonSerializer().toJson(result)
            )
        }

        viewModel.recommendPage.setValue(result)
        viewModel.setDataState(DataState.ShowContent)
    }
}
