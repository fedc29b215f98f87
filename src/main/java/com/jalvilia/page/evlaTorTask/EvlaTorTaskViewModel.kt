/*
 * Loads a task-card count and a filtered card list from TaskCardRepository inside launchSafe, and
 * publishes each result into its own LiveData. On failure, the matching LiveData is set to null,
 * so observers receive null for both an error and an empty response.
 */
package com.jalvilia.page.evlaTorTask

import androidx.lifecycle.MutableLiveData
import app.evlator.TaskCardRepository
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryTaskCardListResp

class EvlaTorTaskViewModel : BaseViewModel() {

    /**
     * Built on first access, so the repository is only created when a load runs.
     */
    val repository: TaskCardRepository by lazy { TaskCardRepository() }

    val taskDetail = MutableLiveData<QueryHeChengTaskDetailResp?>()
    val taskCount = MutableLiveData<CountAllTaskCardResp?>()
    val taskCardList = MutableLiveData<QueryTaskCardListResp?>()

    /**
     * 拉取卡片数量，失败时置空
     */
    fun loadTaskCount() {
        launchSafe(
            {
                val resp = repository.countAllTaskCards(CountAllTaskCardReq())
                taskCount.value = resp
            },
            {
                // Clears any earlier count so a stale number is not left showing.
                taskCount.value = null
            }
        )
    }

    /**
     * 拉取卡片列表，失败时置空
     */
    fun loadTaskCardList(
        taskId: String,
        cardType: Int,
        cardName: String?,
        cardStatus: Int,
        pageSize: Int,
        sinceTime: Long
    ) {
        launchSafe(
            {
                val resp = repository.queryTaskCardList(
                    QueryTaskCardListReq(
                        taskId,
                        cardType,
                        cardName,
                        cardStatus,
                        pageSize,
                        sinceTime
                    )
                )
                // 将请求中的卡片类型和名称回填到结果
                resp?.cardType = cardType
                // cardType is always copied, but a null cardName keeps whatever the response
                // carried. A null resp skips both copies and is published as null.
                cardName?.let { resp?.cardName = it }
                taskCardList.value = resp
            },
            {
                taskCardList.value = null
            }
        )
    }
}
