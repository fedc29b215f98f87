package app.netcall

import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.response.GetShareInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the article share info and hands it to the callback; any failure yields null.
class ShareInfoLoader {
    fun loadShareInfo(
        request: GetAticleShareInfoReq,
        callback: ResultCallback?
    ): suspend CoroutineScope.() -> Unit = {
        val list = withContext(Dispatchers.IO) {
            // The cast checks only that the data is a list; element types go unchecked, so a wrong
            // element fails only where it is read.
            try {
                ApiClient.getApiService().getArticleShareInfo(request)
                    .responseData as List<GetShareInfoResponse>?
            } catch (@Suppress("UNUSED") e: Exception) { null }
        }
        callback?.onResult(list)
    }
}
