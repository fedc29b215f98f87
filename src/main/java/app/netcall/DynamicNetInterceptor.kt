/*
 * Redirects each OkHttp request to the URL in ShareConfig.dynamicNet when that setting is
 * non-empty.
 */
package app.netcall

import com.jalvilia.util.ShareConfig
import okhttp3.Interceptor
import okhttp3.Response

class DynamicNetInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (ShareConfig.dynamicNet.isNotEmpty()) {
            // The whole URL is replaced, so the original path and query are dropped.
            request = request.newBuilder()
                .url(ShareConfig.dynamicNet)
                .build()
        }
        return chain.proceed(request)
    }

}
