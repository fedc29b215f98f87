/*
 * Wraps the shared API service from ApiClient in suspend calls. Each call forwards its request
 * object to one service method and returns only the responseData of the reply.
 */
package app.splash

import app.netcall.ApiClient
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.CheckVesionAppsoResp
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.belsavan.ad.AdListPositionResponse

class NovelApi {
    /**
     * 获取配置
     */
    suspend fun fetchConfigurations(getConfiguration: GetConfiguration): List<GetConfigurationBean>? {
        // Returns null whenever responseData is null, so callers must handle that case.
        return ApiClient.getApiService().getConfiguration(getConfiguration).responseData
    }

    /**
     * 看看有没有新版本
     */
    suspend fun checkAppVersion(request: CheckVesionAppsoRequest): CheckVesionAppsoResp? {
        return ApiClient.getApiService().checkVersionAppso(request).responseData
    }

    /**
     * 获取广告列表
     */
    suspend fun fetchAdList(req: AdListPosition): List<AdListPositionResponse>? {
        // The ad position list is passed through as received, possibly null, with no filtering
        // here.
        return ApiClient.getApiService().getAdListPosition(req).responseData
    }

    /**
     * 获取页面菜单
     */
    suspend fun fetchWapPageMenu(req: GetWapPageMenu): MutableList<GetMyPageMenuItemBean>? {
        // Unlike the other calls, this one returns a mutable list, so callers can edit the menu
        // items in place.
        return ApiClient.getApiService().getWapPageMenu(req).responseData
    }

    /**
     * 获取小说详情
     */
    suspend fun fetchNovelDetail(getNovelDetailInfoReq: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return ApiClient.getApiService().getNovelDetailInfo(getNovelDetailInfoReq).responseData
    }
}
