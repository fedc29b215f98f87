/*
 * Thin suspend wrappers over the shared ApiClient service. Each method passes its request object
 * to the matching service call and returns only the responseData part of the reply, so callers
 * never handle the envelope. They must be called from a coroutine, and any exception from the call
 * reaches the caller unchanged.
 */
package app.user.profile

import app.netcall.ApiClient
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.GetLastLoginTypeReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.EditUserPhotoOSSResp
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.NoticePageListRes

class ApiRepository {
    /**
     * A null result means the reply carried no data.
     */
    suspend fun getLastLoginType(req:GetLastLoginTypeReq):GetLastLoginTypeResp?{
        return ApiClient.instance.getApiService().getLastLoginType(req).responseData
    }

    suspend fun checkVersion(checkVersionReq: CheckVersionReq):CheckVersionRes?{
        return ApiClient.instance.getApiService().checkVersion(checkVersionReq).responseData
    }

    suspend fun editUserPhotoOss(req:EditUserPhotoOSSReq):EditUserPhotoOSSResp{
        return ApiClient.instance.getApiService().editUserPhotoOss(req).responseData
    }

    suspend fun getMyInfo(info:GetMyInfo): UserInfo? {
        return ApiClient.instance.getApiService().getMyInfo(info).responseData
    }

    suspend fun getMyPageMenu(req:GetMyPageMenuReq):List<GetMyPageMenuItemBean>? {
        return ApiClient.instance.getApiService().getMyPageMenu(req).responseData
    }

    suspend fun getNoticePageList(req:NoticePageListReq):List<NoticePageListRes>? {
        // Forwards to the service's getNoticeList call, whose name differs from this method's.
        return ApiClient.instance.getApiService().getNoticeList(req).responseData
    }
}
