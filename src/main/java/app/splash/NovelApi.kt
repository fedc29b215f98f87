package app.splash

import app.network.ApiClient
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

/**
 * Each call returns only responseData from the service result and drops the rest, so a null here
 * cannot tell an empty payload apart from a failed request.
 */
class NovelApi {
    /**
     * 获取配置
     */
    suspend fun getConfiguration(getConfiguration: GetConfiguration): List<GetConfigurationBean>? {
        return ApiClient.Instance.apiService.getConfiguration(getConfiguration).responseData
    }

    /**
     * 看看有没有新版本
     */
    suspend fun checkVersionAppso(request: CheckVesionAppsoRequest): CheckVesionAppsoResp? {
        return ApiClient.Instance.apiService.checkVersionAppso(request).responseData
    }

    /**
     * 获取广告列表
     */
    suspend fun getAdListPosition(req: AdListPosition): List<AdListPositionResponse>? {
        return ApiClient.Instance.apiService.getAdListPosition(req).responseData
    }

    /**
     * 获取页面菜单
     */
    suspend fun getWapPageMenu(req: GetWapPageMenu): MutableList<GetMyPageMenuItemBean>? {
        return ApiClient.Instance.apiService.getWapPageMenu(req).responseData
    }

    /**
     * 获取小说详情
     */
    suspend fun getNovelDetailInfo(getNovelDetailInfoReq: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return ApiClient.Instance.apiService.getNovelDetailInfo(getNovelDetailInfoReq).responseData
    }
}
