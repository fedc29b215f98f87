package netcall;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.UserInfo;
import com.jalvilia.net.request.AdListPosition;
import com.jalvilia.net.request.AdVideoCallbackReq;
import com.jalvilia.net.request.AddAppFindVisitRecordReq;
import com.jalvilia.net.request.AddCollectReq;
import com.jalvilia.net.request.AgreePrivacyUpdateReq;
import com.jalvilia.net.request.AppPopupReq;
import com.jalvilia.net.request.CardOverTurnRequest;
import com.jalvilia.net.request.ChangeTaskCardUserReq;
import com.jalvilia.net.request.ChapterDownloadListReq;
import com.jalvilia.net.request.ChapterDownloadReq;
import com.jalvilia.net.request.CheckVersionReq;
import com.jalvilia.net.request.CheckVesionAppsoRequest;
import com.jalvilia.net.request.CollectionMediaHistoryListReq;
import com.jalvilia.net.request.CountAllTaskCardReq;
import com.jalvilia.net.request.DelJalraFen;
import com.jalvilia.net.request.DeleteParagraphCommentReq;
import com.jalvilia.net.request.DescriptionEventReq;
import com.jalvilia.net.request.DoReadingReq;
import com.jalvilia.net.request.EditUserPhotoOSSReq;
import com.jalvilia.net.request.EditUserinfoDetailedReq;
import com.jalvilia.net.request.EmailIsItRegisteredReq;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq;
import com.jalvilia.net.request.EmailResetPasswordReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.jalvilia.net.request.EmptyMessageReq;
import com.jalvilia.net.request.FBCheckRequest;
import com.jalvilia.net.request.FBGoogleLoginReq;
import com.jalvilia.net.request.FacebookGoogleBindleReq;
import com.jalvilia.net.request.FbFailRequest;
import com.jalvilia.net.request.FollowAuthorReq;
import com.jalvilia.net.request.GetAppTaskStateReq;
import com.jalvilia.net.request.GetArticleShareUrlRequest;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.jalvilia.net.request.GetAuthonHomePageInfoReq;
import com.jalvilia.net.request.GetAuthonNovelListReq;
import com.jalvilia.net.request.GetAuthorFollow;
import com.jalvilia.net.request.GetJalraFen;
import com.jalvilia.net.request.GetBookTypeTopListReq;
import com.jalvilia.net.request.GetConfiguration;
import com.jalvilia.net.request.GetFindHotCommendListReq;
import com.jalvilia.net.request.GetFindInitInformationReq;
import com.jalvilia.net.request.GetFindNewestNovelListReq;
import com.jalvilia.net.request.GetFindRecommendAuthorListReq;
import com.jalvilia.net.request.GetHomePageFloatInfoReq;
import com.jalvilia.net.request.GetHomePageTaskListReq;
import com.jalvilia.net.request.GetLackCardNameListReq;
import com.jalvilia.net.request.GetLanguageListReq;
import com.jalvilia.net.request.GetLastLoginTypeReq;
import com.jalvilia.net.request.GetLastReadReq;
import com.jalvilia.net.request.GetMyApprenticeNumRequest;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.net.request.GetMyPageMenuReq;
import com.jalvilia.net.request.GetMyReadHistoryReq;
import com.jalvilia.net.request.GetNovelCatalogListReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.request.GetNovelParagraphCommentListReq;
import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq;
import com.jalvilia.net.request.GetNovelShareUrlReq;
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest;
import com.jalvilia.net.request.GetTaskCardContentReq;
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq;
import com.jalvilia.net.request.GetUserFirstTaskInfoReq;
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq;
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq;
import com.jalvilia.net.request.GetWapPageMenu;
import com.jalvilia.net.request.GiveBubbleRewardsReq;
import com.jalvilia.net.request.GoogleDecryAndVerRequest;
import com.jalvilia.net.request.GuessULikeReq;
import com.jalvilia.net.request.IssueCardRequest;
import com.jalvilia.net.request.LuckyAdRewardAmountReq;
import com.jalvilia.net.request.MessageDotRedReq;
import com.jalvilia.net.request.MessageListReq;
import com.jalvilia.net.request.NoticePageListReq;
import com.jalvilia.net.request.NovelRankingListReq;
import com.jalvilia.net.request.NovelRankingMemberReq;
import com.jalvilia.net.request.OpenScreenShowTimeRequest;
import com.jalvilia.net.request.ParagraphCommentZanStateReq;
import com.jalvilia.net.request.PointsRatioReq;
import com.jalvilia.net.request.QueryBubbleReq;
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq;
import com.jalvilia.net.request.QueryHeChengTaskDetailReq;
import com.jalvilia.net.request.QueryNovelDetailCommentsReq;
import com.jalvilia.net.request.QueryNovelTagReq;
import com.jalvilia.net.request.QueryPrivacyUpdateReq;
import com.jalvilia.net.request.QueryTaskCardListReq;
import com.jalvilia.net.request.QueryTaskCardNumRequest;
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq;
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq;
import com.jalvilia.net.request.ReadCurrentChapterReq;
import com.jalvilia.net.request.RecommendReq;
import com.jalvilia.net.request.RecommendedListBottomReq;
import com.jalvilia.net.request.RecordingReq;
import com.jalvilia.net.request.RemoveCollectReq;
import com.jalvilia.net.request.ReportAllReq;
import com.jalvilia.net.request.RewardConfigurationReq;
import com.jalvilia.net.request.SaveAdDataRequest;
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest;
import com.jalvilia.net.request.SaveBookRewardReq;
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest;
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq;
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq;
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest;
import com.jalvilia.net.request.SaveInterGrityErrorRequest;
import com.jalvilia.net.request.SaveLoginExceptionReq;
import com.jalvilia.net.request.SaveNovelCommentReq;
import com.jalvilia.net.request.SaveNovelTranslateScoreReq;
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq;
import com.jalvilia.net.request.SaveReadRecordReq;
import com.jalvilia.net.request.SaveShareInfoReq;
import com.jalvilia.net.request.SaveUserNovelLanguageReq;
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq;
import com.jalvilia.net.request.SaveUserVoteCorrectionReq;
import com.jalvilia.net.request.SaveUserVoteOriginalReq;
import com.jalvilia.net.request.SendParagraphCommentReq;
import com.jalvilia.net.request.ShowOpenScreenAdvRequest;
import com.jalvilia.net.request.SignInListRequest;
import com.jalvilia.net.request.SignInSuccessfullyRequest;
import com.jalvilia.net.request.SubscriptionSwitchReq;
import com.jalvilia.net.request.SynthesisCardRequest;
import com.jalvilia.net.request.TopSearchedNovelsReq;
import com.jalvilia.net.request.UpdateNoticeIsReadReq;
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq;
import com.jalvilia.net.request.getNovelCommendListWithMeReq;
import com.jalvilia.net.response.AnswerResponse;
import com.jalvilia.net.response.AppPopupResponse;
import com.jalvilia.net.response.Author;
import com.jalvilia.net.response.AuthorContent;
import com.jalvilia.net.response.AuthorFollow;
import com.jalvilia.net.response.BookTagResp;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.net.response.ChapterListResp;
import com.jalvilia.net.response.CheckVersionRes;
import com.jalvilia.net.response.CheckVesionAppsoResp;
import com.jalvilia.net.response.CountAllTaskCardResp;
import com.jalvilia.net.response.DescriptionEventResp;
import com.jalvilia.net.response.EditUserPhotoOSSResp;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.net.response.GetArticleShareUrlResponse;
import com.jalvilia.net.response.GetBookTypeTopListResp;
import com.jalvilia.net.response.GetConfigurationBean;
import com.jalvilia.net.response.GetFindInitInformationResp;
import com.jalvilia.net.response.GetFindNewestNovelListResp;
import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.jalvilia.net.response.GetHomePageFloatInfoResp;
import com.jalvilia.net.response.GetHomePageTaskListResp;
import com.jalvilia.net.response.GetLackCardNameListResp;
import com.jalvilia.net.response.GetLanguageListResp;
import com.jalvilia.net.response.GetLastLoginTypeResp;
import com.jalvilia.net.response.GetLastReadResp;
import com.jalvilia.net.response.GetMyApprenticeNumResponse;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.net.response.GetNovelCatalogListResp;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp;
import com.jalvilia.net.response.GetUserFirstTaskInfoResp;
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp;
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp;
import com.jalvilia.net.response.GoogleDecryAndVerResp;
import com.jalvilia.net.response.GuessLikeResp;
import com.jalvilia.net.response.HotComment;
import com.jalvilia.net.response.LuckyAdRewardAmountResp;
import com.jalvilia.net.response.MessageDotRedResp;
import com.jalvilia.net.response.MessageListResponse;
import com.jalvilia.net.response.MyReadHistoryBean;
import com.jalvilia.net.response.NoticePageListRes;
import com.jalvilia.net.response.NoticePageListResponse;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.NovelCommentListWithMeResp;
import com.jalvilia.net.response.NovelDetailCommentsResp;
import com.jalvilia.net.response.NovelRankingListResp;
import com.jalvilia.net.response.NovelRankingMemberResp;
import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.net.response.PointsRatioResp;
import com.jalvilia.net.response.QueryBubbleResp;
import com.jalvilia.net.response.QueryHeChengTaskDetailResp;
import com.jalvilia.net.response.QueryPrivacyUpdateRes;
import com.jalvilia.net.response.QueryTaskCardListResp;
import com.jalvilia.net.response.QueryTaskCardNumResponse;
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp;
import com.jalvilia.net.response.RecommendPageResp;
import com.jalvilia.net.response.RecommendedListBottomResp;
import com.jalvilia.net.response.ResponseForChapterBean;
import com.jalvilia.net.response.SaveChannelOriginalInfoRes;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.net.response.SynthesisCardResp;
import com.jalvilia.net.response.TopSearchedNovelsResp;
import com.jalvilia.net.response.UploadCommentResp;
import com.jalvilia.net.response.VoteResponse;
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest;
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest;
import com.jalvilia.page.myComment.entity.GetMyChapterCommendsReq;
import com.jalvilia.page.myComment.entity.GetMyNovelCommendListReq;
import com.jalvilia.page.myComment.entity.MyChapterComment;
import com.jalvilia.page.myComment.entity.MyNovelComment;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest;
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest;
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest;
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest;
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest;
import com.jalvilia.page.read.entity.BookReviewSwitchRequest;
import com.jalvilia.page.read.entity.IssueCardItem;
import com.jalvilia.page.read.entity.QueryCardClassInfoReq;
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest;
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse;
import com.jalvilia.page.read.entity.QueryReadRewardReq;
import com.jalvilia.page.read.entity.QueryReadRewardResp;
import com.jalvilia.page.read.entity.SaveReadRewardReq;
import com.jalvilia.page.read.entity.SaveReadRewardResp;
import com.jalvilia.page.search.entity.DelHistoryRequest;
import com.jalvilia.page.search.entity.QueryHistoryRequest;
import com.jalvilia.page.search.entity.QueryHistoryResponse;
import com.jalvilia.page.search.entity.QueryNovelTagRequest;
import com.jalvilia.page.search.entity.QueryNovelTagResponse;
import com.jalvilia.page.search.entity.QuerySearchRequest;
import com.jalvilia.page.search.entity.QuerySearchResponse;
import com.jalvilia.page.task.net.ClosePopupOperateRequest;
import com.jalvilia.page.task.net.ConfirmOptinListResponse;
import com.jalvilia.page.task.net.ConfirmOptinRequest;
import com.jalvilia.page.task.net.GetAppPopupListRequest;
import com.jalvilia.page.task.net.GetAppTaskStateRequest;
import com.jalvilia.page.task.net.GetIncentiveGoldReq;
import com.jalvilia.page.task.net.GetIncentiveGoldResp;
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq;
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp;
import com.jalvilia.page.task.net.JoinReadChallengeReq;
import com.jalvilia.page.task.net.JoinReadChallengeResp;
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.QueryShiWanListRequest;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest;
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest;
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq;
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp;
import com.jalvilia.page.task.net.SaveReceiveRewardRequest;
import com.jalvilia.page.task.net.TaskCenterBoxListRequest;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq;
import com.jalvilia.page.task.net.UserReceiveShiWanPaiHangBaoXiangRequest;
import com.belsavan.ad.AdListPositionResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/*
以下接口为网络请求方法声明
*/
public interface NovelApiService {

    /**
     * Every method here except reportOperateLog posts to the same relative path "api". On the
     * wire, the only thing that tells one call from another is the serialized request body.
     * Renaming a method or reordering this interface changes nothing the server sees, but swapping
     * or editing a request class does.
     */
    @POST("api")
    Object delJalraFen(
            @Body DelJalraFen req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object getFindInitInformation(
            @Body GetFindInitInformationReq req,
            Continuation<? super BaseResponse<GetFindInitInformationResp>> continuation);

    /**
     * The reply is bound to PointsConfiguration even though the request is named after reward
     * configuration. Edit that class, not a reward-named one, when the reply changes.
     */
    @POST("api")
    Object getRewardConfiguration(
            @Body RewardConfigurationReq req,
            Continuation<? super BaseResponse<PointsConfiguration>> continuation);

    @POST("api")
    Object getMessageDotRed(
            @Body MessageDotRedReq req,
            Continuation<? super BaseResponse<MessageDotRedResp>> continuation);

    /**
     * The payload is a list of configuration entries, not a single object, so it has to arrive as
     * a list for the mapping to succeed.
     */
    @POST("api")
    Object getConfiguration(
            @Body GetConfiguration req,
            Continuation<? super BaseResponse<List<GetConfigurationBean>>> continuation);

    @POST("api")
    Object editUserPhotoOss(
            @Body EditUserPhotoOSSReq req,
            Continuation<? super BaseResponse<EditUserPhotoOSSResp>> continuation);

    /**
     * BaseResponse<Object> leaves the payload untyped. Whatever the server puts there is accepted
     * without being mapped to a model class. Callers of this method and the other Object-typed
     * actions can rely only on the BaseResponse envelope.
     */
    @POST("api")
    Object closePopupOperate(
            @Body ClosePopupOperateRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    /**
     * getMyPageMenu and getWapPageMenu both map their items to GetMyPageMenuItemBean. Changing
     * that class changes how both menus are parsed.
     */
    @POST("api")
    Object getMyPageMenu(
            @Body GetMyPageMenuReq req,
            Continuation<? super BaseResponse<List<GetMyPageMenuItemBean>>> continuation);

    @POST("api")
    Object saveOfferwallOperateInfo(
            @Body SaveOfferwallOperateInfoReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Comments written by the user come back as a list of MyChapterComment, from the myComment
     * page package, not the shared response package.
     */
    @POST("api")
    Object getMyChapterCommends(
            @Body GetMyChapterCommendsReq req,
            Continuation<? super BaseResponse<List<MyChapterComment>>> continuation);

    /**
     * This reply is not wrapped in BaseResponse. The whole body is mapped to
     * ResponseForChapterBean, so envelope handling written against BaseResponse does not apply.
     * downloadChapter, readCurrentChapter and doReading use the same unwrapped type, so a change
     * to ResponseForChapterBean affects all four.
     */
    @POST("api")
    Object adVideoCallback(
            @Body AdVideoCallbackReq req,
            Continuation<? super ResponseForChapterBean> continuation);

    @POST("api")
    Object getPointsRatio(
            @Body PointsRatioReq req,
            Continuation<? super BaseResponse<PointsRatioResp>> continuation);

    @POST("api")
    Object queryNovelDetailComments(
            @Body QueryNovelDetailCommentsReq req,
            Continuation<? super BaseResponse<NovelDetailCommentsResp>> continuation);

    @POST("api")
    Object getFindRecommendAuthorList(
            @Body GetFindRecommendAuthorListReq req,
            Continuation<? super BaseResponse<GetFindRecommendAuthorListResp>> continuation);

    @POST("api")
    Object getPlayIntegrityNonce(
            @Body GetPlayIntegrityNonceRequest req,
            Continuation<? super BaseResponse<GetPlayIntegrityNonceResponse>> continuation);

    /**
     * The catalog arrives as a list of GetNovelCatalogListResp entries, one element type for the
     * whole list.
     */
    @POST("api")
    Object getNovelCatalogList(
            @Body GetNovelCatalogListReq req,
            Continuation<? super BaseResponse<List<GetNovelCatalogListResp>>> continuation);

    @POST("api")
    Object saveNovelComment(
            @Body SaveNovelCommentReq req,
            Continuation<? super BaseResponse<UploadCommentResp>> continuation);

    @POST("api")
    Object getFindHotCommendList(
            @Body GetFindHotCommendListReq req,
            Continuation<? super BaseResponse<List<HotComment>>> continuation);

    /**
     * This is the only method with its own path, "event/novalOperateLog", kept exactly as spelled.
     * It takes a raw RequestBody, which Retrofit sends as built by the caller, including its media
     * type, with no converter applied. Its result is not a BaseResponse, so none of the envelope
     * handling used elsewhere applies.
     */
    @POST("event/novalOperateLog")
    Object reportOperateLog(
            @Body RequestBody data,
            Continuation<? super Call<ResponseBody>> continuation);

    @POST("api")
    Object saveAndroidRunEnvironment(
            @Body SaveAndroidRunEnvironmentRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object saveChannelOriginalInfo(
            @Body SaveChannelOriginalInfoRequest req,
            Continuation<? super BaseResponse<SaveChannelOriginalInfoRes>> continuation);

    /**
     * Like adVideoCallback, this reply is the unwrapped ResponseForChapterBean, not a
     * BaseResponse.
     */
    @POST("api")
    Object downloadChapter(
            @Body ChapterDownloadReq req,
            Continuation<? super ResponseForChapterBean> continuation);

    @POST("api")
    Object sendEmailCheckCode(
            @Body EmailSentCheckCodeReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object getJalraFen(
            @Body GetJalraFen req,
            Continuation<? super BaseResponse<List<NovelBean>>> continuation);

    @POST("api")
    Object receiveReadChallengeBox(
            @Body UserReceiveReadChallengeBoxReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object deleteParagraphComment(
            @Body DeleteParagraphCommentReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The reply is the unwrapped ResponseForChapterBean shared with adVideoCallback,
     * downloadChapter and doReading.
     */
    @POST("api")
    Object readCurrentChapter(
            @Body ReadCurrentChapterReq req,
            Continuation<? super ResponseForChapterBean> continuation);

    @POST("api")
    Object saveReceiveReward(
            @Body SaveReceiveRewardRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object getMessageList(
            @Body MessageListReq req,
            Continuation<? super BaseResponse<List<MessageListResponse>>> continuation);

    @POST("api")
    Object checkFacebook(
            @Body FBCheckRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object signInSuccessfully(
            @Body SignInSuccessfullyRequest req,
            Continuation<? super BaseResponse<SignInSuccessfullyResponse>> continuation);

    @POST("api")
    Object bindFacebookGoogle(
            @Body FacebookGoogleBindleReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object registerEmailByCheckCode(
            @Body EmailRegisterByCheckCodeReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The author's novel list is mapped to AuthorContent. getAuthorHomePageInfo maps the same
     * author to a separate Author type.
     */
    @POST("api")
    Object getAuthorNovelList(
            @Body GetAuthonNovelListReq req,
            Continuation<? super BaseResponse<AuthorContent>> continuation);

    @POST("api")
    Object updateCommendZan(
            @Body UpdateCommendZanRequest req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object getChapterDownloadList(
            @Body ChapterDownloadListReq req,
            Continuation<? super BaseResponse<ChapterListResp>> continuation);

    @POST("api")
    Object saveRecording(
            @Body RecordingReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object addEffectiveReading(
            @Body AddEffectiveReadingRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object queryBubble(
            @Body QueryBubbleReq req,
            Continuation<? super BaseResponse<QueryBubbleResp>> continuation);

    /**
     * queryNovelTag and queryNovelTagInfo have similar names but take different request classes.
     * QueryNovelTagReq and QueryNovelTagRequest come from different packages, and the two reply
     * types also differ. Importing the wrong one of the pair compiles only if the class names
     * still match.
     */
    @POST("api")
    Object queryNovelTag(
            @Body QueryNovelTagReq req,
            Continuation<? super BaseResponse<BookTagResp>> continuation);

    @POST("api")
    Object checkVersionAppso(
            @Body CheckVesionAppsoRequest req,
            Continuation<? super BaseResponse<CheckVesionAppsoResp>> continuation);

    @POST("api")
    Object getRecommend(
            @Body RecommendReq req,
            Continuation<? super BaseResponse<RecommendPageResp>> continuation);

    @POST("api")
    Object queryShiWanList(
            @Body QueryShiWanListRequest req,
            Continuation<? super BaseResponse<QueryShiWanListResponse>> continuation);

    @POST("api")
    Object delHistory(
            @Body DelHistoryRequest req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object joinReadChallenge(
            @Body JoinReadChallengeReq req,
            Continuation<? super BaseResponse<JoinReadChallengeResp>> continuation);

    @POST("api")
    Object saveBookReward(
            @Body SaveBookRewardReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object queryParagraphInformation(
            @Body QueryParagraphInformationRequest req,
            Continuation<? super BaseResponse<QueryParagraphInformationResponse>> continuation);

    @POST("api")
    Object removeCollect(
            @Body RemoveCollectReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object buyCardClassInfo(
            @Body BuyCardClassInfoRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    /**
     * getAppPopupList and getAppPopup take different request classes but map replies to the same
     * List<AppPopupResponse>. A change to AppPopupResponse affects both.
     */
    @POST("api")
    Object getAppPopupList(
            @Body GetAppPopupListRequest req,
            Continuation<? super BaseResponse<List<AppPopupResponse>>> continuation);

    @POST("api")
    Object getNovelShareUrl(
            @Body GetNovelShareUrlReq req,
            Continuation<? super BaseResponse<GetNovelShareUrlResp>> continuation);

    /**
     * The reply type is BuyPointResponse, while the request is named after card class info.
     * buyCardClassInfo, by contrast, returns an untyped payload.
     */
    @POST("api")
    Object queryCardClassInfo(
            @Body QueryCardClassInfoReq req,
            Continuation<? super BaseResponse<BuyPointResponse>> continuation);

    @POST("api")
    Object getBookTypeTopList(
            @Body GetBookTypeTopListReq req,
            Continuation<? super BaseResponse<GetBookTypeTopListResp>> continuation);

    @POST("api")
    Object switchSubscription(
            @Body SubscriptionSwitchReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object queryXianShiTaskWap(
            @Body QueryXianShiTaskWapRequest req,
            Continuation<? super BaseResponse<QueryXianShiTaskWapResponse>> continuation);

    @POST("api")
    Object deleteBookComment(
            @Body DeleteBookCommentRequest req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object getNovelParagraphCommentList(
            @Body GetNovelParagraphCommentListReq req,
            Continuation<? super BaseResponse<GetNovelParagraphCommentListResp>> continuation);

    @POST("api")
    Object getNovelRankingMember(
            @Body NovelRankingMemberReq req,
            Continuation<? super BaseResponse<NovelRankingMemberResp>> continuation);

    @POST("api")
    Object saveIncentiveVideoReward(
            @Body SaveIncentiveVideoRewardRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object saveAdData(
            @Body SaveAdDataRequest req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object queryHistory(
            @Body QueryHistoryRequest req,
            Continuation<? super BaseResponse<QueryHistoryResponse>> continuation);

    @POST("api")
    Object getDescriptionEvent(
            @Body DescriptionEventReq req,
            Continuation<? super BaseResponse<DescriptionEventResp>> continuation);

    @POST("api")
    Object addAppFindVisitRecord(
            @Body AddAppFindVisitRecordReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object updateUserGooglePushToken(
            @Body UpdateUserGooglePushTokenReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object getHomePageFloatInfo(
            @Body GetHomePageFloatInfoReq req,
            Continuation<? super BaseResponse<GetHomePageFloatInfoResp>> continuation);

    /**
     * The reply is the unwrapped ResponseForChapterBean, the same as the other chapter-reading
     * calls.
     */
    @POST("api")
    Object doReading(
            @Body DoReadingReq req,
            Continuation<? super ResponseForChapterBean> continuation);

    /**
     * This method shares GetMyPageMenuItemBean with getMyPageMenu.
     */
    @POST("api")
    Object getWapPageMenu(
            @Body GetWapPageMenu req,
            Continuation<? super BaseResponse<List<GetMyPageMenuItemBean>>> continuation);

    @POST("api")
    Object saveShareInfo(
            @Body SaveShareInfoReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object isJoinReadChallengeTask(
            @Body IsJoinReadChallengeTaskReq req,
            Continuation<? super BaseResponse<IsJoinReadChallengeTaskResp>> continuation);

    @POST("api")
    Object queryPrivacyUpdate(
            @Body QueryPrivacyUpdateReq req,
            Continuation<? super BaseResponse<QueryPrivacyUpdateRes>> continuation);

    /**
     * The issued card is mapped to IssueCardItem from the read entity package, not the shared
     * response package.
     */
    @POST("api")
    Object issueCard(
            @Body IssueCardRequest req,
            Continuation<? super BaseResponse<IssueCardItem>> continuation);

    /**
     * getAppTaskState and fetchAppTaskState take different request classes, GetAppTaskStateReq and
     * GetAppTaskStateRequest, yet map replies to the same GetAppTaskStateResponse.
     */
    @POST("api")
    Object getAppTaskState(
            @Body GetAppTaskStateReq req,
            Continuation<? super BaseResponse<GetAppTaskStateResponse>> continuation);

    /**
     * getMyInfo, loginFacebookGoogle and loginEmail all map their payload to UserInfo from the
     * base networking package. A field change there affects the profile fetch and both login paths
     * at once.
     */
    @POST("api")
    Object getMyInfo(
            @Body GetMyInfo req,
            Continuation<? super BaseResponse<UserInfo>> continuation);

    /**
     * This login returns the same UserInfo type as getMyInfo and loginEmail.
     */
    @POST("api")
    Object loginFacebookGoogle(
            @Body FBGoogleLoginReq req,
            Continuation<? super BaseResponse<UserInfo>> continuation);

    @POST("api")
    Object getUserParagraphCorrectionList(
            @Body GetUserParagraphCorrectionListReq req,
            Continuation<? super BaseResponse<GetUserParagraphCorrectionListResp>> continuation);

    @POST("api")
    Object queryTaskCardNum(
            @Body QueryTaskCardNumRequest req,
            Continuation<? super BaseResponse<QueryTaskCardNumResponse>> continuation);

    @POST("api")
    Object checkEmailRegistered(
            @Body EmailIsItRegisteredReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object queryReadChallengeDetail(
            @Body QueryReadChallengeDetailReq req,
            Continuation<? super BaseResponse<QueryReadChallengeDetailResp>> continuation);

    @POST("api")
    Object getHomePageTaskList(
            @Body GetHomePageTaskListReq req,
            Continuation<? super BaseResponse<GetHomePageTaskListResp>> continuation);

    @POST("api")
    Object resetEmailPassword(
            @Body EmailResetPasswordReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object addCollect(
            @Body AddCollectReq req,
            Continuation<? super BaseResponse<String>> continuation);

    /**
     * getNoticePageList and getNoticeList take the same NoticePageListReq. Their replies are bound
     * to NoticePageListResponse and NoticePageListRes respectively, so the same request class maps
     * its reply into a different type depending on which method is called.
     */
    @POST("api")
    Object getNoticePageList(
            @Body NoticePageListReq req,
            Continuation<? super BaseResponse<List<NoticePageListResponse>>> continuation);

    @POST("api")
    Object receiveShiWanMultipleBox(
            @Body ReceiveShiWanMultipleBoxRequest req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object sendParagraphComment(
            @Body SendParagraphCommentReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object querySearch(
            @Body QuerySearchRequest req,
            Continuation<? super BaseResponse<QuerySearchResponse>> continuation);

    @POST("api")
    Object getNovelRankingList(
            @Body NovelRankingListReq req,
            Continuation<? super BaseResponse<NovelRankingListResp>> continuation);

    /**
     * saveUserVoteCorrection and saveUserVoteOriginal both map their reply to VoteResponse.
     */
    @POST("api")
    Object saveUserVoteCorrection(
            @Body SaveUserVoteCorrectionReq req,
            Continuation<? super BaseResponse<VoteResponse>> continuation);

    @POST("api")
    Object followAuthor(
            @Body FollowAuthorReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object getArticleShareUrl(
            @Body GetArticleShareUrlRequest req,
            Continuation<? super BaseResponse<GetArticleShareUrlResponse>> continuation);

    @POST("api")
    Object getUserCorrectionRewardConfig(
            @Body GetUserCorrectionRewardConfigReq req,
            Continuation<? super BaseResponse<GetUserCorrectionRewardConfigResp>> continuation);

    @POST("api")
    Object queryShiWanMultipleDetail(
            @Body QueryShiWanMultipleDetailRequest req,
            Continuation<? super BaseResponse<QueryShiWanMultipleDetailResponse>> continuation);

    @POST("api")
    Object getLastRead(
            @Body GetLastReadReq req,
            Continuation<? super BaseResponse<GetLastReadResp>> continuation);

    @POST("api")
    Object agreePrivacyUpdate(
            @Body AgreePrivacyUpdateReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object getMyApprenticeNum(
            @Body GetMyApprenticeNumRequest req,
            Continuation<? super BaseResponse<GetMyApprenticeNumResponse>> continuation);

    @POST("api")
    Object synthesisCard(
            @Body SynthesisCardRequest req,
            Continuation<? super BaseResponse<SynthesisCardResp>> continuation);

    @POST("api")
    Object getNovelParagraphCommentTopTabInfo(
            @Body GetNovelParagraphCommentTopTabInfoReq req,
            Continuation<? super BaseResponse<GetNovelParagraphCommentTopTabInfoResp>> continuation);

    @POST("api")
    Object queryHeChengTaskDetail(
            @Body QueryHeChengTaskDetailReq req,
            Continuation<? super BaseResponse<QueryHeChengTaskDetailResp>> continuation);

    @POST("api")
    Object checkVersion(
            @Body CheckVersionReq req,
            Continuation<? super BaseResponse<CheckVersionRes>> continuation);

    /**
     * Share info comes back as a list of GetShareInfoResponse, not a single object.
     */
    @POST("api")
    Object getArticleShareInfo(
            @Body GetAticleShareInfoReq req,
            Continuation<? super BaseResponse<List<GetShareInfoResponse>>> continuation);

    @POST("api")
    Object updateNovelParagraphCommentZanState(
            @Body UpdateNovelParagraphCommentZanStateRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object reportAppPurchase(
            @Body ReportAppPurchaseRequest req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object getUserIsRewardWaitReceive(
            @Body GetUserIsRewardWaitReceiveReq req,
            Continuation<? super BaseResponse<GetUserIsRewardWaitReceiveResp>> continuation);

    @POST("api")
    Object getAppPopup(
            @Body AppPopupReq req,
            Continuation<? super BaseResponse<List<AppPopupResponse>>> continuation);

    @POST("api")
    Object getIncentiveGold(
            @Body GetIncentiveGoldReq req,
            Continuation<? super BaseResponse<GetIncentiveGoldResp>> continuation);

    @POST("api")
    Object saveUserNovelLanguage(
            @Body SaveUserNovelLanguageReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object queryDetectionErrorCorrection(
            @Body QueryDetectionErrorCorrectionReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object saveUserParagraphCorrection(
            @Body SaveUserParagraphCorrectionReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object getNovelCommendListWithMe(
            @Body getNovelCommendListWithMeReq req,
            Continuation<? super BaseResponse<NovelCommentListWithMeResp>> continuation);

    @POST("api")
    Object getRecommendedListBottom(
            @Body RecommendedListBottomReq req,
            Continuation<? super BaseResponse<RecommendedListBottomResp>> continuation);

    @POST("api")
    Object queryTaskCardList(
            @Body QueryTaskCardListReq req,
            Continuation<? super BaseResponse<QueryTaskCardListResp>> continuation);

    @POST("api")
    Object switchBookReview(
            @Body BookReviewSwitchRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    /**
     * getAuthorFollow and getCollectionMediaHistoryList both map their items to AuthorFollow. A
     * change to that class alters how both lists are read.
     */
    @POST("api")
    Object getAuthorFollow(
            @Body GetAuthorFollow req,
            Continuation<? super BaseResponse<List<AuthorFollow>>> continuation);

    @POST("api")
    Object getAdListPosition(
            @Body AdListPosition req,
            Continuation<? super BaseResponse<List<AdListPositionResponse>>> continuation);

    @POST("api")
    Object confirmOptin(
            @Body ConfirmOptinRequest req,
            Continuation<? super BaseResponse<ConfirmOptinListResponse>> continuation);

    @POST("api")
    Object saveUserVoteOriginal(
            @Body SaveUserVoteOriginalReq req,
            Continuation<? super BaseResponse<VoteResponse>> continuation);

    @POST("api")
    Object getTaskCardContent(
            @Body GetTaskCardContentReq req,
            Continuation<? super BaseResponse<GetTaskCardContentResp>> continuation);

    @POST("api")
    Object queryUserMyDailyTaskWap(
            @Body QueryUserMyDailyTaskWapRequest req,
            Continuation<? super BaseResponse<QueryUserMyDailyTaskWapResponse>> continuation);

    @POST("api")
    Object queryShiWanTopDetail(
            @Body QueryShiWanTopDetailRequest req,
            Continuation<? super BaseResponse<QueryShiWanTopDetailResponse>> continuation);

    @POST("api")
    Object getLuckyAdRewardAmount(
            @Body LuckyAdRewardAmountReq req,
            Continuation<? super BaseResponse<LuckyAdRewardAmountResp>> continuation);

    /**
     * This method shares GetAppTaskStateResponse with getAppTaskState but sends
     * GetAppTaskStateRequest from the task page package.
     */
    @POST("api")
    Object fetchAppTaskState(
            @Body GetAppTaskStateRequest req,
            Continuation<? super BaseResponse<GetAppTaskStateResponse>> continuation);

    @POST("api")
    Object giveBubbleRewards(
            @Body GiveBubbleRewardsReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The request class is the same as getNoticePageList's, but the list items are mapped to
     * NoticePageListRes instead.
     */
    @POST("api")
    Object getNoticeList(
            @Body NoticePageListReq req,
            Continuation<? super BaseResponse<List<NoticePageListRes>>> continuation);

    @POST("api")
    Object verifyGoogleDecry(
            @Body GoogleDecryAndVerRequest req,
            Continuation<? super BaseResponse<GoogleDecryAndVerResp>> continuation);

    @POST("api")
    Object reportAll(
            @Body ReportAllReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object reportFacebookFail(
            @Body FbFailRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object saveLoginException(
            @Body SaveLoginExceptionReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object getLanguageList(
            @Body GetLanguageListReq req,
            Continuation<? super BaseResponse<GetLanguageListResp>> continuation);

    @POST("api")
    Object showOpenScreenAdv(
            @Body ShowOpenScreenAdvRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object saveChapterQuestionAnswer(
            @Body SaveChapterQuestionAnswerReq req,
            Continuation<? super BaseResponse<AnswerResponse>> continuation);

    @POST("api")
    Object sendEmptyMessage(
            @Body EmptyMessageReq req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object saveReadReward(
            @Body SaveReadRewardReq req,
            Continuation<? super BaseResponse<SaveReadRewardResp>> continuation);

    @POST("api")
    Object getMyNovelCommendList(
            @Body GetMyNovelCommendListReq req,
            Continuation<? super BaseResponse<List<MyNovelComment>>> continuation);

    @POST("api")
    Object changeTaskCardUser(
            @Body ChangeTaskCardUserReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object editUserinfoDetailed(
            @Body EditUserinfoDetailedReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object getAuthorHomePageInfo(
            @Body GetAuthonHomePageInfoReq req,
            Continuation<? super BaseResponse<Author>> continuation);

    @POST("api")
    Object guessULike(
            @Body GuessULikeReq req,
            Continuation<? super BaseResponse<GuessLikeResp>> continuation);

    /**
     * Email login shares UserInfo with getMyInfo and loginFacebookGoogle.
     */
    @POST("api")
    Object loginEmail(
            @Body EmailLoginReq req,
            Continuation<? super BaseResponse<UserInfo>> continuation);

    /**
     * The open-screen show-time reply is mapped to OpenScreenAdvResponse, while showOpenScreenAdv
     * returns an untyped payload.
     */
    @POST("api")
    Object getOpenScreenShowTime(
            @Body OpenScreenShowTimeRequest req,
            Continuation<? super BaseResponse<OpenScreenAdvResponse>> continuation);

    @POST("api")
    Object getNovelDetailInfo(
            @Body GetNovelDetailInfoReq req,
            Continuation<? super BaseResponse<GetNovelDetailInfoResp>> continuation);

    @POST("api")
    Object saveIntegrityError(
            @Body SaveInterGrityErrorRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object getFindNewestNovelList(
            @Body GetFindNewestNovelListReq req,
            Continuation<? super BaseResponse<GetFindNewestNovelListResp>> continuation);

    @POST("api")
    Object getLackCardNameList(
            @Body GetLackCardNameListReq req,
            Continuation<? super BaseResponse<GetLackCardNameListResp>> continuation);

    /**
     * Records of cards given are mapped to QueryTaskCardRecordReceivedResp, the same type used by
     * queryTaskCardRecordReceived. Both lists depend on that one class.
     */
    @POST("api")
    Object queryTaskCardRecordGive(
            @Body QueryTaskCardRecordGiveReq req,
            Continuation<? super BaseResponse<QueryTaskCardRecordReceivedResp>> continuation);

    @POST("api")
    Object updateParagraphCommentZanState(
            @Body ParagraphCommentZanStateReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object deleteNovelParagraphComment(
            @Body DeleteNovelParagraphCommentRequest req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object receiveShiWanPaiHangBaoXiang(
            @Body UserReceiveShiWanPaiHangBaoXiangRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object getTaskCenterBoxList(
            @Body TaskCenterBoxListRequest req,
            Continuation<? super BaseResponse<TaskCenterBoxListResponse>> continuation);

    /**
     * Read history arrives as a list of MyReadHistoryBean.
     */
    @POST("api")
    Object getMyReadHistory(
            @Body GetMyReadHistoryReq req,
            Continuation<? super BaseResponse<List<MyReadHistoryBean>>> continuation);

    @POST("api")
    Object queryReadReward(
            @Body QueryReadRewardReq req,
            Continuation<? super BaseResponse<QueryReadRewardResp>> continuation);

    @POST("api")
    Object countAllTaskCard(
            @Body CountAllTaskCardReq req,
            Continuation<? super BaseResponse<CountAllTaskCardResp>> continuation);

    @POST("api")
    Object getUserFirstTaskInfo(
            @Body GetUserFirstTaskInfoReq req,
            Continuation<? super BaseResponse<GetUserFirstTaskInfoResp>> continuation);

    @POST("api")
    Object checkInAppPurchase(
            @Body CheckInAppPurchaseRequest req,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("api")
    Object queryNovelTagInfo(
            @Body QueryNovelTagRequest req,
            Continuation<? super BaseResponse<QueryNovelTagResponse>> continuation);

    /**
     * This method shares QueryTaskCardRecordReceivedResp with queryTaskCardRecordGive.
     */
    @POST("api")
    Object queryTaskCardRecordReceived(
            @Body QueryTaskCardRecordReceivedReq req,
            Continuation<? super BaseResponse<QueryTaskCardRecordReceivedResp>> continuation);

    @POST("api")
    Object queryUserMyNewTaskWap(
            @Body QueryUserMyNewTaskWapRequest req,
            Continuation<? super BaseResponse<QueryUserMyNewTaskWapResponse>> continuation);

    @POST("api")
    Object saveReadChallengeTaskTime(
            @Body SaveReadChallengeTaskTimeReq req,
            Continuation<? super BaseResponse<SaveReadChallengeTaskTimeResp>> continuation);

    @POST("api")
    Object getLastLoginType(
            @Body GetLastLoginTypeReq req,
            Continuation<? super BaseResponse<GetLastLoginTypeResp>> continuation);

    @POST("api")
    Object getSignInList(
            @Body SignInListRequest req,
            Continuation<? super BaseResponse<SignInListResponse>> continuation);

    @POST("api")
    Object saveChapterQuestionDouble(
            @Body SaveChapterQuestionDoubleReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object saveReadRecord(
            @Body SaveReadRecordReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object overTurnCard(
            @Body CardOverTurnRequest req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object getTopSearchedNovels(
            @Body TopSearchedNovelsReq req,
            Continuation<? super BaseResponse<TopSearchedNovelsResp>> continuation);

    @POST("api")
    Object saveNovelTranslateScore(
            @Body SaveNovelTranslateScoreReq req,
            Continuation<? super BaseResponse<Object>> continuation);

    @POST("api")
    Object updateNoticeIsRead(
            @Body UpdateNoticeIsReadReq req,
            Continuation<? super BaseResponse<String>> continuation);

    /**
     * The items are mapped to AuthorFollow, the same element type as getAuthorFollow.
     */
    @POST("api")
    Object getCollectionMediaHistoryList(
            @Body CollectionMediaHistoryListReq req,
            Continuation<? super BaseResponse<List<AuthorFollow>>> continuation);
}
