/*
 * Loads the next page of received cards the same way as the given-card loader. It appends the
 * cards, stores the new end time, sets the load-more flag and clears loading.
 */
package app.cardrecord

import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.page.evlaTorTask.record.CardRecordViewModel

internal suspend fun loadReceivedCards(model: CardRecordViewModel, taskId: String) {

    val res = model.getRepository().requestReceivedCards(
        QueryTaskCardRecordReceivedReq(
            model.pageIndex,
            model.pageSize,
            model.lastEndTime,
            taskId
        )
    )

    val data = model.cards.value
    // If cards holds null, nothing is appended and null is assigned back.
    data?.addAll(res.cardList)
    model.cards.value = data
    model.lastEndTime = res.endTime

    // For example, 10 cards with pageSize 10 keep load-more on.
    val hasMore = res.cardList.size >= model.pageSize
    model.setLoadMoreResult(hasMore)
    model.setLoading(false)
}
