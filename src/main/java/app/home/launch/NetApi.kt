/*
 * Groups twelve one-line suspend calls to the backend, one per request type, each turning a
 * request object into the typed payload of its reply. Control passes straight through: a method
 * gets the service from ApiClient, awaits the endpoint and unwraps the reply, with no retry,
 * caching or mapping in between. The class keeps no fields, so its calls share no state here and
 * none of them depends on another having run first.
 */
package app.home.launch

import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.GoogleDecryAndVerResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import app.netcall.ApiClient

/**
 * Thin suspend wrappers over ApiClient.getApiService(). Each returns only the call's responseData, not
 * the wrapper around it. Nothing is caught here, so failures from ApiClient reach the caller.
 * Every result is nullable, so callers must handle null.
 */
class NetApi {

    /**
     * The service is fetched from ApiClient on every call instead of being stored, so NetApi
     * instances hold nothing and are interchangeable.
     */
    suspend fun getUserFirstTaskInfo(req: GetUserFirstTaskInfoReq): GetUserFirstTaskInfoResp? = ApiClient.getApiService().getUserFirstTaskInfo(req).responseData
    /**
     * Unlike the other wrappers this yields a list, so a null result and an empty list are
     * separate outcomes that the caller has to tell apart.
     */
    suspend fun getAppPopups(req: AppPopupReq): List<AppPopupResponse>? = ApiClient.getApiService().getAppPopup(req).responseData
    suspend fun saveChannelOriginalInfo(request: SaveChannelOriginalInfoRequest): SaveChannelOriginalInfoRes? = ApiClient.getApiService().saveChannelOriginalInfo(request).responseData
    suspend fun getPlayIntegrityNonce(request: GetPlayIntegrityNonceRequest): GetPlayIntegrityNonceResponse? = ApiClient.getApiService().getPlayIntegrityNonce(request).responseData
    suspend fun verifyGoogleDecry(request: GoogleDecryAndVerRequest): GoogleDecryAndVerResp? = ApiClient.getApiService().verifyGoogleDecry(request).responseData
    suspend fun getUserIsRewardWaitReceive(req: GetUserIsRewardWaitReceiveReq): GetUserIsRewardWaitReceiveResp? = ApiClient.getApiService().getUserIsRewardWaitReceive(req).responseData
    suspend fun queryPrivacyUpdate(req: QueryPrivacyUpdateReq): QueryPrivacyUpdateRes? = ApiClient.getApiService().queryPrivacyUpdate(req).responseData
    /**
     * Typed Any?, so the caller gets no usable fields back and can at most check whether
     * responseData was null.
     */
    suspend fun saveIntegrityError(request: SaveInterGrityErrorRequest): Any? = ApiClient.getApiService().saveIntegrityError(request).responseData
    suspend fun queryTaskCardNum(request: QueryTaskCardNumRequest): QueryTaskCardNumResponse? = ApiClient.getApiService().queryTaskCardNum(request).responseData
    suspend fun queryBubble(req: QueryBubbleReq): QueryBubbleResp? = ApiClient.getApiService().queryBubble(req).responseData
    suspend fun getMyApprenticeNum(request: GetMyApprenticeNumRequest): GetMyApprenticeNumResponse? = ApiClient.getApiService().getMyApprenticeNum(request).responseData
    /**
     * Like saveIntegrityError, only normal completion or the thrown exception tells the caller
     * anything useful about the result.
     */
    suspend fun saveAndroidRunEnvironment(request: SaveAndroidRunEnvironmentRequest): Any? = ApiClient.getApiService().saveAndroidRunEnvironment(request).responseData

}
