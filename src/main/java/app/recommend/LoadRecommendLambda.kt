/*
 * Fetches the next page of one recommendation list, appends the matching items to the view model's
 * novel list and reports whether more may follow. LoadFailureLambda decrements the page counter
 * this code raises.
 */
package app.recommend

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.page.bookType.BookTypeActivityVM

/**
 * 加载推荐列表
 * @property viewModel BookTypeActivityVM
 * @property listType String
 * @property categoryIds ArrayList<String>
 * */
class LoadRecommendLambda(
    private val viewModel: BookTypeActivityVM,
    private val listType: String,
    private val categoryIds: ArrayList<String>,
) {
    suspend operator fun invoke() {
        viewModel.loadMoreStatus.value = LoadMoreStatus.Loading
        // Raised before the request so it asks for the next page, e.g. pageNo 1 sends "2".
        viewModel.pageNo++
        viewModel.apiService.value
            .fetchRecommend(
                RecommendReq(
                    listType,
                    viewModel.pageNo.toString(),
                    viewModel.pageSize.toString(),
                    categoryIds
                )
            ).let {
                // Stays 0 when listType matches none of the three codes, so false is passed on.
                var itemSize = 0
                if (listType == viewModel.recentlyCode) {
                    itemSize = it.recentlyList.size
                    viewModel.novelList.value?.addAll(it.recentlyList)
                } else if (listType == viewModel.correctionCode) {
                    itemSize = it.correctionList.size
                    viewModel.novelList.value?.addAll(it.correctionList)
                } else if (listType == viewModel.limitFreeCode) {
                    itemSize = it.limitFreeList.size
                    viewModel.novelList.value?.addAll(it.limitFreeList)
                }
                // Posts the same appended list so observers are notified.
                viewModel.novelList.postValue(viewModel.novelList.value)
                // A full page means more may exist, e.g. 12 items with pageSize 20 passes false.
                viewModel.setLoadMoreResult(itemSize >= viewModel.pageSize)
            }
    }
}
