/*
 * Fetches the good list through the view model's API and publishes it as the book list.
 */
package app.recommend.callbacks

import com.jalvilia.net.request.RecommendReq
import com.jalvilia.page.draraTor.recommend.RecommendVM

class FetchGoodList(private val viewModel: RecommendVM) {
    suspend operator fun invoke() {
        val result = viewModel.api().getRecommendPage(
            RecommendReq(
                "goodList",
                "1",
                "6"
            )
        )

        // Null or empty results leave the book list unchanged.
        result?.goodList?.takeIf { it.isNotEmpty() }?.let { list ->
            viewModel.bookList.setValue(ArrayList(list))
        }
    }
}
