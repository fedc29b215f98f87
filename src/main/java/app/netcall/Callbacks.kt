/*
 * Wraps four backend calls in fetcher classes that share one pattern. Each suspend fetch sends its
 * stored request through ApiClient's service on the IO dispatcher and turns any thrown Exception
 * into null. It then passes the response data, or that null, to the optional ResultCallback. An
 * instance holds only its request and callback, so calling fetch again repeats the same request.
 */
package app.netcall

import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.page.task.net.UserReceiveShiWanPaiHangBaoXiangRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 缺牌名称列表回调类
 */
class LackCardNameFetcher(
    private val request: GetLackCardNameListReq,
    private val onResult: ResultCallback?
) {
    /**
     * Must be called from a coroutine; it suspends until the network call ends and the callback
     * has run.
     */
    suspend fun fetch() {
        val resp = withContext(Dispatchers.IO) {
            // 请求失败时返回 null
            try {
                ApiClient.getApiService().getLackCardNameList(request).responseData
            } catch (e: Exception) {
                null
            }
        }
        // This runs on the caller's dispatcher after withContext returns, not on IO; with a null
        // callback the request is still sent and its result dropped.
        onResult?.onResult(resp)
    }
}

/**
 * FB / Google 登录回调类
 */
class FbGoogleLoginFetcher(
    private val request: FBGoogleLoginReq,
    private val onResult: ResultCallback?
) {
    suspend fun fetch() {
        val info = withContext(Dispatchers.IO) {
            // 请求失败时返回 null
            try {
                ApiClient.getApiService().loginFacebookGoogle(request).responseData
            } catch (e: Exception) {
                null
            }
        }
        onResult?.onResult(info)
    }
}

/**
 * 领取试玩排行宝箱回调类
 */
class ReceiveRankBoxFetcher(
    private val request: UserReceiveShiWanPaiHangBaoXiangRequest,
    private val onResult: ResultCallback?
) {
    suspend fun fetch() {
        val result = withContext(Dispatchers.IO) {
            // 请求失败时返回 null
            try {
                ApiClient.getApiService().receiveShiWanPaiHangBaoXiang(request).responseData
            } catch (e: Exception) {
                null
            }
        }
        onResult?.onResult(result)
    }
}

/**
 * 获取积分配置回调类
 */
class PointsConfigFetcher(
    private val request: RewardConfigurationReq,
    private val onResult: ResultCallback?
) {
    suspend fun fetch() {
        val configuration = withContext(Dispatchers.IO) {
            // 请求失败时返回 null
            try {
                ApiClient.getApiService().getRewardConfiguration(request).responseData
            } catch (e: Exception) {
                null
            }
        }
        // The configuration, or null after any failure, is handed over once per fetch call.
        onResult?.onResult(configuration)
    }
}
