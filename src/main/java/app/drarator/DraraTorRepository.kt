/*
 * Each suspend method forwards its request object to the shared API client's service and returns
 * that response's responseData, which may be null. The two catalog-list methods also store a
 * non-empty result in two places. One is the disk cache under the key NovelCatalogList, with a
 * lifetime read from MMKV. The other is category.json, which CategoryCacheLoader parses back.
 * Neither method reads these stores.
 */
package app.drarator

import app.cache.DiskCache
import app.netcall.ApiClient as CacheNet
import com.jalvilia.App
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetBookTypeTopListResp
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.util.FileUtils
import com.tencent.mmkv.MMKV
import com.google.gson.Gson

class DraraTorRepository{
    suspend fun getHomePageFloatInfo(objData: GetHomePageFloatInfoReq): GetHomePageFloatInfoResp? {
        // No exception is caught here, so request failures propagate to the calling coroutine.
        return CacheNet.instance.getApiService().getHomePageFloatInfo(objData).responseData
    }

    suspend fun getAppTaskState(objData: GetAppTaskStateReq): GetAppTaskStateResponse? {
        return CacheNet.instance.getApiService().getAppTaskState(objData).responseData
    }

    suspend fun getBookTypeTopList(objData: GetBookTypeTopListReq): GetBookTypeTopListResp? {
        return CacheNet.instance.getApiService().getBookTypeTopList(objData).responseData
    }

    //最近阅读
    suspend fun getLastRead(objData: GetLastReadReq): GetLastReadResp? {
        return CacheNet.instance.getApiService().getLastRead(objData).responseData
    }

    //书城任务
    suspend fun getHomePageTaskList(objData: GetHomePageTaskListReq): GetHomePageTaskListResp? {
        return CacheNet.instance.getApiService().getHomePageTaskList(objData).responseData
    }

    //推荐页面
    suspend fun getRecommendPage(
        objData: RecommendReq
    ): RecommendPageResp? {
        return CacheNet.instance.getApiService().getRecommend(objData).responseData
    }

    //目录列表 - 带文件缓存和KV缓存
    suspend fun fetchNovelCatalogList(
        objData: GetNovelCatalogListReq
    ): List<GetNovelCatalogListResp>? {
        val key = "NovelCatalogList"
        val gson = Gson()
        // The lifetime is stored in MMKV as a string. A missing entry defaults to "120". A
        // non-numeric value or an MMKV failure falls back to 120 through the catch. For example,
        // "300" gives 300 and "abc" gives 120.
        val cacheTime = try {
            val sharedPreferences = MMKV.mmkvWithID("SharedPreferences_ruit")
            sharedPreferences.decodeString("app_article_list_cache_time", "120")!!.toInt()
        } catch (e: Exception) {
            120
        }
        val acache = DiskCache.get(App.instance)

        val response = CacheNet.instance.getApiService().getNovelCatalogList(objData)
        val result = response.responseData

        // A null or empty response skips both writes, so the earlier cached copies survive, and
        // the null or empty value is still returned.
        if (result != null && result.isNotEmpty()) {
                // Both stores receive the same JSON text. The file copy is written without a
                // lifetime.
                acache.put(key, gson.toJson(result), cacheTime)
                FileUtils.writeFile(App.instance, "category.json", Gson().toJson(result))
        }
        return result
    }

    /**
     * Follows the same steps as fetchNovelCatalogList: it always calls the network and only writes
     * the disk cache and category.json.
     */
    suspend fun fetchNovelCatalogListCached(objData: GetNovelCatalogListReq): List<GetNovelCatalogListResp>? {
        val key = "NovelCatalogList"
        val gson = Gson()
        val cacheTime = try {
            val sharedPreferences = MMKV.mmkvWithID("SharedPreferences_ruit")
            sharedPreferences.decodeString("app_article_list_cache_time", "120")!!.toInt()
        } catch (e: Exception) {
            120
        }
        val acache = DiskCache.get(App.instance)

        val response = CacheNet.instance.getApiService().getNovelCatalogList(objData)
        val result = response.responseData

        if (result != null && result.isNotEmpty()) {
            acache.put(key, gson.toJson(result), cacheTime)
            FileUtils.writeFile(App.instance, "category.json", Gson().toJson(result))
        }
        return result
    }
}
