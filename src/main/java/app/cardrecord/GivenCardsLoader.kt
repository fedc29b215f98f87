/*
 * Requests the next page of given cards using the model's page index, page size and last end time.
 * It then appends the cards and updates the paging state.
 */
package app.cardrecord

import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.page.evlaTorTask.record.CardRecordViewModel

internal suspend fun loadGivenCards(model: CardRecordViewModel, taskId: String) {

    val res = model.getRepository().requestGivenCards(
        QueryTaskCardRecordGiveReq(
            model.pageIndex,
            model.pageSize,
            model.lastEndTime,
            taskId
        )
    )

    val data = model.cards.value
    data?.addAll(res.cardList)
    model.cards.value = data
    // The returned endTime goes into the next request as lastEndTime.
    model.lastEndTime = res.endTime

    // A full page means more may follow: with pageSize 20, 20 cards give true and 19 give false.
    val hasMore = res.cardList.size >= model.pageSize
    model.setLoadMoreResult(hasMore)

    model.setLoading(false)
}
