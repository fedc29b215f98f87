/*
 * Loads the page menu for SettingVM: sets state to Loading, requests the menu, and on data
 * switches to content, passes false to setLoadMoreResult and publishes a copy of the list.
 * setLoading(false) runs even on null data, but the state then stays Loading.
 */
package app.user.profile

import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.page.me.SettingVM

class LoadMyPageMenu constructor(private val setVm: SettingVM) {
    suspend operator fun invoke() {
        setVm.setDataState(DataState.Loading)
        val req = GetMyPageMenuReq("2", "2")
        val data = setVm.apiService.getMyPageMenu(req)
        if (data != null) {
            setVm.setDataState(DataState.ShowContent)
            setVm.setLoadMoreResult(false)
            setVm.menuList.value = ArrayList(data)
        }
        setVm.setLoading(false)
    }

}
