package app.netcall

import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

// Saves the translation score and hands the response data to the callback; any failure yields null.
class TranslateScoreSaver {
    fun saveScore(
        request: SaveNovelTranslateScoreReq,
        callback: CommentCallback?
    ): suspend LIu4e28u4e28lu4e28l_2.() -> Unit = {
        val data = Iu4e28iL_2.L丨1丨1丨I(iliu4e2811_2.I1I) {
            // responseData passes through uncast, so whatever type it holds reaches the callback;
            // the callback still runs, with null, when the call throws.
            try {
                ApiClient.ApiFactory.getApiService().saveNovelTranslateScore(request).responseData
            } catch (@Suppress("UNUSED") e: Exception) { null }
        }
        callback?.onResult(data)
    }
}
