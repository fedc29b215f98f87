/*
 * The caller must launch the returned lambda; the request then runs on the IO dispatcher, and the
 * callback runs in the caller's context.
 */
package app.netcall

import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.GetMyPageMenuItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the page menu and hands it to the callback; any failure yields null.
class PageMenuLoader {
    fun loadPageMenu(
        request: GetWapPageMenu,
        callback: ResultCallback?
    ): suspend CoroutineScope.() -> Unit = {
        val list = withContext(Dispatchers.IO) {
            try {
                // Erasure means only List is checked, so a non-list response becomes null and
                // element types go unchecked.
                ApiClient.getApiService().getWapPageMenu(request)
                    .responseData as List<GetMyPageMenuItemBean>?
            } catch (@Suppress("UNUSED") e: Exception) { null }
        }
        callback?.onResult(list)
    }
}
