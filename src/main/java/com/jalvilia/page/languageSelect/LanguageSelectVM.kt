/*
 * Holds the language list and the save outcome as LiveData for the activity, and wraps the two API
 * calls. Each call returns the responseData of its response.
 */
package com.jalvilia.page.languageSelect

import androidx.lifecycle.MutableLiveData
import app.netcall.ApiClient
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.response.LanguageBean

class LanguageSelectVM : BaseViewModel() {
    val languages = MutableLiveData<List<LanguageBean>>()
    val saveResult = MutableLiveData<Boolean>()

    suspend fun getLanguageList(req: GetLanguageListReq) =
        ApiClient.getApiService().getLanguageList(req).responseData

    suspend fun saveUserNovelLanguage(req: SaveUserNovelLanguageReq) =
        ApiClient.getApiService().saveUserNovelLanguage(req).responseData
}
