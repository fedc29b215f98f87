/*
 * Shows the recommend page from the JSON file cache: it clears loading, reads and parses the file,
 * and publishes the result with the content state. An empty file, a read failure or a parse error
 * ends in the error state instead.
 */
package app.recommend.callbacks

import android.text.TextUtils
import com.example.mvvm.base.DataState
import com.jalvilia.App
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.page.draraTor.recommend.RecommendVM
import com.jalvilia.util.FileUtils
import json.GsonSerializer

class LoadCachedRecommend(private val viewModel: RecommendVM) {
    suspend operator fun invoke(error: Exception) {
        viewModel.setLoading(false)
        try {
            val fromFile = FileUtils.readFile(
                App.getInstance3(),
                "recommend.json"
            )
            var recommendPageResp: RecommendPageResp? = null
            // An empty read skips parsing, leaving the response null.
            if (!TextUtils.isEmpty(fromFile)) {
                val serializer = GsonSerializer()
                try {
                    recommendPageResp = serializer
                        .fromJson<RecommendPageResp?>(
                            fromFile,
                            RecommendPageResp::class.java
                        )
                } catch (e: Exception) {
                    // A parse error is only logged here; the null response then fails below.
                    e.printStackTrace()
                }
            }
            // A missing or unreadable cache ends in the error state
            val resp: RecommendPageResp = recommendPageResp!!
            // State is set before the page value, the reverse of the fetch path's order.
            viewModel.setDataState(DataState.ShowContent)
            viewModel.recommendPage.setValue(resp)
        } catch (e: Exception) {
            viewModel.setDataState(DataState.Error)
        }
    }
}
