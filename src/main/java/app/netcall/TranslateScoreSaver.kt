package app.netcall

import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the translation score and hands the response data to the callback; any failure yields null.
class TranslateScoreSaver {
    fun saveScore(
        request: SaveNovelTranslateScoreReq,
        callback: ApiResultCallback?
    ): suspend CoroutineScope.() -> Unit = {
        val data = withContext(Dispatchers.IO) {
            // responseData passes through uncast, so whatever type it holds reaches the callback;
            // the callback still runs, with null, when the call throws.
            try {
                ApiClient.getApiService().saveNovelTranslateScore(request).responseData
            } catch (@Suppress("UNUSED") e: Exception) { null }
        }
        callback?.onResult(data)
    }
}
