/*
 * Fetches version info and stores it in versionInfo; a null response leaves the previous value
 * unchanged.
 */
package app.user.profile

import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.page.me.SettingVM

class CheckVersionCoroutine(private val vm: SettingVM) : suspend () -> Unit {
    override suspend fun invoke() {
        val res = vm.apiService.checkVersion(CheckVersionReq())
        res?.let { vm.versionInfo.value = it }
    }
}
