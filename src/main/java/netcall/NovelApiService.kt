/*
 * Declares the app's server calls as Retrofit suspend functions. Retrofit generates the
 * implementation at runtime, sends each request object through the instance's converter and parses
 * the reply into the declared return type. Most methods pair one request class with a BaseResponse
 * envelope whose payload is a model, a list, String or Any. The chapter-reading calls return
 * ResponseForChapterBean directly, and the operation log takes and returns raw OkHttp bodies.
 * Because these are suspend functions, a non-2xx HTTP status surfaces as an HttpException thrown
 * from the call, and a transport failure as an IOException, never as a BaseResponse.
 */
package netcall

import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.request.AddAppFindVisitRecordReq
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.AgreePrivacyUpdateReq
import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.request.ChangeTaskCardUserReq
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.DelJalraFen
import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.EmailIsItRegisteredReq
import com.jalvilia.net.request.EmailLoginReq
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq
import com.jalvilia.net.request.EmailResetPasswordReq
import com.jalvilia.net.request.EmailSentCheckCodeReq
import com.jalvilia.net.request.EmptyMessageReq
import com.jalvilia.net.request.FBCheckRequest
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.FbFailRequest
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.request.GetJalraFen
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetFindHotCommendListReq
import com.jalvilia.net.request.GetFindInitInformationReq
import com.jalvilia.net.request.GetFindNewestNovelListReq
import com.jalvilia.net.request.GetFindRecommendAuthorListReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.GetLastLoginTypeReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.GetMyReadHistoryReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq
import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.request.GuessULikeReq
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.request.NovelRankingMemberReq
import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.net.request.QueryNovelDetailCommentsReq
import com.jalvilia.net.request.QueryNovelTagReq
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.request.RecordingReq
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.request.ReportAllReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.request.SaveAdDataRequest
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.net.request.SaveBookRewardReq
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.SaveNovelCommentReq
import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq
import com.jalvilia.net.request.SaveReadRecordReq
import com.jalvilia.net.request.SaveShareInfoReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.request.TopSearchedNovelsReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.net.request.getNovelCommendListWithMeReq
import com.jalvilia.net.response.AnswerResponse
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.net.response.BookTagResp
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.CheckVesionAppsoResp
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.DescriptionEventResp
import com.jalvilia.net.response.EditUserPhotoOSSResp
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetArticleShareUrlResponse
import com.jalvilia.net.response.GetBookTypeTopListResp
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetFindInitInformationResp
import com.jalvilia.net.response.GetFindNewestNovelListResp
import com.jalvilia.net.response.GetFindRecommendAuthorListResp
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.GetLanguageListResp
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse
import com.jalvilia.net.response.GetShareInfoResponse
import com.jalvilia.net.response.GetTaskCardContentResp
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.net.response.GoogleDecryAndVerResp
import com.jalvilia.net.response.GuessLikeResp
import com.jalvilia.net.response.HotComment
import com.jalvilia.net.response.LuckyAdRewardAmountResp
import com.jalvilia.net.response.MessageDotRedResp
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.net.response.NovelDetailCommentsResp
import com.jalvilia.net.response.NovelRankingListResp
import com.jalvilia.net.response.NovelRankingMemberResp
import com.jalvilia.net.response.OpenScreenAdvResponse
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardListResp
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.net.response.RecommendedListBottomResp
import com.jalvilia.net.response.ResponseForChapterBean
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.net.response.SignInListResponse
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.net.response.SynthesisCardResp
import com.jalvilia.net.response.TopSearchedNovelsResp
import com.jalvilia.net.response.UploadCommentResp
import com.jalvilia.net.response.VoteResponse
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import com.jalvilia.page.myComment.entity.GetMyChapterCommendsReq
import com.jalvilia.page.myComment.entity.GetMyNovelCommendListReq
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.page.search.entity.DelHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryResponse
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.page.search.entity.QuerySearchRequest
import com.jalvilia.page.search.entity.QuerySearchResponse
import com.jalvilia.page.task.net.ClosePopupOperateRequest
import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest
import com.jalvilia.page.task.net.GetAppPopupListRequest
import com.jalvilia.page.task.net.GetAppTaskStateRequest
import com.jalvilia.page.task.net.GetIncentiveGoldReq
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.page.task.net.JoinReadChallengeReq
import com.jalvilia.page.task.net.JoinReadChallengeResp
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.net.QueryShiWanListRequest
import com.jalvilia.page.task.net.QueryShiWanListResponse
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse
import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import com.jalvilia.page.task.net.SaveReceiveRewardRequest
import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import com.jalvilia.page.task.net.UserReceiveShiWanPaiHangBaoXiangRequest
import com.belsavan.ad.AdListPositionResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

/*
以下接口为网络请求方法声明
*/
interface NovelApiService {

    /**
     * Every method here except reportOperateLog posts to the same relative path "api". On the
     * wire, the only thing that tells one call from another is the serialized request body.
     * Renaming a method or reordering this interface changes nothing the server sees, but swapping
     * or editing a request class does.
     */
    @POST("api")
    suspend fun delJalraFen(
            @Body req: DelJalraFen): BaseResponse<String>

    /**
     * The find-page calls getFindInitInformation, getFindRecommendAuthorList,
     * getFindHotCommendList and getFindNewestNovelList each pair a request class with its own
     * reply type; only the hot comments arrive as a bare list.
     */
    @POST("api")
    suspend fun getFindInitInformation(
            @Body req: GetFindInitInformationReq): BaseResponse<GetFindInitInformationResp>

    /**
     * The reply is bound to PointsConfiguration even though the request is named after reward
     * configuration. Edit that class, not a reward-named one, when the reply changes.
     */
    @POST("api")
    suspend fun getRewardConfiguration(
            @Body req: RewardConfigurationReq): BaseResponse<PointsConfiguration>

    /**
     * Replies with a single MessageDotRedResp object, while getMessageList returns a MutableList
     * of MessageListResponse.
     */
    @POST("api")
    suspend fun getMessageDotRed(
            @Body req: MessageDotRedReq): BaseResponse<MessageDotRedResp>

    /**
     * The payload is a list of configuration entries, not a single object, so it has to arrive as
     * a list for the mapping to succeed.
     */
    @POST("api")
    suspend fun getConfiguration(
            @Body req: GetConfiguration): BaseResponse<MutableList<GetConfigurationBean>>

    /**
     * Unlike editUserinfoDetailed, which declares Any, this profile edit has a typed
     * EditUserPhotoOSSResp reply whose fields can be read directly.
     */
    @POST("api")
    suspend fun editUserPhotoOss(
            @Body req: EditUserPhotoOSSReq): BaseResponse<EditUserPhotoOSSResp>

    /**
     * BaseResponse<Object> leaves the payload untyped. Whatever the server puts there is accepted
     * without being mapped to a model class. Callers of this method and the other Object-typed
     * actions can rely only on the BaseResponse envelope.
     */
    @POST("api")
    suspend fun closePopupOperate(
            @Body req: ClosePopupOperateRequest): BaseResponse<Any>

    /**
     * getMyPageMenu and getWapPageMenu both map their items to GetMyPageMenuItemBean. Changing
     * that class changes how both menus are parsed.
     */
    @POST("api")
    suspend fun getMyPageMenu(
            @Body req: GetMyPageMenuReq): BaseResponse<MutableList<GetMyPageMenuItemBean>>

    /**
     * SaveOfferwallOperateInfoReq is sent with an Any reply, so a change in this payload needs no
     * model class edit.
     */
    @POST("api")
    suspend fun saveOfferwallOperateInfo(
            @Body req: SaveOfferwallOperateInfoReq): BaseResponse<Any>

    /**
     * Comments written by the user come back as a list of MyChapterComment, from the myComment
     * page package, not the shared response package.
     */
    @POST("api")
    suspend fun getMyChapterCommends(
            @Body req: GetMyChapterCommendsReq): BaseResponse<MutableList<MyChapterComment>>

    /**
     * This reply is not wrapped in BaseResponse. The whole body is mapped to
     * ResponseForChapterBean, so envelope handling written against BaseResponse does not apply.
     * downloadChapter, readCurrentChapter and doReading use the same unwrapped type, so a change
     * to ResponseForChapterBean affects all four.
     */
    @POST("api")
    suspend fun adVideoCallback(
            @Body req: AdVideoCallbackReq): ResponseForChapterBean

    /**
     * PointsRatioResp is a separate type from the PointsConfiguration that getRewardConfiguration
     * returns, so the two points replies are parsed independently.
     */
    @POST("api")
    suspend fun getPointsRatio(
            @Body req: PointsRatioReq): BaseResponse<PointsRatioResp>

    /**
     * Novel-detail comments come wrapped in one NovelDetailCommentsResp object, not as a bare list
     * like the HotComment items of getFindHotCommendList.
     */
    @POST("api")
    suspend fun queryNovelDetailComments(
            @Body req: QueryNovelDetailCommentsReq): BaseResponse<NovelDetailCommentsResp>

    /**
     * Recommended authors arrive inside one GetFindRecommendAuthorListResp object rather than as a
     * MutableList, despite List in the class name.
     */
    @POST("api")
    suspend fun getFindRecommendAuthorList(
            @Body req: GetFindRecommendAuthorListReq): BaseResponse<GetFindRecommendAuthorListResp>

    /**
     * One of three calls whose request classes name integrity or Google verification, with
     * verifyGoogleDecry and saveIntegrityError; of the three, only saveIntegrityError declares
     * Any.
     */
    @POST("api")
    suspend fun getPlayIntegrityNonce(
            @Body req: GetPlayIntegrityNonceRequest): BaseResponse<GetPlayIntegrityNonceResponse>

    /**
     * The catalog arrives as a list of GetNovelCatalogListResp entries, one element type for the
     * whole list.
     */
    @POST("api")
    suspend fun getNovelCatalogList(
            @Body req: GetNovelCatalogListReq): BaseResponse<MutableList<GetNovelCatalogListResp>>

    /**
     * Posting a novel comment returns UploadCommentResp, whereas sendParagraphComment declares
     * Any, so only this comment path yields a parsed reply.
     */
    @POST("api")
    suspend fun saveNovelComment(
            @Body req: SaveNovelCommentReq): BaseResponse<UploadCommentResp>

    /**
     * Each list element is parsed into HotComment, so a change to that class alters how every hot
     * comment is read.
     */
    @POST("api")
    suspend fun getFindHotCommendList(
            @Body req: GetFindHotCommendListReq): BaseResponse<MutableList<HotComment>>

    /**
     * This is the only method with its own path, "event/novalOperateLog", kept exactly as spelled.
     * It takes a raw RequestBody, which Retrofit sends as built by the caller, including its media
     * type, with no converter applied. Its result is not a BaseResponse, so none of the envelope
     * handling used elsewhere applies.
     */
    @POST("event/novalOperateLog")
    suspend fun reportOperateLog(
            @Body data: RequestBody): ResponseBody

    /**
     * Declares Any, while saveChannelOriginalInfo right after it has a typed
     * SaveChannelOriginalInfoRes reply.
     */
    @POST("api")
    suspend fun saveAndroidRunEnvironment(
            @Body req: SaveAndroidRunEnvironmentRequest): BaseResponse<Any>

    /**
     * SaveChannelOriginalInfoRes uses the Res suffix, like CheckVersionRes, QueryPrivacyUpdateRes
     * and NoticePageListRes, not Resp or Response, and it must be imported by that exact name.
     */
    @POST("api")
    suspend fun saveChannelOriginalInfo(
            @Body req: SaveChannelOriginalInfoRequest): BaseResponse<SaveChannelOriginalInfoRes>

    /**
     * Like adVideoCallback, this reply is the unwrapped ResponseForChapterBean, not a
     * BaseResponse.
     */
    @POST("api")
    suspend fun downloadChapter(
            @Body req: ChapterDownloadReq): ResponseForChapterBean

    /**
     * The email calls differ in reply type: sendEmailCheckCode, checkEmailRegistered and
     * resetEmailPassword declare String, registerEmailByCheckCode declares Any, and loginEmail
     * declares UserInfo.
     */
    @POST("api")
    suspend fun sendEmailCheckCode(
            @Body req: EmailSentCheckCodeReq): BaseResponse<String>

    /**
     * The request classes GetJalraFen and DelJalraFen carry no Req suffix; this call returns a
     * MutableList of NovelBean, while delJalraFen declares a String payload.
     */
    @POST("api")
    suspend fun getJalraFen(
            @Body req: GetJalraFen): BaseResponse<MutableList<NovelBean>>

    /**
     * Among the read-challenge calls, only this receive call declares Any;
     * isJoinReadChallengeTask, joinReadChallenge, queryReadChallengeDetail and
     * saveReadChallengeTaskTime each have a typed reply.
     */
    @POST("api")
    suspend fun receiveReadChallengeBox(
            @Body req: UserReceiveReadChallengeBoxReq): BaseResponse<Any>

    /**
     * Two delete calls exist for paragraph comments: this one sends DeleteParagraphCommentReq and
     * declares Any, while deleteNovelParagraphComment sends the myComment
     * DeleteNovelParagraphCommentRequest and declares String.
     */
    @POST("api")
    suspend fun deleteParagraphComment(
            @Body req: DeleteParagraphCommentReq): BaseResponse<Any>

    /**
     * The reply is the unwrapped ResponseForChapterBean shared with adVideoCallback,
     * downloadChapter and doReading.
     */
    @POST("api")
    suspend fun readCurrentChapter(
            @Body req: ReadCurrentChapterReq): ResponseForChapterBean

    /**
     * SaveReceiveRewardRequest comes from the task page package, like the other task-center
     * requests, and the reply is declared Any.
     */
    @POST("api")
    suspend fun saveReceiveReward(
            @Body req: SaveReceiveRewardRequest): BaseResponse<Any>

    /**
     * Each element is a MessageListResponse, so here the Response suffix names one list item, not
     * the whole reply.
     */
    @POST("api")
    suspend fun getMessageList(
            @Body req: MessageListReq): BaseResponse<MutableList<MessageListResponse>>

    /**
     * The Facebook calls checkFacebook, bindFacebookGoogle and reportFacebookFail all declare Any;
     * only loginFacebookGoogle returns a typed UserInfo.
     */
    @POST("api")
    suspend fun checkFacebook(
            @Body req: FBCheckRequest): BaseResponse<Any>

    /**
     * Pairs with getSignInList: both take classes from the net request package and return typed
     * replies, SignInSuccessfullyResponse here and SignInListResponse there.
     */
    @POST("api")
    suspend fun signInSuccessfully(
            @Body req: SignInSuccessfullyRequest): BaseResponse<SignInSuccessfullyResponse>

    /**
     * FacebookGoogleBindleReq is spelled with Bindle, and the import and every reference must use
     * that spelling.
     */
    @POST("api")
    suspend fun bindFacebookGoogle(
            @Body req: FacebookGoogleBindleReq): BaseResponse<Any>

    /**
     * The reply is declared Any, so no user fields in it are mapped; loginEmail is the email call
     * that returns UserInfo.
     */
    @POST("api")
    suspend fun registerEmailByCheckCode(
            @Body req: EmailRegisterByCheckCodeReq): BaseResponse<Any>

    /**
     * The author's novel list is mapped to AuthorContent. getAuthorHomePageInfo maps the same
     * author to a separate Author type.
     */
    @POST("api")
    suspend fun getAuthorNovelList(
            @Body req: GetAuthonNovelListReq): BaseResponse<AuthorContent>

    /**
     * Three like-state calls exist: this one sends UpdateCommendZanRequest and declares String,
     * while updateParagraphCommentZanState and updateNovelParagraphCommentZanState both declare
     * Any.
     */
    @POST("api")
    suspend fun updateCommendZan(
            @Body req: UpdateCommendZanRequest): BaseResponse<String>

    /**
     * The download list is wrapped in BaseResponse as ChapterListResp, unlike downloadChapter,
     * whose reply is the unwrapped ResponseForChapterBean.
     */
    @POST("api")
    suspend fun getChapterDownloadList(
            @Body req: ChapterDownloadListReq): BaseResponse<ChapterListResp>

    /**
     * RecordingReq goes out with an Any reply; saveReadRecord and addEffectiveReading also declare
     * Any, so none of the three returns a parsed model.
     */
    @POST("api")
    suspend fun saveRecording(
            @Body req: RecordingReq): BaseResponse<Any>

    /**
     * AddEffectiveReadingRequest comes from the read entity package, not the net request package.
     */
    @POST("api")
    suspend fun addEffectiveReading(
            @Body req: AddEffectiveReadingRequest): BaseResponse<Any>

    /**
     * QueryBubbleResp is the typed side of the bubble pair, while giveBubbleRewards declares Any.
     */
    @POST("api")
    suspend fun queryBubble(
            @Body req: QueryBubbleReq): BaseResponse<QueryBubbleResp>

    /**
     * queryNovelTag and queryNovelTagInfo have similar names but take different request classes.
     * QueryNovelTagReq and QueryNovelTagRequest come from different packages, and the two reply
     * types also differ. Importing the wrong one of the pair compiles only if the class names
     * still match.
     */
    @POST("api")
    suspend fun queryNovelTag(
            @Body req: QueryNovelTagReq): BaseResponse<BookTagResp>

    /**
     * Distinct from checkVersion: CheckVesionAppsoRequest and CheckVesionAppsoResp keep the Vesion
     * spelling, while checkVersion uses CheckVersionReq and CheckVersionRes.
     */
    @POST("api")
    suspend fun checkVersionAppso(
            @Body req: CheckVesionAppsoRequest): BaseResponse<CheckVesionAppsoResp>

    /**
     * Returns one RecommendPageResp; the other recommendation lists use RecommendedListBottomResp
     * and GuessLikeResp, so each is parsed by its own class.
     */
    @POST("api")
    suspend fun getRecommend(
            @Body req: RecommendReq): BaseResponse<RecommendPageResp>

    /**
     * The ShiWan calls take request classes from the task page package; the list, the multiple
     * detail and the top detail are typed, receiveShiWanMultipleBox declares String and
     * receiveShiWanPaiHangBaoXiang declares Any.
     */
    @POST("api")
    suspend fun queryShiWanList(
            @Body req: QueryShiWanListRequest): BaseResponse<QueryShiWanListResponse>

    /**
     * DelHistoryRequest comes from the search entity package, like the requests of queryHistory
     * and querySearch, and the reply is a String payload.
     */
    @POST("api")
    suspend fun delHistory(
            @Body req: DelHistoryRequest): BaseResponse<String>

    /**
     * Returns JoinReadChallengeResp; isJoinReadChallengeTask has its own request and reply
     * classes, so the join state and the join action are parsed separately.
     */
    @POST("api")
    suspend fun joinReadChallenge(
            @Body req: JoinReadChallengeReq): BaseResponse<JoinReadChallengeResp>

    /**
     * SaveBookRewardReq goes out with a String reply type, the same payload type as addCollect and
     * removeCollect.
     */
    @POST("api")
    suspend fun saveBookReward(
            @Body req: SaveBookRewardReq): BaseResponse<String>

    /**
     * Both QueryParagraphInformationRequest and its reply come from the read entity package, not
     * the net request and response packages.
     */
    @POST("api")
    suspend fun queryParagraphInformation(
            @Body req: QueryParagraphInformationRequest): BaseResponse<QueryParagraphInformationResponse>

    /**
     * Both collection edits, addCollect and removeCollect, declare a String payload.
     */
    @POST("api")
    suspend fun removeCollect(
            @Body req: RemoveCollectReq): BaseResponse<String>

    /**
     * BuyCardClassInfoRequest is imported from the read dialog package, not the read entity
     * package that QueryCardClassInfoReq comes from.
     */
    @POST("api")
    suspend fun buyCardClassInfo(
            @Body req: BuyCardClassInfoRequest): BaseResponse<Any>

    /**
     * getAppPopupList and getAppPopup take different request classes but map replies to the same
     * List<AppPopupResponse>. A change to AppPopupResponse affects both.
     */
    @POST("api")
    suspend fun getAppPopupList(
            @Body req: GetAppPopupListRequest): BaseResponse<MutableList<AppPopupResponse>>

    /**
     * The novel share URL arrives as GetNovelShareUrlResp, while getArticleShareUrl uses the
     * separate GetArticleShareUrlResponse, so the two share replies share no model.
     */
    @POST("api")
    suspend fun getNovelShareUrl(
            @Body req: GetNovelShareUrlReq): BaseResponse<GetNovelShareUrlResp>

    /**
     * The reply type is BuyPointResponse, while the request is named after card class info.
     * buyCardClassInfo, by contrast, returns an untyped payload.
     */
    @POST("api")
    suspend fun queryCardClassInfo(
            @Body req: QueryCardClassInfoReq): BaseResponse<BuyPointResponse>

    /**
     * Returns one GetBookTypeTopListResp object rather than a bare list.
     */
    @POST("api")
    suspend fun getBookTypeTopList(
            @Body req: GetBookTypeTopListReq): BaseResponse<GetBookTypeTopListResp>

    /**
     * Both switches, switchSubscription and switchBookReview, declare Any; SubscriptionSwitchReq
     * comes from the net request package, BookReviewSwitchRequest from the read entity package.
     */
    @POST("api")
    suspend fun switchSubscription(
            @Body req: SubscriptionSwitchReq): BaseResponse<Any>

    /**
     * The three Wap task queries, XianShi, daily and new, each use a task-page request class and a
     * matching typed response class.
     */
    @POST("api")
    suspend fun queryXianShiTaskWap(
            @Body req: QueryXianShiTaskWapRequest): BaseResponse<QueryXianShiTaskWapResponse>

    /**
     * DeleteBookCommentRequest comes from the myComment entity package, and the reply is declared
     * String, the same as deleteNovelParagraphComment.
     */
    @POST("api")
    suspend fun deleteBookComment(
            @Body req: DeleteBookCommentRequest): BaseResponse<String>

    /**
     * Paragraph comments come back as one GetNovelParagraphCommentListResp object; the top-tab
     * info is fetched separately through getNovelParagraphCommentTopTabInfo.
     */
    @POST("api")
    suspend fun getNovelParagraphCommentList(
            @Body req: GetNovelParagraphCommentListReq): BaseResponse<GetNovelParagraphCommentListResp>

    /**
     * NovelRankingMemberResp is separate from the NovelRankingListResp that getNovelRankingList
     * returns.
     */
    @POST("api")
    suspend fun getNovelRankingMember(
            @Body req: NovelRankingMemberReq): BaseResponse<NovelRankingMemberResp>

    /**
     * Declares Any, while getIncentiveGold has a typed GetIncentiveGoldResp and adVideoCallback
     * returns the unwrapped chapter bean, so these three reward-related replies are all parsed
     * differently.
     */
    @POST("api")
    suspend fun saveIncentiveVideoReward(
            @Body req: SaveIncentiveVideoRewardRequest): BaseResponse<Any>

    /**
     * SaveAdDataRequest goes out with a String payload, while showOpenScreenAdv declares Any.
     */
    @POST("api")
    suspend fun saveAdData(
            @Body req: SaveAdDataRequest): BaseResponse<String>

    /**
     * QueryHistoryResponse is a single object from the search entity package.
     */
    @POST("api")
    suspend fun queryHistory(
            @Body req: QueryHistoryRequest): BaseResponse<QueryHistoryResponse>

    /**
     * DescriptionEventReq and DescriptionEventResp both come from the net request and response
     * packages.
     */
    @POST("api")
    suspend fun getDescriptionEvent(
            @Body req: DescriptionEventReq): BaseResponse<DescriptionEventResp>

    /**
     * The only find-page call with an Any reply.
     */
    @POST("api")
    suspend fun addAppFindVisitRecord(
            @Body req: AddAppFindVisitRecordReq): BaseResponse<Any>

    /**
     * The push-token update declares Any, so its reply carries nothing typed back to the caller.
     */
    @POST("api")
    suspend fun updateUserGooglePushToken(
            @Body req: UpdateUserGooglePushTokenReq): BaseResponse<Any>

    /**
     * The home-page calls getHomePageFloatInfo, getHomePageTaskList and getUserFirstTaskInfo each
     * return their own typed reply object.
     */
    @POST("api")
    suspend fun getHomePageFloatInfo(
            @Body req: GetHomePageFloatInfoReq): BaseResponse<GetHomePageFloatInfoResp>

    /**
     * The reply is the unwrapped ResponseForChapterBean, the same as the other chapter-reading
     * calls.
     */
    @POST("api")
    suspend fun doReading(
            @Body req: DoReadingReq): ResponseForChapterBean

    /**
     * This method shares GetMyPageMenuItemBean with getMyPageMenu.
     */
    @POST("api")
    suspend fun getWapPageMenu(
            @Body req: GetWapPageMenu): BaseResponse<MutableList<GetMyPageMenuItemBean>>

    /**
     * Records a share with an Any reply, unlike getNovelShareUrl, getArticleShareUrl and
     * getArticleShareInfo, which return typed data.
     */
    @POST("api")
    suspend fun saveShareInfo(
            @Body req: SaveShareInfoReq): BaseResponse<Any>

    /**
     * IsJoinReadChallengeTaskReq and its typed reply both come from the task page package.
     */
    @POST("api")
    suspend fun isJoinReadChallengeTask(
            @Body req: IsJoinReadChallengeTaskReq): BaseResponse<IsJoinReadChallengeTaskResp>

    /**
     * Returns QueryPrivacyUpdateRes, while agreePrivacyUpdate declares a String payload.
     */
    @POST("api")
    suspend fun queryPrivacyUpdate(
            @Body req: QueryPrivacyUpdateReq): BaseResponse<QueryPrivacyUpdateRes>

    /**
     * The issued card is mapped to IssueCardItem from the read entity package, not the shared
     * response package.
     */
    @POST("api")
    suspend fun issueCard(
            @Body req: IssueCardRequest): BaseResponse<IssueCardItem>

    /**
     * getAppTaskState and fetchAppTaskState take different request classes, GetAppTaskStateReq and
     * GetAppTaskStateRequest, yet map replies to the same GetAppTaskStateResponse.
     */
    @POST("api")
    suspend fun getAppTaskState(
            @Body req: GetAppTaskStateReq): BaseResponse<GetAppTaskStateResponse>

    /**
     * getMyInfo, loginFacebookGoogle and loginEmail all map their payload to UserInfo from the
     * base networking package. A field change there affects the profile fetch and both login paths
     * at once.
     */
    @POST("api")
    suspend fun getMyInfo(
            @Body req: GetMyInfo): BaseResponse<UserInfo>

    /**
     * This login returns the same UserInfo type as getMyInfo and loginEmail.
     */
    @POST("api")
    suspend fun loginFacebookGoogle(
            @Body req: FBGoogleLoginReq): BaseResponse<UserInfo>

    /**
     * Among the correction calls, this list and getUserCorrectionRewardConfig are typed, while
     * saveUserParagraphCorrection and queryDetectionErrorCorrection declare Any.
     */
    @POST("api")
    suspend fun getUserParagraphCorrectionList(
            @Body req: GetUserParagraphCorrectionListReq): BaseResponse<GetUserParagraphCorrectionListResp>

    /**
     * queryTaskCardNum and countAllTaskCard take different request classes and return different
     * types, QueryTaskCardNumResponse and CountAllTaskCardResp.
     */
    @POST("api")
    suspend fun queryTaskCardNum(
            @Body req: QueryTaskCardNumRequest): BaseResponse<QueryTaskCardNumResponse>

    /**
     * The payload is declared String, not Boolean, so any answer it carries reaches callers as
     * text.
     */
    @POST("api")
    suspend fun checkEmailRegistered(
            @Body req: EmailIsItRegisteredReq): BaseResponse<String>

    /**
     * QueryReadChallengeDetailResp is the typed reply for the task-page request class.
     */
    @POST("api")
    suspend fun queryReadChallengeDetail(
            @Body req: QueryReadChallengeDetailReq): BaseResponse<QueryReadChallengeDetailResp>

    /**
     * GetHomePageTaskListResp is a single object, not a list.
     */
    @POST("api")
    suspend fun getHomePageTaskList(
            @Body req: GetHomePageTaskListReq): BaseResponse<GetHomePageTaskListResp>

    /**
     * Declares String, like sendEmailCheckCode.
     */
    @POST("api")
    suspend fun resetEmailPassword(
            @Body req: EmailResetPasswordReq): BaseResponse<String>

    /**
     * AddCollectReq comes from the net request package, and the reply is a String payload.
     */
    @POST("api")
    suspend fun addCollect(
            @Body req: AddCollectReq): BaseResponse<String>

    /**
     * getNoticePageList and getNoticeList take the same NoticePageListReq. Their replies are bound
     * to NoticePageListResponse and NoticePageListRes respectively, so the same request class maps
     * its reply into a different type depending on which method is called.
     */
    @POST("api")
    suspend fun getNoticePageList(
            @Body req: NoticePageListReq): BaseResponse<MutableList<NoticePageListResponse>>

    /**
     * Declares String, while receiveShiWanPaiHangBaoXiang declares Any.
     */
    @POST("api")
    suspend fun receiveShiWanMultipleBox(
            @Body req: ReceiveShiWanMultipleBoxRequest): BaseResponse<String>

    /**
     * Declares Any; saveNovelComment is the comment call with a typed reply.
     */
    @POST("api")
    suspend fun sendParagraphComment(
            @Body req: SendParagraphCommentReq): BaseResponse<Any>

    /**
     * QuerySearchRequest and QuerySearchResponse both come from the search entity package.
     */
    @POST("api")
    suspend fun querySearch(
            @Body req: QuerySearchRequest): BaseResponse<QuerySearchResponse>

    /**
     * NovelRankingListResp is a single object; ranking members come through getNovelRankingMember.
     */
    @POST("api")
    suspend fun getNovelRankingList(
            @Body req: NovelRankingListReq): BaseResponse<NovelRankingListResp>

    /**
     * saveUserVoteCorrection and saveUserVoteOriginal both map their reply to VoteResponse.
     */
    @POST("api")
    suspend fun saveUserVoteCorrection(
            @Body req: SaveUserVoteCorrectionReq): BaseResponse<VoteResponse>

    /**
     * Declares String; getAuthorFollow returns a list of AuthorFollow items.
     */
    @POST("api")
    suspend fun followAuthor(
            @Body req: FollowAuthorReq): BaseResponse<String>

    /**
     * GetArticleShareUrlRequest and GetArticleShareUrlResponse use full suffixes, while the
     * request of getArticleShareInfo is spelled GetAticleShareInfoReq.
     */
    @POST("api")
    suspend fun getArticleShareUrl(
            @Body req: GetArticleShareUrlRequest): BaseResponse<GetArticleShareUrlResponse>

    /**
     * GetUserCorrectionRewardConfigResp is separate from the PointsConfiguration returned by
     * getRewardConfiguration.
     */
    @POST("api")
    suspend fun getUserCorrectionRewardConfig(
            @Body req: GetUserCorrectionRewardConfigReq): BaseResponse<GetUserCorrectionRewardConfigResp>

    /**
     * QueryShiWanMultipleDetailResponse is typed, while receiveShiWanMultipleBox returns String.
     */
    @POST("api")
    suspend fun queryShiWanMultipleDetail(
            @Body req: QueryShiWanMultipleDetailRequest): BaseResponse<QueryShiWanMultipleDetailResponse>

    /**
     * GetLastReadResp is a single object, while getMyReadHistory returns a list.
     */
    @POST("api")
    suspend fun getLastRead(
            @Body req: GetLastReadReq): BaseResponse<GetLastReadResp>

    /**
     * Declares String, unlike the typed QueryPrivacyUpdateRes of queryPrivacyUpdate.
     */
    @POST("api")
    suspend fun agreePrivacyUpdate(
            @Body req: AgreePrivacyUpdateReq): BaseResponse<String>

    /**
     * GetMyApprenticeNumRequest and GetMyApprenticeNumResponse come from the net request and
     * response packages.
     */
    @POST("api")
    suspend fun getMyApprenticeNum(
            @Body req: GetMyApprenticeNumRequest): BaseResponse<GetMyApprenticeNumResponse>

    /**
     * SynthesisCardRequest is sent and SynthesisCardResp parsed; queryHeChengTaskDetail is a
     * separate call with its own types.
     */
    @POST("api")
    suspend fun synthesisCard(
            @Body req: SynthesisCardRequest): BaseResponse<SynthesisCardResp>

    /**
     * The top-tab info has its own reply class, separate from the comment list's.
     */
    @POST("api")
    suspend fun getNovelParagraphCommentTopTabInfo(
            @Body req: GetNovelParagraphCommentTopTabInfoReq): BaseResponse<GetNovelParagraphCommentTopTabInfoResp>

    /**
     * Returns QueryHeChengTaskDetailResp for QueryHeChengTaskDetailReq.
     */
    @POST("api")
    suspend fun queryHeChengTaskDetail(
            @Body req: QueryHeChengTaskDetailReq): BaseResponse<QueryHeChengTaskDetailResp>

    /**
     * CheckVersionReq and CheckVersionRes are spelled Version, unlike the Vesion classes of
     * checkVersionAppso.
     */
    @POST("api")
    suspend fun checkVersion(
            @Body req: CheckVersionReq): BaseResponse<CheckVersionRes>

    /**
     * Share info comes back as a list of GetShareInfoResponse, not a single object.
     */
    @POST("api")
    suspend fun getArticleShareInfo(
            @Body req: GetAticleShareInfoReq): BaseResponse<MutableList<GetShareInfoResponse>>

    /**
     * UpdateNovelParagraphCommentZanStateRequest comes from the myComment entity package, while
     * updateParagraphCommentZanState uses ParagraphCommentZanStateReq from the net request
     * package; both declare Any.
     */
    @POST("api")
    suspend fun updateNovelParagraphCommentZanState(
            @Body req: UpdateNovelParagraphCommentZanStateRequest): BaseResponse<Any>

    /**
     * Both purchase calls, reportAppPurchase and checkInAppPurchase, take pay entity request
     * classes and declare String.
     */
    @POST("api")
    suspend fun reportAppPurchase(
            @Body req: ReportAppPurchaseRequest): BaseResponse<String>

    /**
     * Returns GetUserIsRewardWaitReceiveResp.
     */
    @POST("api")
    suspend fun getUserIsRewardWaitReceive(
            @Body req: GetUserIsRewardWaitReceiveReq): BaseResponse<GetUserIsRewardWaitReceiveResp>

    /**
     * Sends AppPopupReq from the net request package, while getAppPopupList sends its request from
     * the task page package.
     */
    @POST("api")
    suspend fun getAppPopup(
            @Body req: AppPopupReq): BaseResponse<MutableList<AppPopupResponse>>

    /**
     * GetIncentiveGoldReq and GetIncentiveGoldResp come from the task page package.
     */
    @POST("api")
    suspend fun getIncentiveGold(
            @Body req: GetIncentiveGoldReq): BaseResponse<GetIncentiveGoldResp>

    /**
     * Declares String; the choices come from getLanguageList.
     */
    @POST("api")
    suspend fun saveUserNovelLanguage(
            @Body req: SaveUserNovelLanguageReq): BaseResponse<String>

    /**
     * Despite the query name, the reply is declared Any.
     */
    @POST("api")
    suspend fun queryDetectionErrorCorrection(
            @Body req: QueryDetectionErrorCorrectionReq): BaseResponse<Any>

    /**
     * Declares Any.
     */
    @POST("api")
    suspend fun saveUserParagraphCorrection(
            @Body req: SaveUserParagraphCorrectionReq): BaseResponse<Any>

    /**
     * The request class getNovelCommendListWithMeReq starts lowercase and must be imported that
     * way.
     */
    @POST("api")
    suspend fun getNovelCommendListWithMe(
            @Body req: getNovelCommendListWithMeReq): BaseResponse<NovelCommentListWithMeResp>

    /**
     * RecommendedListBottomResp is a single object.
     */
    @POST("api")
    suspend fun getRecommendedListBottom(
            @Body req: RecommendedListBottomReq): BaseResponse<RecommendedListBottomResp>

    /**
     * QueryTaskCardListResp is a single object, not a bare list.
     */
    @POST("api")
    suspend fun queryTaskCardList(
            @Body req: QueryTaskCardListReq): BaseResponse<QueryTaskCardListResp>

    /**
     * Declares Any, like switchSubscription.
     */
    @POST("api")
    suspend fun switchBookReview(
            @Body req: BookReviewSwitchRequest): BaseResponse<Any>

    /**
     * getAuthorFollow and getCollectionMediaHistoryList both map their items to AuthorFollow. A
     * change to that class alters how both lists are read.
     */
    @POST("api")
    suspend fun getAuthorFollow(
            @Body req: GetAuthorFollow): BaseResponse<MutableList<AuthorFollow>>

    /**
     * AdListPositionResponse is imported from an ad package outside both net packages, and the
     * reply is a list of them.
     */
    @POST("api")
    suspend fun getAdListPosition(
            @Body req: AdListPosition): BaseResponse<MutableList<AdListPositionResponse>>

    /**
     * ConfirmOptinListResponse is declared as one object, not a MutableList, despite List in its
     * name.
     */
    @POST("api")
    suspend fun confirmOptin(
            @Body req: ConfirmOptinRequest): BaseResponse<ConfirmOptinListResponse>

    @POST("api")
    suspend fun saveUserVoteOriginal(
            @Body req: SaveUserVoteOriginalReq): BaseResponse<VoteResponse>

    /**
     * Returns GetTaskCardContentResp.
     */
    @POST("api")
    suspend fun getTaskCardContent(
            @Body req: GetTaskCardContentReq): BaseResponse<GetTaskCardContentResp>

    /**
     * The daily tasks use QueryUserMyDailyTaskWapRequest and QueryUserMyDailyTaskWapResponse,
     * parallel to queryUserMyNewTaskWap.
     */
    @POST("api")
    suspend fun queryUserMyDailyTaskWap(
            @Body req: QueryUserMyDailyTaskWapRequest): BaseResponse<QueryUserMyDailyTaskWapResponse>

    /**
     * Returns the typed QueryShiWanTopDetailResponse.
     */
    @POST("api")
    suspend fun queryShiWanTopDetail(
            @Body req: QueryShiWanTopDetailRequest): BaseResponse<QueryShiWanTopDetailResponse>

    /**
     * Returns the typed LuckyAdRewardAmountResp.
     */
    @POST("api")
    suspend fun getLuckyAdRewardAmount(
            @Body req: LuckyAdRewardAmountReq): BaseResponse<LuckyAdRewardAmountResp>

    /**
     * This method shares GetAppTaskStateResponse with getAppTaskState but sends
     * GetAppTaskStateRequest from the task page package.
     */
    @POST("api")
    suspend fun fetchAppTaskState(
            @Body req: GetAppTaskStateRequest): BaseResponse<GetAppTaskStateResponse>

    /**
     * Declares Any, while queryBubble is typed.
     */
    @POST("api")
    suspend fun giveBubbleRewards(
            @Body req: GiveBubbleRewardsReq): BaseResponse<Any>

    /**
     * The request class is the same as getNoticePageList's, but the list items are mapped to
     * NoticePageListRes instead.
     */
    @POST("api")
    suspend fun getNoticeList(
            @Body req: NoticePageListReq): BaseResponse<MutableList<NoticePageListRes>>

    /**
     * GoogleDecryAndVerRequest and GoogleDecryAndVerResp are both typed.
     */
    @POST("api")
    suspend fun verifyGoogleDecry(
            @Body req: GoogleDecryAndVerRequest): BaseResponse<GoogleDecryAndVerResp>

    /**
     * Declares Any.
     */
    @POST("api")
    suspend fun reportAll(
            @Body req: ReportAllReq): BaseResponse<Any>

    /**
     * FbFailRequest uses Fb casing, unlike FBCheckRequest and FBGoogleLoginReq.
     */
    @POST("api")
    suspend fun reportFacebookFail(
            @Body req: FbFailRequest): BaseResponse<Any>

    /**
     * Declares String.
     */
    @POST("api")
    suspend fun saveLoginException(
            @Body req: SaveLoginExceptionReq): BaseResponse<String>

    /**
     * GetLanguageListResp is a single object, not a list.
     */
    @POST("api")
    suspend fun getLanguageList(
            @Body req: GetLanguageListReq): BaseResponse<GetLanguageListResp>

    /**
     * Sends ShowOpenScreenAdvRequest.
     */
    @POST("api")
    suspend fun showOpenScreenAdv(
            @Body req: ShowOpenScreenAdvRequest): BaseResponse<Any>

    /**
     * Returns AnswerResponse, while saveChapterQuestionDouble declares Any.
     */
    @POST("api")
    suspend fun saveChapterQuestionAnswer(
            @Body req: SaveChapterQuestionAnswerReq): BaseResponse<AnswerResponse>

    /**
     * Declares String.
     */
    @POST("api")
    suspend fun sendEmptyMessage(
            @Body req: EmptyMessageReq): BaseResponse<String>

    /**
     * SaveReadRewardReq and SaveReadRewardResp come from the read entity package, like the
     * queryReadReward pair.
     */
    @POST("api")
    suspend fun saveReadReward(
            @Body req: SaveReadRewardReq): BaseResponse<SaveReadRewardResp>

    /**
     * Items are MyNovelComment from the myComment entity package, parallel to
     * getMyChapterCommends.
     */
    @POST("api")
    suspend fun getMyNovelCommendList(
            @Body req: GetMyNovelCommendListReq): BaseResponse<MutableList<MyNovelComment>>

    /**
     * Declares Any.
     */
    @POST("api")
    suspend fun changeTaskCardUser(
            @Body req: ChangeTaskCardUserReq): BaseResponse<Any>

    /**
     * Declares Any, unlike the typed reply of editUserPhotoOss.
     */
    @POST("api")
    suspend fun editUserinfoDetailed(
            @Body req: EditUserinfoDetailedReq): BaseResponse<Any>

    /**
     * The request is spelled GetAuthonHomePageInfoReq, and the reply is Author.
     */
    @POST("api")
    suspend fun getAuthorHomePageInfo(
            @Body req: GetAuthonHomePageInfoReq): BaseResponse<Author>

    /**
     * The request GuessULikeReq and the reply GuessLikeResp are spelled differently.
     */
    @POST("api")
    suspend fun guessULike(
            @Body req: GuessULikeReq): BaseResponse<GuessLikeResp>

    /**
     * Email login shares UserInfo with getMyInfo and loginFacebookGoogle.
     */
    @POST("api")
    suspend fun loginEmail(
            @Body req: EmailLoginReq): BaseResponse<UserInfo>

    /**
     * The open-screen show-time reply is mapped to OpenScreenAdvResponse, while showOpenScreenAdv
     * returns an untyped payload.
     */
    @POST("api")
    suspend fun getOpenScreenShowTime(
            @Body req: OpenScreenShowTimeRequest): BaseResponse<OpenScreenAdvResponse>

    /**
     * Returns GetNovelDetailInfoResp.
     */
    @POST("api")
    suspend fun getNovelDetailInfo(
            @Body req: GetNovelDetailInfoReq): BaseResponse<GetNovelDetailInfoResp>

    /**
     * The request class is spelled SaveInterGrityErrorRequest, and the reply is declared Any.
     */
    @POST("api")
    suspend fun saveIntegrityError(
            @Body req: SaveInterGrityErrorRequest): BaseResponse<Any>

    /**
     * Returns a single GetFindNewestNovelListResp.
     */
    @POST("api")
    suspend fun getFindNewestNovelList(
            @Body req: GetFindNewestNovelListReq): BaseResponse<GetFindNewestNovelListResp>

    /**
     * Returns GetLackCardNameListResp, a single object.
     */
    @POST("api")
    suspend fun getLackCardNameList(
            @Body req: GetLackCardNameListReq): BaseResponse<GetLackCardNameListResp>

    /**
     * Records of cards given are mapped to QueryTaskCardRecordReceivedResp, the same type used by
     * queryTaskCardRecordReceived. Both lists depend on that one class.
     */
    @POST("api")
    suspend fun queryTaskCardRecordGive(
            @Body req: QueryTaskCardRecordGiveReq): BaseResponse<QueryTaskCardRecordReceivedResp>

    /**
     * ParagraphCommentZanStateReq comes from the net request package, and the reply is declared
     * Any.
     */
    @POST("api")
    suspend fun updateParagraphCommentZanState(
            @Body req: ParagraphCommentZanStateReq): BaseResponse<Any>

    /**
     * DeleteNovelParagraphCommentRequest comes from the myComment entity package and declares
     * String.
     */
    @POST("api")
    suspend fun deleteNovelParagraphComment(
            @Body req: DeleteNovelParagraphCommentRequest): BaseResponse<String>

    /**
     * Declares Any, unlike the String of receiveShiWanMultipleBox.
     */
    @POST("api")
    suspend fun receiveShiWanPaiHangBaoXiang(
            @Body req: UserReceiveShiWanPaiHangBaoXiangRequest): BaseResponse<Any>

    /**
     * TaskCenterBoxListRequest and TaskCenterBoxListResponse come from the task page package.
     */
    @POST("api")
    suspend fun getTaskCenterBoxList(
            @Body req: TaskCenterBoxListRequest): BaseResponse<TaskCenterBoxListResponse>

    /**
     * Read history arrives as a list of MyReadHistoryBean.
     */
    @POST("api")
    suspend fun getMyReadHistory(
            @Body req: GetMyReadHistoryReq): BaseResponse<MutableList<MyReadHistoryBean>>

    /**
     * QueryReadRewardReq and QueryReadRewardResp come from the read entity package.
     */
    @POST("api")
    suspend fun queryReadReward(
            @Body req: QueryReadRewardReq): BaseResponse<QueryReadRewardResp>

    /**
     * Returns CountAllTaskCardResp, separate from queryTaskCardNum.
     */
    @POST("api")
    suspend fun countAllTaskCard(
            @Body req: CountAllTaskCardReq): BaseResponse<CountAllTaskCardResp>

    /**
     * GetUserFirstTaskInfoReq has a no-argument constructor, as PostGuideRequest builds it.
     */
    @POST("api")
    suspend fun getUserFirstTaskInfo(
            @Body req: GetUserFirstTaskInfoReq): BaseResponse<GetUserFirstTaskInfoResp>

    /**
     * CheckInAppPurchaseRequest comes from the pay entity package and declares String.
     */
    @POST("api")
    suspend fun checkInAppPurchase(
            @Body req: CheckInAppPurchaseRequest): BaseResponse<String>

    /**
     * QueryNovelTagRequest and QueryNovelTagResponse come from the search entity package.
     */
    @POST("api")
    suspend fun queryNovelTagInfo(
            @Body req: QueryNovelTagRequest): BaseResponse<QueryNovelTagResponse>

    /**
     * This method shares QueryTaskCardRecordReceivedResp with queryTaskCardRecordGive.
     */
    @POST("api")
    suspend fun queryTaskCardRecordReceived(
            @Body req: QueryTaskCardRecordReceivedReq): BaseResponse<QueryTaskCardRecordReceivedResp>

    /**
     * Parallel to queryUserMyDailyTaskWap, with task-page classes.
     */
    @POST("api")
    suspend fun queryUserMyNewTaskWap(
            @Body req: QueryUserMyNewTaskWapRequest): BaseResponse<QueryUserMyNewTaskWapResponse>

    /**
     * Returns the typed SaveReadChallengeTaskTimeResp.
     */
    @POST("api")
    suspend fun saveReadChallengeTaskTime(
            @Body req: SaveReadChallengeTaskTimeReq): BaseResponse<SaveReadChallengeTaskTimeResp>

    /**
     * Returns GetLastLoginTypeResp.
     */
    @POST("api")
    suspend fun getLastLoginType(
            @Body req: GetLastLoginTypeReq): BaseResponse<GetLastLoginTypeResp>

    /**
     * Returns SignInListResponse.
     */
    @POST("api")
    suspend fun getSignInList(
            @Body req: SignInListRequest): BaseResponse<SignInListResponse>

    /**
     * Declares Any.
     */
    @POST("api")
    suspend fun saveChapterQuestionDouble(
            @Body req: SaveChapterQuestionDoubleReq): BaseResponse<Any>

    /**
     * Declares Any.
     */
    @POST("api")
    suspend fun saveReadRecord(
            @Body req: SaveReadRecordReq): BaseResponse<Any>

    /**
     * CardOverTurnRequest is sent, and the reply is declared Any.
     */
    @POST("api")
    suspend fun overTurnCard(
            @Body req: CardOverTurnRequest): BaseResponse<Any>

    /**
     * Returns TopSearchedNovelsResp, a single object.
     */
    @POST("api")
    suspend fun getTopSearchedNovels(
            @Body req: TopSearchedNovelsReq): BaseResponse<TopSearchedNovelsResp>

    /**
     * Declares Any.
     */
    @POST("api")
    suspend fun saveNovelTranslateScore(
            @Body req: SaveNovelTranslateScoreReq): BaseResponse<Any>

    /**
     * Declares String.
     */
    @POST("api")
    suspend fun updateNoticeIsRead(
            @Body req: UpdateNoticeIsReadReq): BaseResponse<String>

    /**
     * The items are mapped to AuthorFollow, the same element type as getAuthorFollow.
     */
    @POST("api")
    suspend fun getCollectionMediaHistoryList(
            @Body req: CollectionMediaHistoryListReq): BaseResponse<MutableList<AuthorFollow>>
}
