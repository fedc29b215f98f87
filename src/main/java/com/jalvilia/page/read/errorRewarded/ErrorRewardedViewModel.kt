/*
 * Holds the correction screen's state: a lazily built paragraph comment API and two LiveData, one
 * carrying the reward config and one the activity treats as "submitted" when it is true.
 */
package com.jalvilia.page.read.errorRewarded

import androidx.lifecycle.MutableLiveData
import app.read.commentdialog.ParagraphCommentApi
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp

class ErrorRewardedViewModel : BaseViewModel() {

    @JvmField
    val lazyInstance = lazy {
        ParagraphCommentApi()
    }

    @JvmField
    val correctionRewardConfig = MutableLiveData<GetUserCorrectionRewardConfigResp?>()
    @JvmField
    var correctionSubmitted = MutableLiveData<Boolean>()
}
