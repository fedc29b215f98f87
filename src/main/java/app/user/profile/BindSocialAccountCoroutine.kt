/*
 * Binds a social account on the server. Only when the response code is 1000 does it write openId
 * and nickname into the cached user's facebook fields and repost the same object so observers
 * refresh.
 */
package app.user.profile

import app.netcall.ApiClient
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.page.me.UserInfoVM

class BindSocialAccountCoroutine(
    private val vm: UserInfoVM,
    private val openId: String,
    private val token: String,
    private val nickname: String,
    private val avatar: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val api = ApiClient.getApiService()
        val response = api.bindFacebookGoogle(
            FacebookGoogleBindleReq(openId, token, nickname, avatar)
        )

        if (response.code == 1000) {
            vm.userInfo.value?.facebookopenid = openId
            vm.userInfo.value?.facebookname = nickname
            vm.userInfo.postValue(vm.userInfo.value)
        }
    }
}
