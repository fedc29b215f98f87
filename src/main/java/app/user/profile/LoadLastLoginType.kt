/*
 * Fetches the last login type through MeVM's repository and writes it to lastLoginType only when
 * data comes back; a null reply keeps the old value.
 */
package app.user.profile

import com.jalvilia.net.request.GetLastLoginTypeReq
import com.jalvilia.page.me.MeVM

class LoadLastLoginType constructor(private val meVm: MeVM) {
    suspend operator fun invoke() {
        val data = meVm.repository.getLastLoginType(GetLastLoginTypeReq())
        if (data != null) {
            meVm.lastLoginType.value = data
        }
    }
}
