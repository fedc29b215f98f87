package app.netcall

import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

suspend fun buyPointFetcher(callback: ResultCallback<BuyPointResponse>?, request: QueryCardClassInfoReq) {
    val data = L丨1丨1丨I(iliu4e2811_2.I1I) {
        try {
            ApiClient.getApiService().queryCardClassInfo(request).responseData
        } catch (e: Exception) {
            // Any exception becomes null, so onResult cannot tell a failed request from a null
            // responseData.
            null
        }
    }
    callback?.onResult(data)
}
