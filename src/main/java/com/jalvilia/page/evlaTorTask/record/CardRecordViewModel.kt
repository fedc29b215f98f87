/*
 * Loads one page of a task's card records, either received or given, and publishes it to
 * observers. It uses LiveData and the inherited data, load-more and loading states. A refresh
 * always restarts paging at index 1 with a zero end time. It then stores the response's endTime as
 * the cursor for later requests.
 */
package com.jalvilia.page.evlaTorTask.record

import androidx.lifecycle.MutableLiveData
import app.cardrecord.CardRecordRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp
import com.jalvilia.net.response.WordCard

class CardRecordViewModel : BaseRecyclerViewModel() {

    /**
     * The repository is created on first use, not when the view model is built.
     */
    private val repository by lazy {
        CardRecordRepository()
    }
    @JvmName("repositoryInstance") fun getRepository() = repository
    val pageSize = 100
    var pageIndex = 1;

    val cards = MutableLiveData<MutableList<WordCard>>()
            val cardRecordResult=    MutableLiveData<QueryTaskCardRecordReceivedResp>()
    /**
     * End time of the last loaded page, sent with the next request; it is 0 for the first page.
     */
    var lastEndTime = 0L

    // type 0 loads the received cards, type 1 the given ones
    fun refresh(type: Int, taskId: String) {
        pageIndex = 1
        lastEndTime = 0L;
        // Any type other than 0 or 1 sends no request and leaves the loading state as it was.
        when (type) {
            0 -> {
                launchSafe({
                    val req = QueryTaskCardRecordReceivedReq(
                        pageIndex,
                        pageSize,
                        lastEndTime,
                        taskId
                    )
                    val result = repository.requestReceivedCards(req)
                    // On an empty page only the state changes; cards and cardRecordResult keep
                    // whatever they held before.
                    if (result.cardList.isEmpty())
                        setDataState(DataState.Empty)
                    else {
                        // A new list is posted, so observers get a list separate from the
                        // response's own.
                        val list: MutableList<WordCard> = ArrayList()
                        list.addAll(result.cardList)
                        cards.value = list
                        setDataState(DataState.ShowContent)
cardRecordResult.setValue(result)
                    }

                    lastEndTime = result.endTime
                    // A full page means more may follow: 100 items give true, and 99 give false.
                    setLoadMoreResult(result.cardList.size >= pageSize)

                    setLoading(false)
                }, {
                    setLoading(false)
                    setDataState(DataState.Error)
                })
            }
            1 -> {
                launchSafe({
                    val req = QueryTaskCardRecordGiveReq(
                        pageIndex,
                        pageSize,
                        lastEndTime,
                        taskId
                    )
                    val result = repository.requestGivenCards(req)
                    if (result.cardList.isEmpty())
                        setDataState(DataState.Empty)
                    else {
                        val list: MutableList<WordCard> = ArrayList()
                        list.addAll(result.cardList)
                        cards.value = list
                        cardRecordResult.setValue(result)
                        setDataState(DataState.ShowContent)
                    }

                    lastEndTime = result.endTime
                    setLoadMoreResult(result.cardList.size >= pageSize)

                    setLoading(false)
                }, {
                    setLoading(false)
                    setDataState(DataState.Error)
                })
            }
            else -> {
            }
        }
    }
}
