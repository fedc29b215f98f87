/*
 * Sends a third-party binding request with the open id, photo URL, name and login type. On
 * response code 1000 it copies the open id and name into the view model's user info and re-posts
 * it so observers refresh. Only the Google fields are set locally, whatever loginType is.
 */
package app.user.profile

import app.netcall.ApiClient
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.page.me.UserInfoVM
import kotlin.jvm.internal.Ref

suspend fun bindThirdParty(
    viewModel: UserInfoVM,
    openId: String,
    photoUrlRef: Ref.ObjectRef<String>,
    fullNameRef: Ref.ObjectRef<String>,
    loginType: String
) {
    val response = ApiClient.instance.getApiService().bindFacebookGoogle(
        FacebookGoogleBindleReq(
            openId,
            photoUrlRef.element,
            fullNameRef.element,
            loginType
        )
    )
    if (response.code == 1000) {
        viewModel.userInfo.value?.googleopenid = openId
        viewModel.userInfo.value?.googlename = fullNameRef.element
        viewModel.userInfo.postValue(viewModel.userInfo.value)
    }
}
