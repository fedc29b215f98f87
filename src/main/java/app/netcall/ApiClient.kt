/*
 * Builds one Retrofit instance on first use of the object and creates service proxies from it.
 * Requests go through an OkHttp client with 10-second timeouts, a 100 MB disk cache and several
 * interceptors.
 */
package app.netcall

import TalroTo.AppContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import netcall.NovelApiService

object ApiClient {

    @JvmField
    var retrofit: Retrofit

    val instance get() = this

    /**
     * Calls retrofit.create again on every call.
     */
    fun getApiService(): NovelApiService = retrofit.create(NovelApiService::class.java)

    /**
     * Runs on first access; checkNotNull throws if AppContext.application is still null then.
     */
    init {
        val logging = HttpLoggingInterceptor(OkHttpLogger).apply { level = HttpLoggingInterceptor.Level.BODY }

        // 设置缓存
        val cacheFile = File(checkNotNull(AppContext.application).cacheDir, "OKHttpCache")
        val cache = Cache(cacheFile, 1024 * 1024 * 100L) // 100Mb

        // Application interceptors run in the order added, so logging sees requests after
        // ResponseInterceptor and SigningInterceptor.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addNetworkInterceptor(DynamicNetInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(SigningInterceptor())
            .addInterceptor(logging)
            .cache(cache)
            .callTimeout(10, TimeUnit.SECONDS)
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl("https://apiv2.service.example")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
