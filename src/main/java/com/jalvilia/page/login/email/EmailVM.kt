/*
 * Holds the email screens' API client, which is created on the first getApi call and then reused.
 * It also holds LiveData result holders that screens can observe, though the class itself posts
 * nothing to them.
 */
package com.jalvilia.page.login.email

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import email.auth.EmailAuthApi

class EmailVM : BaseViewModel() {

    private val apiService by lazy {
        EmailAuthApi()
    }

    fun getApi() = apiService

    val userInfoResult: MutableLiveData<BaseResponse<UserInfo>> = MutableLiveData()

    val codeResult: MutableLiveData<BaseResponse<String>> = MutableLiveData()

    val objectResult: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val stringResult: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val successResult: MutableLiveData<Boolean> = MutableLiveData()

}
