/*
 * Sends a profile edit carrying sex and birthday. On code 1000 it mirrors the change into the view
 * model's user info and re-posts it.
 */
package app.user.profile

import app.netcall.ApiClient
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.page.me.UserInfoVM

suspend fun editUserInfo(
    viewModel: UserInfoVM,
    sex: String?,
    birthday: String?
) {
    val response = ApiClient.instance.getApiService().editUserinfoDetailed(
        EditUserinfoDetailedReq(sex, birthday)
    )
    if (response.code == 1000) {
        // When both values are given, only sex is written locally; when both are null, nothing is
        // posted.
        if (sex != null) {
            viewModel.userInfo.value?.sex = sex
            viewModel.userInfo.postValue(viewModel.userInfo.value)
        } else if (birthday != null) {
            viewModel.userInfo.value?.birthday = birthday
            viewModel.userInfo.postValue(viewModel.userInfo.value)
        }
    }
}
