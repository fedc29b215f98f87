/*
 * Builds one Retrofit instance for a data-analysis backend and hands out NovelApiService proxies
 * from it. The base URL is the "api.base.url" system property with a slash appended, or the
 * constant if the property is unset. The OkHttp client behind it logs full bodies, caches
 * responses on disk and limits each call to ten seconds.
 */
package app.netcall

import TalroTo.AppContext
import java.io.File
import java.util.concurrent.TimeUnit
import netcall.NovelApiService
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient2{
    private const val BASE_API_URL = "https://dataanalysis.backend.example/"

    /**
     * 响应缓存最大100M
     */
    private const val CACHE_SIZE = 100 * 1024 * 1024L

    /**
     * Built when the object is first accessed, so AppContext.application must already be set, or
     * checkNotNull throws.
     */
    @JvmField
    var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url")?.let { "$it/" } ?: BASE_API_URL)
        .client(createOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * 获取OkHttpClient实例
     */
    private fun createOkHttpClient(): OkHttpClient {

        val logger = OkHttpLogSink.instance
        val logging = HttpLoggingInterceptor(logger).apply { level = HttpLoggingInterceptor.Level.BODY }

        val file = File(checkNotNull(AppContext.application).cacheDir, "OKHttpCache2")
        // CACHE_SIZE is 100 * 1024 * 1024 = 104,857,600 bytes.
        val cache = Cache(file, CACHE_SIZE)

        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .cache(cache)
            .callTimeout(10, TimeUnit.SECONDS)
            .build()
    }


    fun createApiService(): NovelApiService {
        return retrofit.create(NovelApiService::class.java)
    }
}
