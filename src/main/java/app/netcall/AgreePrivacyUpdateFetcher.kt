package app.netcall

import com.jalvilia.net.request.AgreePrivacyUpdateReq
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

suspend fun agreePrivacyUpdateFetcher(request: AgreePrivacyUpdateReq) {
    L丨1丨1丨I(iliu4e2811_2.I1I) {
        try {
            ApiClient.getApiService().agreePrivacyUpdate(request).responseData
        } catch (e: Exception) {
            // the result and any failure are ignored
        }
        // The block returns Unit on both paths, so responseData is always discarded here.
        Unit
    }
}
