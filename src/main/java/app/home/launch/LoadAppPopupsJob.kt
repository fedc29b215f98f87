/*
 * This job suspends on the home service's popup request and publishes the result as a new
 * ArrayList on the view model.
 */
package app.home.launch

import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.page.home.HomeViewModel
import kotlin.jvm.internal.Ref

class LoadAppPopupsJob(private val viewModel: HomeViewModel) {

    /**
     * Fetches the app popups and publishes a copy of them to popups.
     */
    suspend fun load() {
        val popupsRef = Ref.ObjectRef<Any?>()
        val popups = HomeViewModel.getHomeService(viewModel).getAppPopups(AppPopupReq())
        popupsRef.element = popups
        val popupList: ArrayList<AppPopupResponse> = ArrayList()
        val elementCopy: Any? = popupsRef.element
        @Suppress("UNCHECKED_CAST")
        popupList.addAll((elementCopy as Collection<AppPopupResponse>?).orEmpty())
        viewModel.popups.setValue(popupList)
    }
}
