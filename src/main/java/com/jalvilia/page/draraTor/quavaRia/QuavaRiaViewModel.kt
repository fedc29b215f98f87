/*
 * Holds the LiveData that the activity observes and writes to, plus suspend calls into the API
 * service. The repository is created lazily, on first use, when the activity fetches catalogs.
 * Each suspend function returns the response's responseData and has to be called from a coroutine,
 * as the activity does through launch.
 */
package com.jalvilia.page.draraTor.quavaRia

import androidx.lifecycle.MutableLiveData
import app.drarator.DraraTorRepository
import app.netcall.ApiClient
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.LanguageBean

class QuavaRiaViewModel : BaseViewModel() {

    val repository by lazy { DraraTorRepository() }

    // 用于UI展示的数据
    val catalogList = MutableLiveData<List<GetNovelCatalogListResp>>()
    /**
     * Filled from outside this class; the activity renders only non-empty values.
     */
    val languageList = MutableLiveData<List<LanguageBean>>()
    /**
     * The activity finishes on true and makes the save button clickable again on false.
     */
    val saveSuccess = MutableLiveData<Boolean>() // 标记保存结果，用于通知Activity

    suspend fun getLanguageList(req: GetLanguageListReq) = ApiClient.instance.getApiService().getLanguageList(req).responseData

    suspend fun saveLanguages(req: SaveUserNovelLanguageReq) = ApiClient.instance.getApiService().saveUserNovelLanguage(req).responseData

}
