package app.netcall

import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.GetMyPageMenuItemBean
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

// Fetches the page menu and hands it to the callback; any failure yields null.
class PageMenuLoader {
    /**
     * Nothing is sent until the returned suspend block runs with its receiver; a null callback
     * still sends the request but drops the result.
     */
    fun loadPageMenu(
        request: GetWapPageMenu,
        callback: ResultCallback<List<GetMyPageMenuItemBean>?>?
    ): suspend LIu4e28u4e28lu4e28l_2.() -> Unit = {
        val list = Iu4e28iL_2.L丨1丨1丨I(iliu4e2811_2.I1I) {
            try {
                ApiClient.ApiFactory.getApiService().getWapPageMenu(request)
                    .responseData as List<GetMyPageMenuItemBean>?
            } catch (@Suppress("UNUSED") e: Exception) { null }
        }
        callback?.onResult(list)
    }
}
