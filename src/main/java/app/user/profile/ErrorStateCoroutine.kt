/*
 * Clears the settings loading flag, then sets its data state to Error.
 */
package app.user.profile

import com.example.mvvm.base.DataState
import com.jalvilia.page.me.SettingVM

suspend fun errorState(settingVm: SettingVM, it: Exception) {
    settingVm.setLoading(false)
    settingVm.setDataState(DataState.Error)
}
