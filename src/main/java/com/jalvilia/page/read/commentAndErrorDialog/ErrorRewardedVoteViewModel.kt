/*
 * Holds the data for voting on corrections to one paragraph. Inside launchSafe,
 * loadParagraphCorrections first fetches the reward config and then the paragraph's correction
 * list. It posts each result to its LiveData and moves the page state from Loading to ShowContent,
 * or on to Empty for an empty list. The second block given to launchSafe sets Error.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import androidx.lifecycle.MutableLiveData

import app.read.commentdialog.ParagraphCommentApi

import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.net.response.VoteResponse

class ErrorRewardedVoteViewModel : BaseRecyclerViewModel() {

    val service by lazy { ParagraphCommentApi() }


    val rewardConfigLiveData: MutableLiveData<GetUserCorrectionRewardConfigResp> = MutableLiveData()

    /**
     * 段落的纠错数据源
     */
    val correctionListLiveData: MutableLiveData<GetUserParagraphCorrectionListResp> = MutableLiveData()
    val rewardStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val voteResponseLiveData: MutableLiveData<VoteResponse> = MutableLiveData()

    /** Bottom margin and height of the vote area, measured from the original paragraph's lines. */
    var voteBottomMargin = 0
    var voteBottomHeight = 0L

    /**
     * Stores the margin and height for the view to read when it lays out the vote area.
     */
    fun setVoteBottomMargin(margin: Int, height: Long) {
        voteBottomMargin = margin
        voteBottomHeight = height
    }

    fun loadParagraphCorrections(paragraphId: String) {

        launchSafe({
            setDataState(DataState.Loading)

            // A null config response is skipped and the earlier value is kept; the list request
            // still runs afterwards.
            service.getCorrectionRewardConfig(GetUserCorrectionRewardConfigReq())?.let {
                rewardConfigLiveData.value = it
            }
            // A null list response leaves the page state at Loading.
            service.getUserParagraphCorrectionList(GetUserParagraphCorrectionListReq(paragraphId))
                ?.let {
                    setDataState(DataState.ShowContent)
                    // A null correctionList does not count as empty, because null?.isEmpty() ==
                    // true is false; the state then stays ShowContent.
                    if (it.correctionList?.isEmpty() == true) {
                        setDataState(DataState.Empty)
                    }
                    correctionListLiveData.value = it
                }

        }, {

            setDataState(DataState.Error)
        })
    }
}
