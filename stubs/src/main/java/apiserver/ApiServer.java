/*
 * Stand-in: the replacement of the app's API server, which can't be had. A small HTTP server on
 * 127.0.0.1 that takes the app's POST (the body DES-encrypted when sent with content-pwd: 1, signed
 * in its Key field), dispatches on the body's Method and answers {code, msg, data, url} in the shapes
 * of the app's response classes, computed from the data set apiserver/data.json and from what
 * earlier calls stored (in memory, per server instance).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ApiServer {
    /** Reply codes: 1000 success, 9998 server maintenance; the others are errors of a call. */
    public static final int OK = 1000, UNKNOWN_METHOD = 1001, BAD_SIGN = 1002, NOT_FOUND = 1003,
            BAD_REQUEST = 1004, NOT_LOGGED_IN = 1005, WRONG_PASSWORD = 1006, TOO_FEW_POINTS = 1007,
            MAINTENANCE = 9998;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    /** What calls stored, per user (openid) or, before log-in, per device. */
    private final Map<String, JsonObject> owners = new HashMap<>();
    private final JsonArray operateLogs = new JsonArray();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;
    private String base = "";

    public ApiServer() {
        InputStream in = ApiServer.class.getResourceAsStream("/apiserver/data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, http://127.0.0.1:port/. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    /** The data set and what calls stored in it; a test may change it (for instance set "maintenance"). */
    public JsonObject data() {
        return data;
    }

    /** Thrown for a reply whose code is not 1000. */
    static final class ApiError extends RuntimeException {
        final int code;
        final JsonElement data;

        ApiError(int code, String msg) {
            this(code, msg, JsonNull.INSTANCE);
        }

        ApiError(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    // ---- transport ----

    private void handle(HttpExchange ex) throws IOException {
        if ("GET".equals(ex.getRequestMethod()) && serveGet(ex)) return;
        JsonObject reply = new JsonObject();
        try {
            if (!"POST".equals(ex.getRequestMethod())) throw new ApiError(BAD_REQUEST, "POST only");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The app sends the plain text, still marked content-pwd: 1, when its DES key is refused.
            if ("1".equals(ex.getRequestHeaders().getFirst("content-pwd")) && !body.trim().startsWith("{")) {
                body = ApiCodec.desDecrypt(body, ApiCodec.SECONDARY_CODE);
            }
            JsonElement result;
            synchronized (this) {
                if (ex.getRequestURI().getPath().endsWith("event/novalOperateLog")) {
                    operateLogs.add(JsonParser.parseString(body));
                    result = new JsonPrimitive(operateLogs.size());
                } else {
                    result = call(JsonParser.parseString(body).getAsJsonObject());
                }
            }
            reply.addProperty("code", OK);
            reply.addProperty("msg", "success");
            reply.add("data", result);
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
            reply.add("data", e.data);
        } catch (Exception e) {
            reply.addProperty("code", BAD_REQUEST);
            reply.addProperty("msg", "bad request: " + e);
        }
        reply.addProperty("url", "");
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- signing, owner, dispatch ----

    JsonElement call(JsonObject req) throws Exception {
        JsonObject maintenance = obj(data, "maintenance");
        if (maintenance != null) {
            throw new ApiError(MAINTENANCE, "0|" + str(maintenance, "msg"), new JsonPrimitive(str(maintenance, "until")));
        }
        String openid = str(req, "userid");
        checkKey(req, openid);
        JsonObject owner = owner(openid.isEmpty() ? "device:" + str(req, "deviceCode") : openid);
        // What a call credits counts in the coins earned today and in all (the Me tab's wallet).
        double gold = num(owner, "gold");
        JsonElement out = dispatch(req, openid, owner);
        if (num(owner, "gold") > gold) {
            owner.addProperty("earnedToday", earnedToday(owner) + num(owner, "gold") - gold);
            owner.addProperty("earnedDay", day(0));
            owner.addProperty("earnedTotal", num(owner, "earnedTotal") + num(owner, "gold") - gold);
        }
        return out;
    }

    private static double earnedToday(JsonObject owner) {
        return str(owner, "earnedDay").equals(day(0)) ? num(owner, "earnedToday") : 0;
    }

    /** The answer of the operation that the body names. */
    private JsonElement dispatch(JsonObject req, String openid, JsonObject owner) throws Exception {
        String method = str(req, "Method");
        // The task and user centres are gateways: the operation is the body's targetMethod.
        if (method.equals("appToTaskCenter") || method.equals("appToUserCenter")) method = str(req, "targetMethod");
        switch (method) {
            case "AdListPosition": return adListPosition();
            case "GetConfignformation": return getConfignformation(req);
            case "GetWapPageMenu": return getWapPageMenu(req);
            case "CheckVesionAppso": return checkVesionAppso(req);
            case "saveChannelOriginalInfo": return saveChannelOriginalInfo(req, owner);
            case "getNovelDetailInfo": return getNovelDetailInfo(req, owner);
            case "getLanguageList": return getLanguageList(req, owner);
            case "saveUserNovelLanguage": return saveUserNovelLanguage(req, owner);
            case "queryAppPrivacyProtocol": return queryAppPrivacyProtocol(owner);
            case "addAppPrivacyProtocol": return addAppPrivacyProtocol(owner);
            case "CheckVersion": return checkVersion(req);
            case "queryTaskCardNum": return queryTaskCardNum(owner);
            case "AppPopup": return appPopup(owner);
            case "GetMyApprenticeNum": return getMyApprenticeNum(openid);
            case "getHomePageRecommendList": return getHomePageRecommendList(req, owner);
            case "getCatalogList": return getCatalogList();
            case "getTabBookshop": return getTabBookshop(req, owner);
            case "guessLike": return guessLike(req, owner);
            case "readCurrentChapter": return readChapter(req, owner);
            case "doReading": return readChapter(req, owner);
            case "adVideoCallback": return adVideoCallback(req, owner);
            case "saveReadRecord": return saveReadRecord(req, owner);
            case "addToMyCollect": return addToMyCollect(req, owner);
            case "removeMyCollect": return removeMyCollect(req, owner);
            case "getMyCollectNovelList": return getMyCollectNovelList(req, owner);
            case "saveNovelCommend": return saveNovelCommend(req, owner);
            case "getNovelCommendListAvg": return getNovelCommendListAvg(req, owner);
            case "queryNovelTagDetails": return queryNovelTagDetails(req, owner);
            case "updateCommendZan": return updateCommendZan(req, owner);
            case "deleteMessage": return deleteMessage(req, owner);
            case "getNovelParagraphCommentList": return getNovelParagraphCommentList(req, owner);
            case "sendNovelParagraphComment": return sendNovelParagraphComment(req, owner);
            case "updateNovelParagraphCommentZanState": return updateNovelParagraphCommentZanState(req, owner);
            case "deleteNovelParagraphComment": return deleteNovelParagraphComment(req, owner);
            case "getNovelParagraphCommentTopTabInfo": return getNovelParagraphCommentTopTabInfo(req, owner);
            case "getLastTimeReadFlag": return getLastTimeReadFlag(owner);
            case "recommendedListBottom": return recommendedListBottom(req, owner);
            case "addEffectiveReading": return addEffectiveReading(req, owner);
            case "queryReadReward": return queryReadReward(owner);
            case "saveReadReward": return saveReadReward(req, owner);
            case "joinReadChallenge": return joinReadChallenge(owner);
            case "isJoinReadChallengeTask": return isJoinReadChallengeTask(owner);
            case "saveReadChallengeTaskTime": return saveReadChallengeTaskTime(req, owner);
            case "queryReadChallengeDetail": return queryReadChallengeDetail(owner);
            case "queryCardClassInfo": return queryCardClassInfo(owner);
            case "buyCardClassInfo": return buyCardClassInfo(req, owner);
            case "rewardPointsConfiguration": return rewardPointsConfiguration(owner);
            case "saveBookRewards": return saveBookRewards(req, owner);
            case "collectionMedia": return collectionMedia(req, owner);
            case "getHomePageTaskList": return getHomePageTaskList(owner);
            case "getPlayIntegrityNonce": return getPlayIntegrityNonce(owner);
            case "saveAndroidRunEnvironment":
            case "saveInterGrityError":
            case "UpdateUserGooglePushToken":
            case "saveOfferwallOperateInfo":
            case "recording":
            case "checkInAppPurchaseFailure":
            case "SaveShareInfo": return record(method, req, owner);
            case "GetAticleShareInfo": return getAticleShareInfo();
            case "GetArticleShareUrl": return getArticleShareUrl(req, openid);
            case "getNovelShareUrl": return getNovelShareUrl(req, openid);
            case "getOpenScreenAdv": return getOpenScreenAdv();
            case "SignInList": return signInList(owner);
            case "getUserCorrectionRewardConfig": return obj(data, "correctionReward");
            case "saveUserParagraphCorrection": return saveUserParagraphCorrection(req, owner);
            case "getUserParagraphCorrectionList": return getUserParagraphCorrectionList(req, owner);
            case "saveUserVoteCorrection": return vote(owner, str(correction(str(req, "correctionId")), "paragraphId"), str(req, "correctionId"));
            case "saveUserVoteOriginal": return vote(owner, str(req, "paragraphId"), "-1");
            case "SignInSuccessfully": return signInSuccessfully(owner);
            case "EmailLogin": return emailLogin(req);
            case "GetMyInfo": return getMyInfo(openid);
            case "EmailIsItRegistered": return emailIsItRegistered(req);
            case "EmailSentCheckCode": return emailSentCheckCode(req);
            case "EmailRegisterByCheckCode": return emailRegisterByCheckCode(req);
            case "EmailResetPassword": return emailResetPassword(req);
            case "EditUserinfoDetailed": return editUserinfoDetailed(req, owner);
            case "GetMyPageMenu": return getMyPageMenu(req, openid);
            case "getMyNovelCommendList": return getMyNovelCommendList(req, owner);
            case "getMyReadHistory": return getMyReadHistory(req, owner);
            case "collectionMediaList": return collectionMediaList(owner);
            case "getAuthonHomePageInfo": return getAuthonHomePageInfo(req, owner);
            case "getAuthonNovelList": return getAuthonNovelList(req);
            case "queryAuthorHomePageVisit": return queryAuthorHomePageVisit(req, owner);
            case "chapterDownloadList": return chapterDownloadList(req, owner);
            case "chapterDownload": return chapterDownload(req, owner);
            case "saveChapterQuestionAnswer": return saveChapterQuestionAnswer(req, owner);
            case "saveNovelTranslateScore": return saveNovelTranslateScore(req, owner);
            case "messageDotRed": return messageDotRed(owner);
            case "NoticePageList": return noticePageList(req, owner);
            case "ArticleNoticleIsRead": return markArticleRead(owner, str(req, "articleid"));
            case "MessageList": return messageList(req, owner);
            case "UpdateMessageInfo": return markRead(owner, "messages", "messageid", str(req, "messageid"));
            case "EmptyMessageInfo": owner.add("messages", new JsonArray()); return new JsonPrimitive("0");
            case "getLastLoginType": return lastLoginType(openid);
            case "getAppPopupList": return appPopup(owner);
            case "closePopupOperate": return closePopupOperate(req, owner);
            case "showOpenScreenAdv":
            case "saveFirebaseVCodeRecord":
            case "saveFirebaseCheckException": return record(method, req, owner);
            case "EditUserPhotoOSS": return editUserPhotoOSS(req, owner, openid);
            case "FacebookGoogleLogin": return facebookGoogleLogin(req);
            case "FacebookGoogleBindle": return facebookGoogleBindle(req, openid);
            case "subscriptionAdvertise": throw new ApiError(NOT_VERIFIED, "purchase not verified");
            case "googleDecryAndVer": throw new ApiError(NOT_VERIFIED, "integrity token not verified");
            case "saveLoginException":
            case "shield":
            case "shieldParagraph": return record(method, req, owner);
            case "novelRankingMemberV2": return novelRankingMemberV2();
            case "novelRankingList": return novelRankingList(req, owner);
            case "querySearch": return querySearch(req, owner);
            case "queryHistory": return queryHistory(owner);
            case "delHistory": return delHistory(owner);
            case "queryDefaultNovel": return queryDefaultNovel(req, owner);
            case "topSearchedNovels": return topSearchedNovels(req, owner);
            case "queryNovelTag": return queryNovelTag(req, owner);
            case "getAppTaskState": return getAppTaskState(owner);
            case "getHomePageFloatInfo": return getHomePageFloatInfo(owner);
            case "getUserIsRewardWaitReceive": return getUserIsRewardWaitReceive(owner);
            case "GetFindInitInformation": return getFindInitInformation();
            case "GetFindNewestNovelList": return getFindNewestNovelList(req, owner);
            case "getFindHotCommentList": return getFindHotCommentList(req, owner);
            case "GetFindRecommendAuthorList": return getFindRecommendAuthorList(req, owner);
            case "addAppFindVisitRecord": return addAppFindVisitRecord(req, owner);
            case "queryBubble": return queryBubble(owner);
            case "giveBubbleRewards": return giveBubbleRewards(req, owner);
            case "queryHeChengTaskDetail": return queryHeChengTaskDetail();
            case "countAllTaskCard": return countAllTaskCard(owner);
            case "queryTaskCardList": return queryTaskCardList(req, owner);
            case "cardOverTurn": return cardOverTurn(req, owner);
            case "synthesisCard": return synthesisCard(owner);
            case "getLackCardNameList": return getLackCardNameList(owner);
            case "descriptionEvent": return descriptionEvent(req);
            case "getTaskCardContent": return getTaskCardContent(req, owner, openid);
            case "QueryUserMyDailyTaskWap": return queryUserMyDailyTaskWap(owner);
            case "QueryUserMyNewTaskWap": return queryUserMyNewTaskWap(owner);
            case "QueryXianShiTaskWap": return queryXianShiTaskWap(owner);
            case "getUserFirstTaskInfo": return getUserFirstTaskInfo(owner);
            case "taskCenterBoxList": return taskCenterBoxList(owner);
            case "userReceiveShiWanPaiHangBaoXiang": return userReceiveShiWanPaiHangBaoXiang(req, owner);
            case "queryShiWanList": return queryShiWanList();
            case "queryShiWanTopDetail": return queryShiWanTopDetail();
            case "queryShiWanMultipleDetail": return queryShiWanMultipleDetail(owner);
            case "queryTaskCardRecordReceived": return queryTaskCardRecord(owner, false);
            case "queryTaskCardRecordGive": return queryTaskCardRecord(owner, true);
            case "changeTaskCardUser": return changeTaskCardUser(req, owner);
            case "issueCard": return issueCard(req, owner);
            case "userReceiveReadChallengeBox": return userReceiveReadChallengeBox(req, owner);
            case "pointsRatio": return pointsRatio(owner);
            case "saveChapterQuestionDouble": return saveChapterQuestionDouble(req, owner);
            case "getIncentiveGold": return getIncentiveGold(owner);
            case "luckyAdRewardAmount": return luckyAdRewardAmount(req, owner);
            case "detectionErrorCorrection": return detectionErrorCorrection(owner);
            case "getChapterComments": return getChapterComments(req, owner);
            case "queryParagraphInformation": return queryParagraphInformation(req, owner);
            case "subscriptionSwitch": return subscriptionSwitch(req, owner);
            case "bookReviewSwitch": return bookReviewSwitch(req, owner);
            default: throw new ApiError(UNKNOWN_METHOD, "unknown method: " + method);
        }
    }

    // --- home, popups, account, reports, purchase checks ---

    /** The reply to a purchase or integrity check: this server can't verify a Play purchase or token, so it credits nothing. */
    private static final int NOT_VERIFIED = 1008;

    /** Pictures uploaded as profile photos, by file name under img/. */
    private final Map<String, byte[]> images = new HashMap<>();

    /** A GET of a link this server hands out: an h5/ menu page (HTML naming it) or an img/ picture; false for any other path. */
    private boolean serveGet(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "text/html; charset=utf-8";
        byte[] body = null;
        if (path.startsWith("/h5/")) {
            for (JsonElement e : data.getAsJsonArray("menus")) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "menucode").equals(path.substring(4))) continue;
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(m, "menuname") + "</title></head>"
                        + "<body><h1>" + str(m, "menuname") + "</h1><p>" + str(m, "menucode") + "</p></body></html>";
                body = page.getBytes(StandardCharsets.UTF_8);
            }
        } else if (path.startsWith("/img/")) {
            String name = path.substring(5);
            type = name.endsWith(".png") ? "image/png" : "image/jpeg";
            synchronized (this) {
                body = images.get(name);
            }
            InputStream in = body == null && name.matches("[\\w-]+\\.png") ? ApiServer.class.getResourceAsStream("/apiserver/img/" + name) : null;
            if (in != null) try (in) {
                body = in.readAllBytes();
            }
        }
        if (body == null) return false;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        return true;
    }

    /** The user closed a popup (popid): the popup lists leave it out for this user from then on. */
    private JsonElement closePopupOperate(JsonObject req, JsonObject owner) {
        String popid = str(req, "popid");
        boolean known = false;
        for (JsonElement e : data.getAsJsonArray("popups")) known |= str(e.getAsJsonObject(), "popid").equals(popid);
        if (!known) throw new ApiError(NOT_FOUND, "no such popup");
        if (!owner.has("closedPopups")) owner.add("closedPopups", new JsonArray());
        if (!contains(owner.getAsJsonArray("closedPopups"), popid)) owner.getAsJsonArray("closedPopups").add(popid);
        return new JsonPrimitive(popid);
    }

    /** A new profile photo sent as a data URI (data:image/jpg;base64,...): kept, served under img/, and the user's photo from then on. */
    private JsonElement editUserPhotoOSS(JsonObject req, JsonObject owner, String openid) {
        String uri = str(req, "imgurl");
        int comma = uri.indexOf(',');
        if (!uri.startsWith("data:image/") || comma < 0) throw new ApiError(BAD_REQUEST, "not an image");
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(uri.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw new ApiError(BAD_REQUEST, "not an image");
        }
        String name = "user-" + (openid.isEmpty() ? "guest" : openid) + "-" + (images.size() + 1) + (uri.startsWith("data:image/png") ? ".png" : ".jpg");
        images.put(name, bytes);
        owner.addProperty("photo", base + "img/" + name);
        JsonObject out = new JsonObject();
        out.addProperty("newimgurl", str(owner, "photo"));
        return out;
    }

    /**
     * Log-in with a Google or Facebook account (authtype; openid, the account's id there, which the
     * app's sign-in checked): the user that account is bound to, else a new user made from it.
     */
    private JsonElement facebookGoogleLogin(JsonObject req) {
        String type = str(req, "authtype"), account = str(req, "openid");
        if (account.isEmpty() || !type.matches("google|facebook")) throw new ApiError(BAD_REQUEST, "no account");
        JsonArray users = data.getAsJsonArray("users");
        JsonObject u = null;
        for (JsonElement e : users) if (str(e.getAsJsonObject(), type + "openid").equals(account)) u = e.getAsJsonObject();
        if (u == null) {
            long openid = 100001;
            for (JsonElement e : users) openid = Math.max(openid, (long) num(e.getAsJsonObject(), "openid") + 1);
            u = new JsonObject();
            u.addProperty("openid", String.valueOf(openid));
            u.addProperty("nickname", str(req, "nickname"));
            u.addProperty("email", str(req, "email"));
            u.addProperty("gold", (int) num(config("create_visitor_gold"), "configvalue"));
            u.addProperty("cards", 0);
            u.addProperty("inviteCode", Long.toString(openid, 36).toUpperCase(java.util.Locale.ROOT));
            if (!str(req, "ggc").isEmpty()) u.addProperty("invitedBy", str(req, "ggc"));
            u.addProperty(type + "openid", account);
            u.addProperty(type + "name", str(req, "nickname"));
            users.add(u);
            owner(str(u, "openid")).addProperty("photo", str(req, "photo"));
        }
        u.addProperty("token", ApiCodec.md5(secretKey() + str(u, "openid")));
        u.addProperty("lastLoginTime", System.currentTimeMillis());
        return userInfo(u);
    }

    /** Binds a Google or Facebook account (authtype, openid, nickname) to the logged-in user; an account binds one user. */
    private JsonElement facebookGoogleBindle(JsonObject req, String openid) {
        JsonObject me = user(openid);
        if (me == null) throw new ApiError(NOT_LOGGED_IN, "not logged in");
        String type = str(req, "authtype"), account = str(req, "openid");
        if (account.isEmpty() || !type.matches("google|facebook")) throw new ApiError(BAD_REQUEST, "no account");
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e != me && str(e.getAsJsonObject(), type + "openid").equals(account)) throw new ApiError(BAD_REQUEST, "account bound to another user");
        }
        me.addProperty(type + "openid", account);
        me.addProperty(type + "name", str(req, "nickname"));
        return new JsonPrimitive("ok");
    }

    /** The app marks a tapped notice and a tapped message read alike (ArticleNoticleIsRead): this user's notice or message with the id. */
    private JsonElement markArticleRead(JsonObject owner, String id) {
        try {
            return markRead(owner, "notices", "articleid", id);
        } catch (ApiError e) {
            return markRead(owner, "messages", "messageid", id);
        }
    }

    /** The data set's messages to a user (openid), with their read state; a new owner starts with them. */
    private JsonArray messagesOf(String openid) {
        JsonArray out = new JsonArray();
        if (data.has("messages")) for (JsonElement e : data.getAsJsonArray("messages")) {
            if (str(e.getAsJsonObject(), "openid").equals(openid)) out.add(e.deepCopy());
        }
        return out;
    }

    /** Whether this user blocked the book: shield with shieldType content (the book, novelId) or postedBy (its author, authorId). */
    private boolean blockedBook(JsonObject owner, JsonObject book) {
        return blocked(owner, "shield", "content", "novelId", str(book, "novelId")) || blocked(owner, "shield", "postedBy", "authorId", str(book, "authorId"));
    }

    /** shieldParagraph with shieldType comment (the comment, commentId) or commentUser (its writer, releaseUserId), for book and paragraph comments. */
    private boolean blockedComment(JsonObject owner, JsonObject c) {
        return blocked(owner, "shieldParagraph", "comment", "commentId", str(c, "commentId"))
                || blocked(owner, "shieldParagraph", "commentUser", "releaseUserId", commentOwner(c));
    }

    private boolean blocked(JsonObject owner, String method, String type, String key, String value) {
        JsonObject records = obj(owner, "records");
        if (records != null && records.has(method)) for (JsonElement e : records.getAsJsonArray(method)) {
            if (str(e.getAsJsonObject(), "shieldType").equals(type) && str(e.getAsJsonObject(), key).equals(value)) return true;
        }
        return false;
    }

    /**
     * The app signs the body with Key "0" in it (TraceCompressor.buildAuthKey), salted with the
     * user's token when it sends a user id, else with AppContext.primaryCode; checked the same way.
     */
    private void checkKey(JsonObject req, String openid) throws Exception {
        String salt = ApiCodec.PRIMARY_CODE;
        if (!openid.isEmpty()) {
            JsonObject user = user(openid);
            if (user == null || str(user, "token").isEmpty()) throw new ApiError(NOT_LOGGED_IN, "not logged in");
            salt = str(user, "token");
        }
        JsonObject signed = req.deepCopy();
        signed.addProperty("Key", "0");
        if (!ApiCodec.sign(GSON.toJson(signed), salt).equals(str(req, "Key"))) throw new ApiError(BAD_SIGN, "sign error");
    }

    private JsonObject owner(String id) {
        return owners.computeIfAbsent(id, k -> {
            JsonObject o = new JsonObject();
            JsonObject user = user(k);
            o.addProperty("gold", user != null ? num(user, "gold") : (int) num(config("create_visitor_gold"), "configvalue"));
            o.addProperty("cards", user != null ? num(user, "cards") : 0);
            o.addProperty("privacyVersion", num(obj(data, "privacy"), "version"));
            o.add("shelf", new JsonArray());
            o.add("history", new JsonObject());
            o.add("unlocked", new JsonArray());
            o.add("languages", new JsonArray());
            o.add("messages", messagesOf(k));
            return o;
        });
    }

    // ---- open the app ----

    private JsonElement adListPosition() {
        return data.getAsJsonArray("adPositions").deepCopy();
    }

    private JsonElement getConfignformation(JsonObject req) {
        String configClass = str(req, "configclassid");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("config")) {
            JsonObject c = e.getAsJsonObject();
            if (!configClass.isEmpty() && !configClass.equals("app_config")) continue;
            JsonObject bean = new JsonObject();
            for (String f : new String[]{"configkey", "configvalue", "configname", "clickgoldStr", "title", "content"}) {
                bean.addProperty(f, withBase(str(c, f)));
            }
            out.add(bean);
        }
        return out;
    }

    private JsonElement getWapPageMenu(JsonObject req) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement e : data.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("menucode", str(m, "menucode"));
            bean.addProperty("menutype", str(m, "menutype"));
            bean.addProperty("linkurl", base + "h5/" + str(m, "menucode") + "?");
            bean.addProperty("menuname", str(m, "menuname"));
            bean.addProperty("menuicon", "");
            bean.addProperty("menuintro", "");
            bean.addProperty("fontstyle", "");
            bean.addProperty("displayorder", String.valueOf(++order));
            bean.addProperty("menustyle", "1");
            bean.addProperty("isnewmenu", "0");
            bean.addProperty("subscribeState", 0);
            out.add(bean);
        }
        return out;
    }

    /** appso 1 (cash values hidden) while the app's version is newer than the published one, i.e. under review. */
    private JsonElement checkVesionAppso(JsonObject req) {
        JsonObject out = new JsonObject();
        out.addProperty("appso", version(str(req, "appv")) > version(str(obj(data, "version"), "code")) ? 1 : 0);
        return out;
    }

    /** Reads the install referrer (k=v&k=v, or a link's query): the channel, the inviter's code and a shared book and chapter. */
    private JsonElement saveChannelOriginalInfo(JsonObject req, JsonObject owner) throws Exception {
        Map<String, String> q = new HashMap<>();
        String referrer = str(req, "channelOriginalString");
        for (String pair : referrer.substring(referrer.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("channelCode", first(q, "channel", "utm_source"));
        out.addProperty("ggc", first(q, "ggc", "invite_code", "utm_content"));
        JsonObject book = book(first(q, "novelId", "articleId"));
        JsonObject chapter = book == null ? null : chapter(book, first(q, "chapterId"));
        out.addProperty("articleId", book == null ? "" : str(book, "novelId"));
        out.addProperty("chapterId", chapter == null ? "0" : String.valueOf(chapterId(book, chapter)));
        int gold = chapter == null ? 0 : (int) num(chapter, "gold");
        out.addProperty("clickGold", String.valueOf(gold));
        out.addProperty("clickGoldStr", gold + " coins");
        owner.add("channel", out.deepCopy());
        return out;
    }

    private JsonElement getNovelDetailInfo(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        JsonArray chapters = book.getAsJsonArray("chapters");
        JsonObject out = new JsonObject();
        out.addProperty("isCollect", onShelf(owner, book) ? "1" : "0");
        out.addProperty("lastChapterNo", String.valueOf(chapters.size()));
        out.addProperty("lastChapterTitle", str(chapters.get(chapters.size() - 1).getAsJsonObject(), "title"));
        out.add("novelInfo", novelBean(book, owner));
        out.addProperty("historyChapterId", String.valueOf(historyChapterId(owner, book)));
        List<JsonObject> comments = comments(book);
        double sum = 0;
        JsonObject mine = null;
        for (JsonObject c : comments) {
            sum += num(c, "score");
            if (commentOwner(c).equals(ownerId(owner))) mine = c;
        }
        out.addProperty("commendPerson", comments.size());
        out.addProperty("averageScore", comments.isEmpty() ? "0" : String.format(java.util.Locale.US, "%.1f", sum / comments.size()));
        JsonArray list = new JsonArray();
        for (int i = 0; i < chapters.size(); i++) list.add(chapterBean(book, i, owner, false));
        out.add("chapterList", list);
        out.addProperty("isCommendNovel", mine == null ? 0 : 1);
        out.addProperty("novelScore", mine == null ? 0 : (int) num(mine, "score"));
        out.addProperty("commendTime", mine == null ? "" : date(num(mine, "time")));
        out.addProperty("commendContent", mine == null ? "" : str(mine, "content"));
        out.addProperty("vipTime", str(owner, "vipTime"));
        out.addProperty("whetherToReward", 1);
        out.add("labelList", tags(book));
        return out;
    }

    // ---- language, privacy, startup popups ----

    private JsonElement getLanguageList(JsonObject req, JsonObject owner) {
        JsonArray chosen = owner.getAsJsonArray("languages");
        String sys = str(req, "sysLanguage");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            String code = str(l, "code");
            boolean checked = chosen.size() > 0 ? contains(chosen, code) : code.equals(sys) || code.equals(str(req, "i18n"));
            l.addProperty("checked", checked ? 1 : 0);
            list.add(l);
        }
        JsonObject out = new JsonObject();
        out.add("languageList", list);
        return out;
    }

    /** item: the chosen language codes, as a list or comma-separated. */
    private JsonElement saveUserNovelLanguage(JsonObject req, JsonObject owner) {
        JsonElement item = req.get("item");
        List<String> codes = new ArrayList<>();
        if (item != null && item.isJsonArray()) {
            for (JsonElement e : item.getAsJsonArray()) codes.add(e.getAsString());
        } else if (item != null && !item.isJsonNull()) {
            for (String s : item.getAsString().split(",")) if (!s.trim().isEmpty()) codes.add(s.trim());
        }
        JsonArray saved = new JsonArray();
        for (String code : codes) {
            if (language(code) == null) throw new ApiError(BAD_REQUEST, "unknown language: " + code);
            saved.add(code);
        }
        if (saved.size() == 0) throw new ApiError(BAD_REQUEST, "no language chosen");
        owner.add("languages", saved);
        return new JsonPrimitive(String.join(",", codes));
    }

    /** The changed protocol while this user has not agreed to its version; empty title and content after. */
    private JsonElement queryAppPrivacyProtocol(JsonObject owner) {
        JsonObject privacy = obj(data, "privacy");
        boolean agreed = num(owner, "privacyVersion") >= num(privacy, "version");
        JsonObject out = new JsonObject();
        out.addProperty("title", agreed ? "" : str(privacy, "title"));
        out.addProperty("content", agreed ? "" : str(privacy, "content"));
        return out;
    }

    private JsonElement addAppPrivacyProtocol(JsonObject owner) {
        owner.addProperty("privacyVersion", num(obj(data, "privacy"), "version"));
        return new JsonPrimitive("ok");
    }

    private JsonElement checkVersion(JsonObject req) {
        JsonObject v = obj(data, "version");
        JsonObject out = new JsonObject();
        for (String f : new String[]{"name", "code", "intro", "url", "important", "updatetype", "apkurl", "h5Version", "h5CacheClearState"}) {
            out.addProperty(f, withBase(str(v, f)));
        }
        out.addProperty("rewardGold", "");
        out.addProperty("isShowWindow", version(str(v, "code")) > version(str(req, "appv")) ? "1" : "0");
        return out;
    }

    private JsonElement queryTaskCardNum(JsonObject owner) {
        JsonObject out = new JsonObject();
        out.addProperty("cardCount", (int) num(owner, "cards"));
        out.addProperty("poprate", 3600);
        return out;
    }

    /** The popups running now that this user has not closed; their times go out in epoch milliseconds. */
    private JsonElement appPopup(JsonObject owner) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = format.format(new Date());
        JsonArray closed = owner.has("closedPopups") ? owner.getAsJsonArray("closedPopups") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("popups")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "begintime").compareTo(now) <= 0 && now.compareTo(str(p, "endtime")) <= 0 && !contains(closed, str(p, "popid"))) {
                JsonObject popup = p.deepCopy();
                popup.addProperty("popcontent", withBase(str(p, "popcontent")));
                popup.addProperty("begintime", String.valueOf(format.parse(str(p, "begintime")).getTime()));
                popup.addProperty("endtime", String.valueOf(format.parse(str(p, "endtime")).getTime()));
                out.add(popup);
            }
        }
        return out;
    }

    private JsonElement getMyApprenticeNum(String openid) {
        JsonObject me = user(openid);
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (me != null && str(e.getAsJsonObject(), "invitedBy").equals(str(me, "inviteCode"))) n++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalnum", String.valueOf(n));
        out.addProperty("isShowRedHot", n > 0 ? "1" : "0");
        return out;
    }

    // ---- book city ----

    /**
     * recommendCode "all" fills every list; another code (topList, recentlyList, ..., guessYouLike) only its own page.
     * A section's "More" sends its books' ids (novelIdArray): the list holds those books, in the order given.
     */
    private JsonElement getHomePageRecommendList(JsonObject req, JsonObject owner) {
        String code = str(req, "recommendCode");
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        List<String> ids = new ArrayList<>();
        if (req.has("novelIdArray") && req.get("novelIdArray").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("novelIdArray")) ids.add(e.getAsString());
        }
        Predicate<JsonObject> named = b -> ids.isEmpty() || ids.contains(str(b, "novelId"));
        JsonObject out = new JsonObject();
        String[][] lists = {{"topList", "hots", ""}, {"recentlyList", "update_time", ""}, {"goodList", "hots", "good"},
                {"correctionList", "update_time", "correction"}, {"limitFreeList", "hits", "limitFree"}, {"guessLikeList", "hits", ""}};
        for (String[] l : lists) {
            boolean wanted = code.equals("all") || code.equals(l[0]) || (code.equals("guessYouLike") && l[0].equals("guessLikeList"));
            String flag = l[2];
            Predicate<JsonObject> filter = named.and(b -> flag.isEmpty() || num(b, flag) == 1);
            if (l[0].equals("guessLikeList")) filter = filter.and(b -> !onShelf(owner, b));
            List<JsonObject> found = books(req, owner, filter, l[1]);
            if (!ids.isEmpty()) found.sort(Comparator.comparingInt(b -> ids.indexOf(str(b, "novelId"))));
            out.add(l[0], wanted ? page(found, page, size, owner) : new JsonArray());
        }
        JsonArray banners = new JsonArray();
        if (code.equals("all")) {
            for (JsonElement e : data.getAsJsonArray("banners")) banners.add(e.deepCopy());
        }
        out.add("bannerImageList", banners);
        out.add("bannerList", banners.deepCopy());
        out.addProperty("type", 0);
        out.add("bookRecommendList", new JsonArray());
        out.add("recommendCategoryList", new JsonArray());
        return out;
    }

    private JsonElement getCatalogList() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("catalogs")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("isLoadHotComment", "0");
            out.add(c);
        }
        return out;
    }

    private JsonElement getTabBookshop(JsonObject req, JsonObject owner) {
        String catalog = str(req, "categoryId");
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        Predicate<JsonObject> inCatalog = b -> catalog.isEmpty() || catalog.equals(str(b, "catalogid"));
        JsonObject out = new JsonObject();
        out.add("topList", page(books(req, owner, inCatalog, "hots"), page, size, owner));
        out.add("recentlyList", page(books(req, owner, inCatalog, "update_time"), page, size, owner));
        return out;
    }

    // ---- book-city reward widgets ----

    /** The check-in icon's red dot: "1" until this user has checked in today. */
    private JsonElement getAppTaskState(JsonObject owner) {
        JsonObject out = new JsonObject();
        out.addProperty("taskRedPointState", str(owner, "lastSignIn").equals(day(0)) ? "0" : "1");
        incentiveState(owner, out);
        return out;
    }

    /** The first home task not done yet, as the floating task guide; none when all are done. */
    private JsonElement getHomePageFloatInfo(JsonObject owner) {
        for (JsonElement e : homeTasks(owner)) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "taskStatus") != 0) continue;
            JsonObject out = new JsonObject();
            out.addProperty("taskId", str(t, "taskId"));
            out.addProperty("taskTitle", str(t, "taskName"));
            out.addProperty("rewardGold", str(t, "taskTag").replaceAll("[^0-9]", ""));
            return out;
        }
        return JsonNull.INSTANCE;
    }

    /** The gold box's tasks: the home tasks with a weight, not done yet; the plain box when none is left. */
    private JsonElement getUserIsRewardWaitReceive(JsonObject owner) {
        JsonArray list = new JsonArray();
        for (JsonElement e : homeTasks(owner)) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "taskStatus") != 0 || num(t, "weight") <= 0) continue;
            JsonObject task = new JsonObject();
            task.addProperty("weight", (int) num(t, "weight"));
            task.addProperty("type", str(t, "jumpMode"));
            task.addProperty("taskId", str(t, "taskId"));
            task.addProperty("extra", str(t, "extra"));
            task.addProperty("jumpUrl", withBase(str(t, "jumpUrl")));
            task.addProperty("imageUrl", str(t, "taskImage"));
            task.addProperty("isGif", 0);
            list.add(task);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isShowImg", list.size() == 0 ? 1 : 0);
        out.add("suspensionList", list);
        return out;
    }

    // ---- tags ----

    /** The books carrying one tag (labelId), most popular first. */
    private JsonElement queryNovelTag(JsonObject req, JsonObject owner) {
        JsonPrimitive label = new JsonPrimitive((int) num(req, "labelId"));
        for (JsonElement t : data.getAsJsonArray("tags")) {
            if (!t.getAsJsonObject().get("labelId").equals(label)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("tagName", str(t.getAsJsonObject(), "labelName"));
            out.add("novelTagList", page(books(req, owner, b -> b.has("labels") && b.getAsJsonArray("labels").contains(label), "hots"), 1, 20, owner));
            return out;
        }
        throw new ApiError(NOT_FOUND, "no such tag");
    }

    // ---- rankings ----

    private JsonElement novelRankingMemberV2() {
        JsonObject out = new JsonObject();
        out.add("rankingMember", data.getAsJsonArray("rankings").deepCopy());
        return out;
    }

    /** The books of one ranking (rankingType is a ranking's code), ordered by the book field that ranking names. */
    private JsonElement novelRankingList(JsonObject req, JsonObject owner) {
        String type = str(req, "rankingType");
        for (JsonElement e : data.getAsJsonArray("rankings")) {
            if (!str(e.getAsJsonObject(), "code").equals(type)) continue;
            JsonObject out = new JsonObject();
            out.add("rankingList", page(books(req, owner, b -> true, str(e.getAsJsonObject(), "sortBy")), 1, 20, owner));
            return out;
        }
        throw new ApiError(NOT_FOUND, "no such ranking");
    }

    // ---- the book city's discover page ----

    /** The discover page's banners, and a tab for each list that has something to show. */
    private JsonElement getFindInitInformation() {
        boolean anyBooks = data.getAsJsonArray("books").size() > 0;
        JsonObject out = new JsonObject();
        out.add("bannerItem", data.getAsJsonArray("banners").deepCopy());
        out.addProperty("newestUpdateState", anyBooks ? 1 : 0);
        out.addProperty("hotCommentState", data.getAsJsonArray("comments").size() > 0 ? 1 : 0);
        out.addProperty("authorRecommendState", anyBooks ? 1 : 0);
        return out;
    }

    /** The time a paged list was first asked for; later pages send it back. */
    private static long queryTime(JsonObject req) {
        long t = (long) num(req, "queryTime");
        return t > 0 ? t : System.currentTimeMillis();
    }

    /** Books last updated first, a page at a time. */
    private JsonElement getFindNewestNovelList(JsonObject req, JsonObject owner) {
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        JsonObject out = new JsonObject();
        out.add("newestUpdateStateList", page(books(req, owner, b -> true, "update_time"), page, size, owner));
        out.addProperty("queryTime", queryTime(req));
        return out;
    }

    /** Book comments, most liked first, as the app's HotComment. */
    private JsonElement getFindHotCommentList(JsonObject req, JsonObject owner) {
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("books")) all.addAll(comments(e.getAsJsonObject()));
        all.removeIf(c -> blockedComment(owner, c));
        all.sort((a, b) -> Integer.compare(b.getAsJsonArray("zan").size(), a.getAsJsonArray("zan").size()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject c = all.get(i), book = null;
            for (JsonElement e : data.getAsJsonArray("books")) {
                if (str(e.getAsJsonObject(), "novelId").equals(str(c, "novelId"))) book = e.getAsJsonObject();
            }
            JsonObject writer = user(commentOwner(c));
            JsonObject h = new JsonObject();
            h.addProperty("commendId", (long) num(c, "commentId"));
            h.addProperty("novelId", (long) num(book, "novelId"));
            h.addProperty("novelName", str(book, "name"));
            h.addProperty("penName", str(book, "author"));
            h.addProperty("authonId", (long) parse(str(book, "authorId")));
            h.addProperty("authonIsHomePage", 1);
            h.addProperty("commendContent", str(c, "content"));
            h.addProperty("commendTime", date(num(c, "time")));
            h.addProperty("commendUserId", (long) parse(commentOwner(c)));
            h.addProperty("commendNickName", writer == null ? "Reader" : str(writer, "nickname"));
            h.addProperty("pickNum", c.getAsJsonArray("zan").size());
            h.addProperty("isPick", contains(c.getAsJsonArray("zan"), ownerId(owner)));
            h.addProperty("novelScore", (int) num(c, "score"));
            h.addProperty("commentType", "novel");
            list.add(h);
        }
        return list;
    }

    /** Each author of the stored books once, most fans first, with whether this user follows them. */
    private JsonElement getFindRecommendAuthorList(JsonObject req, JsonObject owner) {
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        List<String> authors = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("books")) {
            String id = str(e.getAsJsonObject(), "authorId");
            if (!authors.contains(id)) authors.add(id);
        }
        authors.sort((a, b) -> Integer.compare(fans(b), fans(a)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(authors.size(), page * size); i++) {
            List<JsonObject> books = booksBy(authors.get(i));
            JsonObject latest = books.get(0);
            for (JsonObject b : books) if (num(b, "update_time") > num(latest, "update_time")) latest = b;
            JsonArray chapters = latest.getAsJsonArray("chapters");
            int words = 0;
            for (JsonObject b : books) for (JsonElement c : b.getAsJsonArray("chapters")) words += words(c.getAsJsonObject());
            JsonObject a = new JsonObject();
            a.addProperty("authonId", (long) parse(authors.get(i)));
            a.addProperty("penName", str(latest, "author"));
            a.addProperty("photo", "");
            a.addProperty("novelName", str(latest, "name"));
            a.addProperty("bookNum", books.size());
            a.addProperty("words", words);
            a.addProperty("fansNum", fans(authors.get(i)));
            a.addProperty("isFans", follows(owner, authors.get(i)) ? 1 : 0);
            a.addProperty("updateTime", date(num(latest, "update_time")));
            a.addProperty("chapterNo", String.valueOf(chapters.size()));
            a.addProperty("chapterTitle", chapters.size() == 0 ? "" : str(chapters.get(chapters.size() - 1).getAsJsonObject(), "title"));
            a.addProperty("updateState", (int) num(latest, "status"));
            list.add(a);
        }
        JsonObject out = new JsonObject();
        out.add("authorInfoList", list);
        out.addProperty("queryTime", queryTime(req));
        return out;
    }

    /** Counts this user's visits to each discover item. */
    private JsonElement addAppFindVisitRecord(JsonObject req, JsonObject owner) {
        String key = str(req, "findType") + ":" + str(req, "findItemId");
        if (!owner.has("findVisits")) owner.add("findVisits", new JsonObject());
        JsonObject visits = owner.getAsJsonObject("findVisits");
        int count = visits.has(key) ? visits.get(key).getAsInt() + 1 : 1;
        visits.addProperty(key, count);
        return new JsonPrimitive(count);
    }

    // ---- coin bubbles ----

    /** Today's bubbles: one per reward amount not yet collected today; the largest is watched as an ad. */
    private JsonElement queryBubble(JsonObject owner) {
        String today = date(System.currentTimeMillis()).substring(0, 10);
        JsonArray amounts = data.getAsJsonArray("rewardAmounts");
        int largest = 0;
        for (JsonElement e : amounts) largest = Math.max(largest, e.getAsInt());
        JsonArray list = new JsonArray();
        for (JsonElement e : amounts) {
            String uuid = today + ":" + e.getAsInt();
            if (owner.has("bubblesTaken") && contains(owner.getAsJsonArray("bubblesTaken"), uuid)) continue;
            JsonObject b = new JsonObject();
            b.addProperty("bubbleUuid", uuid);
            b.addProperty("bubbleType", e.getAsInt() == largest ? "ad" : "gold");
            b.addProperty("adType", e.getAsInt() == largest ? "reward" : "");
            b.addProperty("probability", 1.0);
            b.addProperty("rewardAmount", e.getAsInt());
            list.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("bubbleList", list);
        out.addProperty("bubbleCount", list.size());
        return out;
    }

    /** Pays one of today's bubbles once: its amount joins the user's coins; a coin bubble's video ("Y" after it was taken) pays it once more. */
    private JsonElement giveBubbleRewards(JsonObject req, JsonObject owner) {
        String uuid = str(req, "bubbleUuid");
        boolean offered = false, ad = false;
        if (owner.has("bubblesTaken") && contains(owner.getAsJsonArray("bubblesTaken"), uuid) && str(req, "motivationalVideo").equals("Y")) {
            if (!owner.has("bubblesDoubled")) owner.add("bubblesDoubled", new JsonArray());
            int largest = 0;
            for (JsonElement e : data.getAsJsonArray("rewardAmounts")) largest = Math.max(largest, e.getAsInt());
            if (contains(owner.getAsJsonArray("bubblesDoubled"), uuid) || num(req, "rewardAmount") == largest
                    || !uuid.endsWith(":" + (int) num(req, "rewardAmount"))) throw new ApiError(BAD_REQUEST, "no double for this bubble");
            owner.getAsJsonArray("bubblesDoubled").add(uuid);
            owner.addProperty("gold", num(owner, "gold") + num(req, "rewardAmount"));
            return new JsonPrimitive((int) num(owner, "gold"));
        }
        for (JsonElement e : queryBubble(owner).getAsJsonObject().getAsJsonArray("bubbleList")) {
            JsonObject b = e.getAsJsonObject();
            boolean match = str(b, "bubbleUuid").equals(uuid) && num(b, "rewardAmount") == num(req, "rewardAmount");
            offered |= match;
            ad |= match && str(b, "bubbleType").equals("ad");
        }
        if (!offered) throw new ApiError(NOT_FOUND, "no such bubble");
        // An ad bubble pays only once the app reports the video watched (motivationalVideo "Y").
        if (ad && !str(req, "motivationalVideo").equals("Y")) throw new ApiError(BAD_REQUEST, "watch the video first");
        if (!owner.has("bubblesTaken")) owner.add("bubblesTaken", new JsonArray());
        owner.getAsJsonArray("bubblesTaken").add(uuid);
        owner.addProperty("gold", num(owner, "gold") + num(req, "rewardAmount"));
        return new JsonPrimitive((int) num(owner, "gold"));
    }

    // ---- search ----

    /** Books whose name, author or summary hold the text, most popular first; the text joins this user's history. */
    private JsonElement querySearch(JsonObject req, JsonObject owner) {
        String text = str(req, "content").trim();
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        String needle = text.toLowerCase(java.util.Locale.ROOT);
        Predicate<JsonObject> match = b -> (str(b, "name") + "\n" + str(b, "author") + "\n" + str(b, "summary"))
                .toLowerCase(java.util.Locale.ROOT).contains(needle);
        if (!text.isEmpty()) {
            if (!owner.has("searches")) owner.add("searches", new JsonArray());
            JsonArray searches = owner.getAsJsonArray("searches");
            searches.remove(new JsonPrimitive(text));
            JsonArray kept = new JsonArray();
            kept.add(text);
            for (int i = 0; i < Math.min(searches.size(), 9); i++) kept.add(searches.get(i));
            owner.add("searches", kept);
        }
        JsonObject out = new JsonObject();
        out.add("novelList", text.isEmpty() ? new JsonArray() : page(books(req, owner, match, "hots"), page, size, owner));
        return out;
    }

    private JsonElement queryHistory(JsonObject owner) {
        JsonArray list = new JsonArray();
        if (owner.has("searches")) {
            for (JsonElement e : owner.getAsJsonArray("searches")) {
                JsonObject c = new JsonObject();
                c.add("content", e);
                list.add(c);
            }
        }
        JsonObject out = new JsonObject();
        out.add("contentList", list);
        return out;
    }

    private JsonElement delHistory(JsonObject owner) {
        owner.add("searches", new JsonArray());
        return new JsonPrimitive("ok");
    }

    /** The hint in an empty search field: the most popular book's name. */
    private JsonElement queryDefaultNovel(JsonObject req, JsonObject owner) {
        List<JsonObject> top = books(req, owner, b -> true, "hots");
        if (top.isEmpty()) return JsonNull.INSTANCE;
        JsonObject out = new JsonObject();
        out.addProperty("name", str(top.get(0), "name"));
        return out;
    }

    /** The most read books, shown under the search field. */
    private JsonElement topSearchedNovels(JsonObject req, JsonObject owner) {
        JsonObject out = new JsonObject();
        out.add("list", page(books(req, owner, b -> true, "hits"), 1, 6, owner));
        return out;
    }

    // ---- detail, chapters, reading ----

    /** Books of the same catalog or sharing a tag, not on the shelf, most read first. */
    private JsonElement guessLike(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        Predicate<JsonObject> like = b -> num(b, "novelId") != num(book, "novelId") && !onShelf(owner, b)
                && (str(b, "catalogid").equals(str(book, "catalogid")) || shareTag(b, book));
        JsonObject out = new JsonObject();
        out.add("guessLikeList", page(books(req, owner, like, "hits"), 1, 6, owner));
        return out;
    }

    /**
     * readCurrentChapter (novelId with chapterNo or novelChapterId) and doReading (novelId,
     * novelChapterId; none: where the user stopped): the chapter, its paragraphs encrypted as the
     * app's ChapterBean opens them; a VIP chapter this user has not unlocked gives only its first
     * paragraph. The chapter read becomes the book's history.
     */
    private JsonElement readChapter(JsonObject req, JsonObject owner) throws Exception {
        JsonObject book = needBook(req);
        JsonArray chapters = book.getAsJsonArray("chapters");
        String id = str(req, "novelChapterId");
        JsonObject chapter = chapter(book, id.isEmpty() || id.equals("0") ? str(req, "chapterNo") : id);
        if (chapter == null && req.has("chapterNo")) throw new ApiError(NOT_FOUND, "no such chapter");
        if (chapter == null) chapter = chapter(book, String.valueOf(Math.max(historyChapterId(owner, book), chapterId(book, chapters.get(0).getAsJsonObject()))));
        int index = indexOf(chapters, chapter);
        if (isTrue(str(req, "thisChapter")) || isTrue(str(req, "allChapter"))) {
            unlock(book, isTrue(str(req, "allChapter")) ? chapters.size() : index + 1, index, owner);
        }
        String autoPaid = autoSubscribe(book, index, owner);
        JsonObject bean = chapterBean(book, index, owner, true);
        offerReadNovelCard(bean, owner);
        if (autoPaid != null) { bean.addProperty("showAutoPay", 1); bean.addProperty("showTipByVipPay", "1|" + autoPaid); }
        JsonObject question = obj(chapter, "question");
        // The chapter's question, when the app asks for one (its answer interval has passed) and this user has not answered it.
        if (question != null && num(req, "isAnswerQuestion") == 1 && !answered(owner).has(str(question, "questionId"))) {
            bean.addProperty("questionId", (int) num(question, "questionId"));
            bean.addProperty("questionContent", str(question, "content"));
            bean.addProperty("rewardGold", (int) num(question, "rewardGold"));
            JsonArray answers = new JsonArray();
            for (int i = 0; i < question.getAsJsonArray("answers").size(); i++) {
                JsonObject a = new JsonObject();
                a.addProperty("answerId", i + 1);
                a.addProperty("answerNum", String.valueOf((char) ('A' + i)));
                a.addProperty("answerContent", question.getAsJsonArray("answers").get(i).getAsString());
                a.addProperty("rightAnswer", num(question, "right") == i + 1 ? 1 : 0);
                answers.add(a);
            }
            bean.add("answerList", answers);
        }
        translateScore(book, chapter, bean, owner);
        owner.getAsJsonObject("history").addProperty(str(book, "novelId"), chapterId(book, chapter));
        owner.addProperty("lastRead", str(book, "novelId"));
        return bean;
    }

    /**
     * While the card event deals a card for reading (its way "readNovel") and the user has not had today's, a chapter
     * with its text offers that card for a video (the reader's card page at the chapter's end); taskTitle says what it gives.
     */
    private void offerReadNovelCard(JsonObject bean, JsonObject owner) {
        JsonObject task = obj(data, "cardTask");
        if (!runsToday(task) || !contains(task.getAsJsonArray("methods"), "readNovel")
                || str(obj(owner, "cardsIssued"), "readNovel").equals(day(0))) return;
        bean.addProperty("showAdvertiseCard", 1);
        bean.addProperty("taskTitle", "Today's card of \"" + str(task, "title") + "\"");
    }

    /** Files the user's one answer to a chapter's question; a right answer (by the stored data) earns its coins. */
    private JsonElement saveChapterQuestionAnswer(JsonObject req, JsonObject owner) {
        JsonObject chapter = chapter(needBook(req), str(req, "chapterId"));
        JsonObject question = obj(chapter, "question");
        if (question == null || num(question, "questionId") != num(req, "questionId")) throw new ApiError(NOT_FOUND, "no such question");
        if (answered(owner).has(str(question, "questionId"))) throw new ApiError(BAD_REQUEST, "already answered");
        int gold = num(req, "answerId") == num(question, "right") ? (int) num(question, "rewardGold") : 0;
        answered(owner).addProperty(str(question, "questionId"), gold);
        owner.addProperty("gold", num(owner, "gold") + gold);
        JsonObject out = new JsonObject();
        out.addProperty("rewardRecordId", answered(owner).size());
        out.addProperty("count", 1);
        out.addProperty("rewardGold", gold);
        return out;
    }

    /** The chapter's translation score page, where the data names one (translateScore), until this user has scored the chapter. */
    private void translateScore(JsonObject book, JsonObject chapter, JsonObject bean, JsonObject owner) {
        JsonObject score = obj(chapter, "translateScore");
        if (score == null || scored(owner).has(String.valueOf(chapterId(book, chapter)))) return;
        bean.addProperty("translateScoreId", (int) num(score, "translateScoreId"));
        bean.addProperty("translateScoreTitle", str(score, "title"));
        bean.addProperty("translateScoreRewardGold", (int) num(score, "rewardGold"));
    }

    /** Keeps the user's one score of a chapter's translation and pays the score's coins; a second score of it is refused. */
    private JsonElement saveNovelTranslateScore(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req), chapter = chapter(book, str(req, "chapterId"));
        JsonObject score = obj(chapter, "translateScore");
        if (score == null || num(score, "translateScoreId") != num(req, "translateScoreId")) throw new ApiError(NOT_FOUND, "no such score");
        String id = String.valueOf(chapterId(book, chapter));
        if (scored(owner).has(id)) throw new ApiError(BAD_REQUEST, "already scored");
        scored(owner).addProperty(id, (int) num(req, "translateScore"));
        owner.addProperty("gold", num(owner, "gold") + num(score, "rewardGold"));
        return new JsonPrimitive(String.valueOf((int) num(score, "rewardGold")));
    }

    /** The chapters whose translation this user scored, with each score. */
    private JsonObject scored(JsonObject owner) {
        if (!owner.has("scored")) owner.add("scored", new JsonObject());
        return owner.getAsJsonObject("scored");
    }

    /** The questions this user answered, with the coins each earned. */
    private JsonObject answered(JsonObject owner) {
        if (!owner.has("answered")) owner.add("answered", new JsonObject());
        return owner.getAsJsonObject("answered");
    }

    /** Buys the locked VIP chapters from index first up to (not including) end with the user's coins. */
    private void unlock(JsonObject book, int end, int first, JsonObject owner) {
        JsonArray chapters = book.getAsJsonArray("chapters"), unlocked = owner.getAsJsonArray("unlocked");
        List<String> ids = new ArrayList<>();
        int price = 0;
        for (int i = first; i < end; i++) {
            JsonObject c = chapters.get(i).getAsJsonObject();
            String id = String.valueOf(chapterId(book, c));
            if (num(c, "vip") == 1 && !contains(unlocked, id)) {
                ids.add(id);
                price += (int) num(c, "gold");
            }
        }
        if (price > num(owner, "gold")) throw new ApiError(TOO_FEW_POINTS, "not enough coins: " + price + " needed");
        owner.addProperty("gold", num(owner, "gold") - price);
        for (String id : ids) unlocked.add(id);
    }

    /**
     * Auto-subscribe (the settings' subscribeState 1): a locked VIP chapter that the user opens is bought with her
     * coins when she has enough. Returns the words the reader shows for it, else null.
     */
    private String autoSubscribe(JsonObject book, int index, JsonObject owner) {
        JsonObject c = book.getAsJsonArray("chapters").get(index).getAsJsonObject();
        if (num(owner, "subscribeState") != 1 || num(chapterBean(book, index, owner, false), "openState") == 1 || num(c, "gold") > num(owner, "gold")) return null;
        unlock(book, index + 1, index, owner);
        return "Auto-subscribed: " + (int) num(c, "gold") + " coins for \"" + str(c, "title") + "\"";
    }

    /**
     * After a rewarded video (advertiseType 1) the chapter (novelId, chapterNo) is unlocked for this user without
     * coins; with 0 (no video came) it stays as it stands. Either way it is answered as readCurrentChapter answers it.
     */
    private JsonElement adVideoCallback(JsonObject req, JsonObject owner) throws Exception {
        JsonObject book = needBook(req);
        JsonObject chapter = chapter(book, str(req, "chapterNo"));
        if (chapter == null) throw new ApiError(NOT_FOUND, "no such chapter");
        String id = String.valueOf(chapterId(book, chapter));
        if (num(req, "advertiseType") == 1 && num(chapter, "vip") == 1 && !contains(owner.getAsJsonArray("unlocked"), id)) owner.getAsJsonArray("unlocked").add(id);
        return readChapter(req, owner);
    }

    private JsonElement saveReadRecord(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        JsonObject chapter = chapter(book, first(req, "novelChapterId", "chapterId", "chapterNo"));
        if (chapter == null) throw new ApiError(NOT_FOUND, "no such chapter");
        owner.getAsJsonObject("history").addProperty(str(book, "novelId"), chapterId(book, chapter));
        owner.addProperty("lastRead", str(book, "novelId"));
        JsonObject bean = chapterBean(book, indexOf(book.getAsJsonArray("chapters"), chapter), owner, false);
        if (num(bean, "openState") == 1 && !readToday(owner).contains(new JsonPrimitive(chapterId(book, chapter)))) readToday(owner).add(chapterId(book, chapter));
        return new JsonPrimitive("ok");
    }

    /** The book read last and where; no data before any reading. */
    private JsonElement getLastTimeReadFlag(JsonObject owner) {
        JsonObject book = book(str(owner, "lastRead"));
        if (book == null) return JsonNull.INSTANCE;
        long chapterId = historyChapterId(owner, book);
        JsonObject out = new JsonObject();
        out.addProperty("novelId", (long) num(book, "novelId"));
        out.addProperty("name", str(book, "name"));
        out.addProperty("novelChapterId", chapterId);
        out.addProperty("chapterNo", indexOf(book.getAsJsonArray("chapters"), chapter(book, String.valueOf(chapterId))) + 1);
        out.addProperty("photo", "");
        out.addProperty("collect", onShelf(owner, book) ? "1" : "0");
        return out;
    }

    /** At a book's end: other books in the reader's languages, not in novelIdList (comma-separated), most popular first. */
    private JsonElement recommendedListBottom(JsonObject req, JsonObject owner) {
        List<String> shown = java.util.Arrays.asList(str(req, "novelIdList").split(","));
        JsonObject book = needBook(req);
        JsonObject out = new JsonObject();
        out.add("novelList", page(books(req, owner, b -> b != book && !shown.contains(str(b, "novelId")), "hots"), 1, 6, owner));
        return out;
    }

    /** Counts the pages read with effect per chapter. */
    private JsonElement addEffectiveReading(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        JsonObject chapter = chapter(book, str(req, "chapterId"));
        if (chapter == null) throw new ApiError(NOT_FOUND, "no such chapter");
        if (!owner.has("effectivePages")) owner.add("effectivePages", new JsonObject());
        JsonObject pages = owner.getAsJsonObject("effectivePages");
        String id = String.valueOf(chapterId(book, chapter));
        pages.addProperty(id, num(pages, id) + Math.max(1, num(req, "pageNumber")));
        return new JsonPrimitive("ok");
    }

    // ---- reading rewards ----

    /** Today's reading reward: coins earned so far, the seconds a reward takes, and whether the day's cap is reached. */
    private JsonElement queryReadReward(JsonObject owner) {
        JsonObject rule = obj(data, "readReward");
        int earned = readRewardToday(owner);
        JsonObject out = new JsonObject();
        out.addProperty("accumulatedPoints", earned);
        out.addProperty("readSeconds", (int) num(rule, "readSeconds"));
        out.addProperty("limitGoldPerDay", (int) num(rule, "limitGoldPerDay"));
        out.addProperty("highestReward", earned >= num(rule, "limitGoldPerDay") ? 1 : 0);
        out.addProperty("readMinute", (int) (num(owner, "readRewardTimes") * num(rule, "readSeconds") / 60));
        out.addProperty("readLevel", 1);
        out.addProperty("advertising", 0);
        return out;
    }

    /** Pays one reading reward for a chapter of a book, up to the day's cap. */
    private JsonElement saveReadReward(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        if (chapter(book, String.valueOf((long) num(req, "chapterId"))) == null) throw new ApiError(NOT_FOUND, "no such chapter");
        JsonObject rule = obj(data, "readReward");
        int earned = readRewardToday(owner);
        int gold = (int) Math.max(0, Math.min(num(rule, "gold"), num(rule, "limitGoldPerDay") - earned));
        owner.addProperty("gold", num(owner, "gold") + gold);
        owner.addProperty("readRewardDay", day(0));
        owner.addProperty("readRewardGold", earned + gold);
        owner.addProperty("readRewardTimes", num(owner, "readRewardTimes") + 1);
        JsonObject out = new JsonObject();
        out.addProperty("rewardGold", gold);
        out.addProperty("highestReward", earned + gold >= num(rule, "limitGoldPerDay") ? 1 : 0);
        return out;
    }

    private int readRewardToday(JsonObject owner) {
        return str(owner, "readRewardDay").equals(day(0)) ? (int) num(owner, "readRewardGold") : 0;
    }

    // ---- the read challenge ----

    /** The user's challenge while its hours (from the data's readChallenge) run, else null. */
    private JsonObject challenge(JsonObject owner) {
        JsonObject c = obj(owner, "challenge");
        return c != null && challengeLeft(c) > 0 ? c : null;
    }

    private long challengeLeft(JsonObject c) {
        return (long) num(c, "joinedAt") + (long) (num(obj(data, "readChallenge"), "hours") * 3600000L) - System.currentTimeMillis();
    }

    /** Joins the challenge; while one runs, joining again gives that one. */
    private JsonElement joinReadChallenge(JsonObject owner) {
        JsonObject c = challenge(owner);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("joinedAt", System.currentTimeMillis());
            c.addProperty("readingMemberId", ownerId(owner) + ":" + System.currentTimeMillis());
            c.addProperty("readMs", 0);
            c.addProperty("lastReport", 0);
            c.addProperty("stagesShown", 0);
            owner.add("challenge", c);
        }
        JsonObject out = new JsonObject();
        out.addProperty("readingMemberId", str(c, "readingMemberId"));
        return out;
    }

    private JsonElement isJoinReadChallengeTask(JsonObject owner) {
        JsonObject c = challenge(owner);
        JsonObject out = new JsonObject();
        out.addProperty("isJoin", c != null);
        out.addProperty("countDownTime", c == null ? 0 : challengeLeft(c));
        out.addProperty("readingMemberId", c == null ? "" : str(c, "readingMemberId"));
        out.addProperty("taskId", str(obj(data, "readChallenge"), "taskId"));
        return out;
    }

    /**
     * The reader reports type begin as it shows, reading while it is read and end as it leaves: the time
     * from each report to the next, begin to end, adds to the challenge's reading time.
     */
    private JsonElement saveReadChallengeTaskTime(JsonObject req, JsonObject owner) {
        JsonObject c = obj(owner, "challenge");
        if (c == null || !str(c, "readingMemberId").equals(str(req, "readingMemberId"))) throw new ApiError(NOT_FOUND, "no such challenge");
        JsonObject out = new JsonObject();
        out.addProperty("isExpire", challengeLeft(c) <= 0);
        long now = System.currentTimeMillis();
        if (challengeLeft(c) > 0) {
            if (num(c, "lastReport") > 0 && !"begin".equals(str(req, "type"))) c.addProperty("readMs", num(c, "readMs") + now - num(c, "lastReport"));
            c.addProperty("lastReport", "end".equals(str(req, "type")) ? 0 : now);
        }
        JsonArray stages = obj(data, "readChallenge").getAsJsonArray("stages");
        int reached = challengeStage(c), gold = 0;
        JsonArray completed = new JsonArray();
        for (int i = 0; i < reached; i++) {
            gold += (int) num(stages.get(i).getAsJsonObject(), "gold");
            if (i >= num(c, "stagesShown")) completed.add((int) num(stages.get(i).getAsJsonObject(), "minutes"));
        }
        c.addProperty("stagesShown", reached);
        out.addProperty("curTotalReadTime", String.valueOf((long) num(c, "readMs") / 60000));
        out.add("curCompleteReadTime", completed);
        out.addProperty("curTotalReward", String.valueOf(gold));
        out.addProperty("rewrdGold", String.valueOf(gold));
        out.addProperty("isExistBox", reached > 0);
        out.addProperty("isShowFlash", completed.size() > 0);
        return out;
    }

    /** How many of the challenge's stages its reading time has reached. */
    private int challengeStage(JsonObject c) {
        int reached = 0;
        for (JsonElement e : obj(data, "readChallenge").getAsJsonArray("stages")) {
            if (num(c, "readMs") >= num(e.getAsJsonObject(), "minutes") * 60000) reached++;
        }
        return reached;
    }

    private JsonElement queryReadChallengeDetail(JsonObject owner) {
        JsonObject rule = obj(data, "readChallenge");
        JsonObject c = challenge(owner);
        int reached = c == null ? 0 : challengeStage(c), gold = 0, total = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : rule.getAsJsonArray("stages")) {
            JsonObject s = e.getAsJsonObject();
            total += (int) num(s, "gold");
            if (items.size() < reached) gold += (int) num(s, "gold");
            JsonObject item = new JsonObject();
            item.addProperty("id", str(s, "id"));
            item.addProperty("minutes", str(s, "minutes"));
            item.addProperty("gold", str(s, "gold"));
            item.addProperty("rewardStatus", c != null && contains(tasksTaken(owner), "challenge:" + str(c, "readingMemberId") + ":" + str(s, "id")) ? 1 : 0);
            item.addProperty("taskState", items.size() < reached ? 2 : 1);
            item.addProperty("tasktitle", "");
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isJoin", c != null);
        out.addProperty("countDownTime", c == null ? 0 : challengeLeft(c));
        out.addProperty("readingMemberId", c == null ? "" : str(c, "readingMemberId"));
        out.addProperty("taskId", str(rule, "taskId"));
        out.addProperty("curStage", reached);
        out.addProperty("curTotalReadTime", c == null ? "0" : String.valueOf((long) num(c, "readMs") / 60000));
        out.addProperty("curTotalReward", String.valueOf(gold));
        out.addProperty("totalReward", String.valueOf(total));
        out.addProperty("challengeReadTotalReward", String.valueOf(total));
        out.addProperty("richangReadTotalReward", str(obj(data, "readReward"), "limitGoldPerDay"));
        out.addProperty("resetTime", str(rule, "hours"));
        out.add("rewardItems", items);
        return out;
    }

    // ---- VIP cards bought with coins ----

    private JsonElement queryCardClassInfo(JsonObject owner) {
        JsonObject out = new JsonObject();
        JsonArray cards = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("vipCards")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("goldCustom", str(c, "gold"));
            c.addProperty("originalPriceCustom", str(c, "originalPrice"));
            c.addProperty("additionalDays", 0);
            c.addProperty("allowSubscribe", 0);
            c.addProperty("subscriptionStatus", 0);
            cards.add(c);
        }
        out.add("cardList", cards);
        out.addProperty("userGold", (long) num(owner, "gold"));
        out.addProperty("userGoldCustom", String.valueOf((long) num(owner, "gold")));
        out.addProperty("rewardRecordId", 0);
        return out;
    }

    /** Spends the card's coins on its days of VIP (added to what is left); gives the new VIP end in milliseconds. */
    private JsonElement buyCardClassInfo(JsonObject req, JsonObject owner) {
        for (JsonElement e : data.getAsJsonArray("vipCards")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "cardClassId").equals(str(req, "cardClassId"))) {
                if (num(c, "gold") > num(owner, "gold")) throw new ApiError(TOO_FEW_POINTS, "not enough coins");
                owner.addProperty("gold", num(owner, "gold") - num(c, "gold"));
                long from = Math.max(System.currentTimeMillis(), (long) num(owner, "vipTime"));
                owner.addProperty("vipTime", String.valueOf(from + (long) num(c, "days") * 86400000L));
                return new JsonPrimitive(str(owner, "vipTime"));
            }
        }
        throw new ApiError(NOT_FOUND, "no such card");
    }

    // ---- bookshelf ----

    private JsonElement addToMyCollect(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        if (!onShelf(owner, book)) owner.getAsJsonArray("shelf").add(str(book, "novelId"));
        return new JsonPrimitive("ok");
    }

    private JsonElement removeMyCollect(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        if (!owner.getAsJsonArray("shelf").remove(new JsonPrimitive(str(book, "novelId")))) {
            throw new ApiError(NOT_FOUND, "not on the shelf");
        }
        return new JsonPrimitive("ok");
    }

    /** The shelf, last added first. */
    private JsonElement getMyCollectNovelList(JsonObject req, JsonObject owner) {
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        List<JsonObject> shelf = new ArrayList<>();
        JsonArray ids = owner.getAsJsonArray("shelf");
        for (int i = ids.size() - 1; i >= 0; i--) shelf.add(book(ids.get(i).getAsString()));
        return page(shelf, page, size, owner);
    }

    // ---- book comments ----

    /** A comment (message, novelScore 1-5) on a book, or a score alone (empty message); a user's second comment on a book replaces the first. */
    private JsonElement saveNovelCommend(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        String message = str(req, "message").trim();
        int score = (int) num(req, "novelScore");
        if (!message.isEmpty() && message.length() < num(config("commend_send_chat_min_word_limit"), "configvalue")) {
            throw new ApiError(BAD_REQUEST, "comment too short");
        }
        if (score < 1 || score > 5) throw new ApiError(BAD_REQUEST, "score must be 1 to 5");
        JsonArray all = data.getAsJsonArray("comments");
        String me = ownerId(owner);
        int nextId = 1;
        JsonObject mine = null;
        for (JsonElement e : all) {
            nextId = Math.max(nextId, (int) num(e.getAsJsonObject(), "commentId") + 1);
            if (str(e.getAsJsonObject(), "novelId").equals(str(book, "novelId")) && commentOwner(e.getAsJsonObject()).equals(me)) {
                mine = e.getAsJsonObject();
            }
        }
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("commentId", nextId);
            mine.addProperty("novelId", (long) num(book, "novelId"));
            mine.addProperty("owner", me);
            mine.add("zan", new JsonArray());
            all.add(mine);
        }
        mine.addProperty("score", score);
        mine.addProperty("content", message);
        mine.addProperty("time", System.currentTimeMillis());
        JsonObject out = new JsonObject();
        out.addProperty("commentForbidden", 0);
        out.addProperty("commentForbiddenTime", 0);
        return out;
    }

    /** A book's comments, newest first, a page at a time, with the average score and this user's own. */
    private JsonElement getNovelCommendListAvg(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        JsonObject detail = getNovelDetailInfo(req, owner).getAsJsonObject();
        List<JsonObject> comments = comments(book);
        comments.removeIf(c -> blockedComment(owner, c));
        comments.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "time")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(comments.size(), page * size); i++) list.add(commentBean(comments.get(i), book, owner));
        JsonObject out = new JsonObject();
        out.add("commendList", list);
        out.addProperty("averageScore", str(detail, "averageScore"));
        out.addProperty("commendPerson", comments.size());
        out.addProperty("commentCount", comments.size());
        out.addProperty("commendTime", str(detail, "commendTime"));
        out.addProperty("novelScore", (int) num(detail, "novelScore"));
        out.addProperty("name", str(book, "name"));
        out.addProperty("penName", str(book, "author"));
        out.addProperty("authonId", (int) num(book, "authorId"));
        out.addProperty("authonShow", 1);
        out.addProperty("authonIsHomePage", 1);
        out.addProperty("authonIdPhoto", "");
        int works = 0;
        for (JsonElement e : data.getAsJsonArray("books")) if (num(e.getAsJsonObject(), "authorId") == num(book, "authorId")) works++;
        out.addProperty("workSum", works);
        out.addProperty("focusOn", owner.has("follows") && contains(owner.getAsJsonArray("follows"), str(book, "authorId")) ? 1 : 0);
        return out;
    }

    /** The three most liked comments of a book and their count, for the detail page. */
    private JsonElement queryNovelTagDetails(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        List<JsonObject> comments = comments(book);
        comments.removeIf(c -> blockedComment(owner, c));
        comments.sort(Comparator.comparingInt((JsonObject c) -> c.getAsJsonArray("zan").size()).reversed());
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(3, comments.size()); i++) list.add(commentBean(comments.get(i), book, owner));
        JsonObject out = new JsonObject();
        out.add("commendList", list);
        out.addProperty("commentCount", comments.size());
        return out;
    }

    /** Likes a comment, or takes the like back: "1" liked, "0" not. */
    private JsonElement updateCommendZan(JsonObject req, JsonObject owner) {
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "commentId").equals(str(req, "commendId"))) {
                JsonArray zan = c.getAsJsonArray("zan");
                JsonPrimitive me = new JsonPrimitive(ownerId(owner));
                boolean liked = !zan.remove(me);
                if (liked) zan.add(me);
                return new JsonPrimitive(liked ? "1" : "0");
            }
        }
        throw new ApiError(NOT_FOUND, "no such comment");
    }

    /** Deletes one's own book comment (messageId) of a book (articleId); answers its id. */
    private JsonElement deleteMessage(JsonObject req, JsonObject owner) {
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "commentId").equals(str(req, "messageId")) && str(c, "novelId").equals(str(req, "articleId"))) {
                if (!commentOwner(c).equals(ownerId(owner))) throw new ApiError(BAD_REQUEST, "not your comment");
                data.getAsJsonArray("comments").remove(c);
                return new JsonPrimitive(str(c, "commentId"));
            }
        }
        throw new ApiError(NOT_FOUND, "no such comment");
    }

    private JsonObject commentBean(JsonObject c, JsonObject book, JsonObject owner) {
        JsonObject author = user(commentOwner(c));
        JsonObject b = new JsonObject();
        b.addProperty("commendId", str(c, "commentId"));
        b.addProperty("articleId", str(book, "novelId"));
        b.addProperty("articleTitle", str(book, "name"));
        b.addProperty("commendContent", str(c, "content"));
        b.addProperty("commendTime", date(num(c, "time")));
        b.addProperty("commendUserId", commentOwner(c));
        b.addProperty("commendNickName", author == null ? "Reader" : str(author, "nickname"));
        b.addProperty("commendPic", "");
        b.addProperty("novelScore", (int) num(c, "score"));
        b.addProperty("pickNum", String.valueOf(c.getAsJsonArray("zan").size()));
        b.addProperty("isPick", contains(c.getAsJsonArray("zan"), ownerId(owner)) ? "1" : "0");
        b.addProperty("isNotShowDelete", !commentOwner(c).equals(ownerId(owner)));
        return b;
    }

    /** Who wrote a comment: a user's openid, or "device:..." before log-in. */
    private static String commentOwner(JsonObject c) {
        return c.has("owner") ? str(c, "owner") : str(c, "openid");
    }

    // ---- paragraph comments ----

    /** A paragraph's comments, newest first, a page at a time; page 1 also lists up to three liked ones as hot_list. */
    private JsonElement getNovelParagraphCommentList(JsonObject req, JsonObject owner) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement e : paragraphComments()) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "paragraphId").equals(str(req, "paragraphId")) && !blockedComment(owner, c)) comments.add(c);
        }
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        comments.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "time")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(comments.size(), page * size); i++) list.add(paragraphCommentBean(comments.get(i), owner));
        List<JsonObject> liked = new ArrayList<>();
        for (JsonObject c : comments) if (page == 1 && c.getAsJsonArray("zan").size() > 0) liked.add(c);
        liked.sort(Comparator.comparingInt((JsonObject c) -> c.getAsJsonArray("zan").size()).reversed());
        JsonArray hot = new JsonArray();
        for (int i = 0; i < Math.min(3, liked.size()); i++) hot.add(paragraphCommentBean(liked.get(i), owner));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("hot_list", hot);
        return out;
    }

    /** A new comment on a paragraph; answers its id. */
    private JsonElement sendNovelParagraphComment(JsonObject req, JsonObject owner) {
        String content = str(req, "content").trim();
        if (content.isEmpty()) throw new ApiError(BAD_REQUEST, "empty comment");
        JsonArray all = paragraphComments();
        int nextId = 1;
        for (JsonElement e : all) nextId = Math.max(nextId, (int) num(e.getAsJsonObject(), "commentId") + 1);
        JsonObject c = new JsonObject();
        c.addProperty("commentId", nextId);
        c.addProperty("novelId", str(req, "novelId"));
        c.addProperty("chapterId", str(req, "chapterId"));
        c.addProperty("paragraphId", str(req, "paragraphId"));
        c.addProperty("owner", ownerId(owner));
        c.addProperty("content", content);
        c.addProperty("time", System.currentTimeMillis());
        c.add("zan", new JsonArray());
        all.add(c);
        return new JsonPrimitive(String.valueOf(nextId));
    }

    /** Sets this user's like on a paragraph comment to zanState: "1" or true liked; "0", "2" or false not. */
    private JsonElement updateNovelParagraphCommentZanState(JsonObject req, JsonObject owner) {
        JsonObject c = paragraphComment(str(req, "commentId"));
        JsonArray zan = c.getAsJsonArray("zan");
        JsonPrimitive me = new JsonPrimitive(ownerId(owner));
        zan.remove(me);
        boolean liked = isTrue(str(req, "zanState"));
        if (liked) zan.add(me);
        return new JsonPrimitive(liked ? "1" : "0");
    }

    /** Deletes one's own paragraph comment; answers its id. */
    private JsonElement deleteNovelParagraphComment(JsonObject req, JsonObject owner) {
        JsonObject c = paragraphComment(str(req, "commentId"));
        if (!commentOwner(c).equals(ownerId(owner))) throw new ApiError(BAD_REQUEST, "not your comment");
        paragraphComments().remove(c);
        return new JsonPrimitive(str(c, "commentId"));
    }

    /** The paragraph dialog's tabs: how many comments and corrections the paragraph has, and whether this user is muted. */
    private JsonElement getNovelParagraphCommentTopTabInfo(JsonObject req, JsonObject owner) {
        int comments = commentCount(str(req, "paragraphId")), corrections = corrections(str(req, "paragraphId")).size();
        long muteEnd = (long) num(owner, "forbiddenEndTime"), now = System.currentTimeMillis();
        JsonObject commentInfo = new JsonObject(), voteInfo = new JsonObject(), forbiddenInfo = new JsonObject();
        commentInfo.addProperty("commentNum", comments);
        voteInfo.addProperty("voteNum", corrections);
        voteInfo.addProperty("isAllowVote", corrections > 0);
        forbiddenInfo.addProperty("forbiddenState", muteEnd > now ? 1 : 0);
        forbiddenInfo.addProperty("forbiddenRemainTime", Math.max(0, (muteEnd - now) / 1000));
        forbiddenInfo.addProperty("forbiddenEndTime", muteEnd);
        JsonObject out = new JsonObject();
        out.add("commentInfo", commentInfo);
        out.add("voteInfo", voteInfo);
        out.add("forbiddenInfo", forbiddenInfo);
        return out;
    }

    private int commentCount(String paragraphId) {
        int count = 0;
        for (JsonElement e : paragraphComments()) count += str(e.getAsJsonObject(), "paragraphId").equals(paragraphId) ? 1 : 0;
        return count;
    }

    private JsonArray paragraphComments() {
        if (!data.has("paragraphComments")) data.add("paragraphComments", new JsonArray());
        return data.getAsJsonArray("paragraphComments");
    }

    private JsonObject paragraphComment(String commentId) {
        for (JsonElement e : paragraphComments()) {
            if (str(e.getAsJsonObject(), "commentId").equals(commentId)) return e.getAsJsonObject();
        }
        throw new ApiError(NOT_FOUND, "no such comment");
    }

    private JsonObject paragraphCommentBean(JsonObject c, JsonObject owner) {
        JsonObject author = user(commentOwner(c));
        JsonObject b = new JsonObject();
        b.addProperty("commentId", str(c, "commentId"));
        b.addProperty("commentUserId", commentOwner(c));
        b.addProperty("commentNickName", author == null ? "Reader" : str(author, "nickname"));
        b.addProperty("commentContent", str(c, "content"));
        b.addProperty("commentTime", date(num(c, "time")));
        b.addProperty("zanNum", c.getAsJsonArray("zan").size());
        b.addProperty("isZan", contains(c.getAsJsonArray("zan"), ownerId(owner)));
        return b;
    }

    // ---- tipping and following authors ----

    /** The amounts a reader can tip, those within the reader's coins selectable. */
    private JsonElement rewardPointsConfiguration(JsonObject owner) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("rewardAmounts")) {
            JsonObject i = new JsonObject();
            i.addProperty("integrals", e.getAsInt());
            i.addProperty("photo", "");
            i.addProperty("hasSelect", false);
            i.addProperty("canSelect", e.getAsInt() <= num(owner, "gold"));
            list.add(i);
        }
        JsonObject out = new JsonObject();
        out.add("integralsList", list);
        out.addProperty("balance", (int) num(owner, "gold"));
        out.addProperty("balanceCustom", String.valueOf((long) num(owner, "gold")));
        return out;
    }

    /** Tips a book's author: the coins leave the reader and count for the book. */
    private JsonElement saveBookRewards(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        int amount = (int) num(req, "integrals");
        if (amount <= 0) throw new ApiError(BAD_REQUEST, "no amount");
        if (amount > num(owner, "gold")) throw new ApiError(TOO_FEW_POINTS, "not enough coins");
        owner.addProperty("gold", num(owner, "gold") - amount);
        book.addProperty("rewarded", num(book, "rewarded") + amount);
        return new JsonPrimitive(String.valueOf((long) num(owner, "gold")));
    }

    /** option 0 unfollows the author (authonId), any other follows; gives the new state, "1" or "0". */
    private JsonElement collectionMedia(JsonObject req, JsonObject owner) {
        String author = String.valueOf((long) num(req, "authonId"));
        boolean known = false;
        for (JsonElement e : data.getAsJsonArray("books")) known |= str(e.getAsJsonObject(), "authorId").equals(author);
        if (!known) throw new ApiError(NOT_FOUND, "no such author");
        if (!owner.has("follows")) owner.add("follows", new JsonArray());
        JsonArray follows = owner.getAsJsonArray("follows");
        follows.remove(new JsonPrimitive(author));
        boolean follow = num(req, "option") != 0;
        if (follow) follows.add(author);
        return new JsonPrimitive(follow ? "1" : "0");
    }

    // ---- home task row, background reports ----

    private JsonElement getHomePageTaskList(JsonObject owner) {
        JsonArray tasks = homeTasks(owner);
        for (JsonElement e : tasks) e.getAsJsonObject().addProperty("downloadUrl", withBase(str(e.getAsJsonObject(), "jumpUrl")));
        JsonObject out = new JsonObject();
        out.addProperty("isShowTaskModule", tasks.size() > 0 ? 1 : 0);
        out.add("taskInfoList", tasks);
        return out;
    }

    /** A fresh nonce for a Play Integrity request, kept to tell a reused one. */
    private JsonElement getPlayIntegrityNonce(JsonObject owner) {
        String nonce = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString((secretKey() + secretKey()).getBytes(StandardCharsets.UTF_8));
        owner.addProperty("integrityNonce", nonce);
        JsonObject out = new JsonObject();
        out.addProperty("nonce", nonce);
        return out;
    }

    /** Reports the app sends (run environment, integrity errors, push token): kept per user, by method. */
    private JsonElement record(String method, JsonObject req, JsonObject owner) {
        if (!owner.has("records")) owner.add("records", new JsonObject());
        JsonObject records = owner.getAsJsonObject("records");
        if (!records.has(method)) records.add(method, new JsonArray());
        JsonObject kept = req.deepCopy();
        kept.remove("Key");
        records.getAsJsonArray(method).add(kept);
        return new JsonPrimitive(String.valueOf(records.getAsJsonArray(method).size()));
    }

    // ---- daily check-in ----

    /** Days checked in on end to end (back to 0 after a missed day, and after the seventh). */
    private int streak(JsonObject owner) {
        String last = str(owner, "lastSignIn");
        boolean current = last.equals(day(0)) || last.equals(day(-1));
        return current ? (int) num(owner, "signInDays") : 0;
    }

    private JsonElement signInList(JsonObject owner) {
        JsonObject signIn = obj(data, "signIn");
        JsonArray rewards = signIn.getAsJsonArray("rewards");
        boolean today = str(owner, "lastSignIn").equals(day(0));
        int size = rewards.size(), streak = today ? streak(owner) : streak(owner) % size;
        // the reward of the next check-in: today's, or tomorrow's once today's is taken
        String next = rewards.get(streak % size).getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("balanceGold", String.valueOf((long) num(owner, "gold")));
        out.addProperty("goldToday", today ? rewards.get(streak - 1).getAsString() : next);
        out.addProperty("tomorrowReward", rewards.get((today ? streak : streak + 1) % size).getAsString());
        out.addProperty("signExplain", str(signIn, "explain"));
        out.add("signIn", rewards.deepCopy());
        out.add("signInList", rewards.deepCopy());
        out.add("signInNew", new JsonArray());
        out.add("bannerItem", new JsonArray());
        out.addProperty("continuousCumulateDays", streak);
        out.addProperty("signGoldStr", next);
        out.addProperty("tips", 0);
        out.addProperty("signInToday", today ? 1 : 0);
        return out;
    }

    /** Once a day: the streak's next reward in coins; the seventh day starts a new streak, and a card while the card event runs. */
    private JsonElement signInSuccessfully(JsonObject owner) {
        if (str(owner, "lastSignIn").equals(day(0))) throw new ApiError(BAD_REQUEST, "already checked in today");
        JsonObject signIn = obj(data, "signIn");
        JsonArray rewards = signIn.getAsJsonArray("rewards");
        int streak = streak(owner) % rewards.size() + 1;
        int gold = rewards.get(streak - 1).getAsInt();
        owner.addProperty("signInDays", streak);
        owner.addProperty("lastSignIn", day(0));
        owner.addProperty("gold", num(owner, "gold") + gold);
        JsonObject out = new JsonObject();
        out.addProperty("signGold", String.valueOf(gold));
        out.addProperty("signExplain", str(signIn, "explain"));
        out.addProperty("taskState", "1");
        out.addProperty("rewardType", "gold");
        JsonObject task = obj(data, "cardTask"), issue = new JsonObject();
        issue.addProperty("issueType", "signIn");
        // while the card event runs, the check-in deals one of its cards (the task centre's card pop-up)
        if (runsToday(task)) out.add("cardMap", issueCard(issue, owner));
        return out;
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    // ---- card-collection event ----

    /** The running event: its card set, dates, reward, time left in ms and the sets composed on the platform. */
    private JsonElement queryHeChengTaskDetail() throws Exception {
        JsonObject task = obj(data, "cardTask");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        JsonObject out = new JsonObject();
        out.addProperty("taskId", str(task, "taskId"));
        out.addProperty("taskTitle", str(task, "title"));
        List<String> names = new ArrayList<>();
        for (JsonElement e : task.getAsJsonArray("cardNames")) names.add(e.getAsString());
        out.addProperty("concatCardName", String.join("#", names));
        out.addProperty("beginTimeLocal", str(task, "begin"));
        out.addProperty("endTimeLocal", str(task, "end"));
        out.addProperty("rewardType", "rewardPoints");
        out.addProperty("rewardPointsStr", str(task, "rewardPoints"));
        out.addProperty("countDownTime", Math.max(0, format.parse(str(task, "end")).getTime() + 86400000L - System.currentTimeMillis()));
        out.addProperty("totalHeChengCount", str(task, "composedTotal"));
        out.addProperty("isShowRankingList", runsToday(task));
        return out;
    }

    /**
     * The user's event cards, each {taskCardId, cardName, cardCode, opened}: the count "cards" holds
     * the unturned ones; new ones are dealt in the order of the event's card names.
     */
    private JsonArray taskCards(JsonObject owner) {
        if (!owner.has("taskCards")) owner.add("taskCards", new JsonArray());
        JsonArray cards = owner.getAsJsonArray("taskCards");
        JsonArray names = obj(data, "cardTask").getAsJsonArray("cardNames");
        int unturned = 0;
        for (JsonElement e : cards) if (!e.getAsJsonObject().get("opened").getAsBoolean()) unturned++;
        for (; unturned < (int) num(owner, "cards"); unturned++) {
            int seq = (int) num(owner, "cardSeq") + 1;
            owner.addProperty("cardSeq", seq);
            JsonObject card = new JsonObject();
            card.addProperty("taskCardId", String.valueOf(seq));
            card.addProperty("cardName", names.get((seq - 1) % names.size()).getAsString());
            card.addProperty("cardCode", String.format("%06d", seq));
            card.addProperty("giftTime", date(System.currentTimeMillis()));
            card.addProperty("opened", false);
            cards.add(card);
        }
        return cards;
    }

    /** The user's cards of one package: 0 unturned, 2 turned of one name (any name if empty); 1 the composed sets. */
    private List<JsonObject> cardsOf(JsonObject owner, int type, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (type == 1) {
            if (owner.has("composedCards")) for (JsonElement e : owner.getAsJsonArray("composedCards")) out.add(e.getAsJsonObject());
            return out;
        }
        for (JsonElement e : taskCards(owner)) {
            JsonObject c = e.getAsJsonObject();
            boolean opened = c.get("opened").getAsBoolean();
            if (c.has("composed")) continue; // spent on a set, still listed as received
            if (type == 0 ? !opened : opened && (name.isEmpty() || str(c, "cardName").equals(name))) out.add(c);
        }
        return out;
    }

    /** The packages: 0 the unturned cards, 1 the composed sets, then 2 the turned cards of each of the event's names. */
    private JsonElement countAllTaskCard(JsonObject owner) {
        JsonObject task = obj(data, "cardTask");
        JsonArray list = new JsonArray();
        List<String> names = new ArrayList<>(List.of("", ""));
        for (JsonElement e : task.getAsJsonArray("cardNames")) names.add(e.getAsString());
        for (int i = 0; i < names.size(); i++) {
            int type = Math.min(i, 2);
            JsonObject p = new JsonObject();
            p.addProperty("cardType", type);
            p.addProperty("cardName", names.get(i));
            p.addProperty("itemImage", "");
            p.addProperty("taskId", str(task, "taskId"));
            p.addProperty("count", cardsOf(owner, type, names.get(i)).size());
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** A page of the user's cards of one package, in the shape of WordCard. */
    private JsonElement queryTaskCardList(JsonObject req, JsonObject owner) {
        JsonObject task = obj(data, "cardTask");
        int type = (int) num(req, "cardType"), size = Math.max(1, (int) num(req, "pageSize"));
        int from = (Math.max(1, (int) num(req, "pageIndex")) - 1) * size;
        List<JsonObject> cards = cardsOf(owner, type, str(req, "cardName"));
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(cards.size(), from + size); i++) {
            JsonObject card = cards.get(i).deepCopy();
            card.remove("opened");
            card.addProperty("cardType", type);
            card.addProperty("taskId", str(task, "taskId"));
            card.addProperty("itemId", i + 1);
            if (!card.has("cardMode")) card.addProperty("cardMode", "system");
            list.add(card);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("queryTime", System.currentTimeMillis());
        out.addProperty("cardType", type);
        out.addProperty("cardName", str(req, "cardName"));
        return out;
    }

    /** Turns over one unturned card (single, by taskCardId) or all of them (multiple); gives the cards turned. */
    private JsonElement cardOverTurn(JsonObject req, JsonObject owner) {
        boolean all = "multiple".equals(str(req, "type"));
        JsonArray turned = new JsonArray();
        for (JsonObject c : cardsOf(owner, 0, "")) {
            if (!all && !str(c, "taskCardId").equals(str(req, "taskCardId"))) continue;
            c.addProperty("opened", true);
            owner.addProperty("cards", num(owner, "cards") - 1);
            JsonObject card = c.deepCopy();
            card.remove("opened");
            turned.add(card);
        }
        if (turned.size() == 0) throw new ApiError(NOT_FOUND, "no such card to turn over");
        return turned;
    }

    /** Composes one set from one turned card of each of the event's names; type "fail" while one is lacking. */
    private JsonElement synthesisCard(JsonObject owner) {
        JsonObject task = obj(data, "cardTask");
        List<String> names = new ArrayList<>();
        for (JsonElement e : task.getAsJsonArray("cardNames")) names.add(e.getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("concatCardName", String.join("#", names));
        List<JsonObject> used = new ArrayList<>();
        for (String name : names) {
            List<JsonObject> have = cardsOf(owner, 2, name);
            if (!have.isEmpty()) used.add(have.get(0));
        }
        if (used.size() < names.size()) {
            out.addProperty("type", "fail");
            return out;
        }
        JsonArray userCardList = new JsonArray();
        for (JsonObject c : used) {
            c.addProperty("composed", true);
            JsonObject card = new JsonObject();
            card.addProperty("taskCardId", str(c, "taskCardId"));
            card.addProperty("cardType", 2);
            card.addProperty("cardName", str(c, "cardName"));
            JsonArray word = new JsonArray();
            word.add(card);
            userCardList.add(word);
        }
        if (!owner.has("composedCards")) owner.add("composedCards", new JsonArray());
        JsonObject set = new JsonObject();
        set.addProperty("cardName", str(out, "concatCardName"));
        set.addProperty("cardCode", String.format("%06d", (int) num(task, "composedTotal") + owner.getAsJsonArray("composedCards").size() + 1));
        set.add("userCardList", userCardList);
        owner.getAsJsonArray("composedCards").add(set);
        out.addProperty("type", "success");
        out.addProperty("cardCode", str(set, "cardCode"));
        out.add("userCardList", userCardList.deepCopy());
        return out;
    }

    /** The event's card names of which the user holds no turned card. */
    private JsonElement getLackCardNameList(JsonObject owner) {
        JsonArray lack = new JsonArray();
        for (JsonElement e : obj(data, "cardTask").getAsJsonArray("cardNames")) {
            if (cardsOf(owner, 2, e.getAsString()).isEmpty()) lack.add(e.getAsString());
        }
        JsonObject out = new JsonObject();
        out.add("lackCardNameList", lack);
        return out;
    }

    /** The event's rules text (data "cardTask" description), shown by the card screen's help button. */
    private JsonElement descriptionEvent(JsonObject req) {
        JsonObject task = obj(data, "cardTask");
        if (!str(task, "taskId").equals(str(req, "taskId"))) throw new ApiError(NOT_FOUND, "no such task");
        JsonObject out = new JsonObject();
        out.addProperty("textContent", str(task, "description"));
        return out;
    }

    /**
     * What the card dialog shares: type 1 invites friends (with the event's other ways to get cards),
     * type 2 asks them for cardName; the text carries the event's link with the user's invite code.
     */
    private JsonElement getTaskCardContent(JsonObject req, JsonObject owner, String openid) {
        JsonObject task = obj(data, "cardTask"), me = user(openid);
        if (!str(task, "taskId").equals(str(req, "taskId"))) throw new ApiError(NOT_FOUND, "no such task");
        int type = (int) num(req, "type");
        String code = me == null ? "" : str(me, "inviteCode"), card = str(req, "cardName");
        String link = shareLink("taskId=" + str(task, "taskId") + (type == 2 && !card.isEmpty() ? "&cardName=" + URLEncoder.encode(card, StandardCharsets.UTF_8) : ""), code);
        JsonObject out = getLackCardNameList(owner).getAsJsonObject();
        out.addProperty("type", type);
        out.add("methodCollection", type == 1 ? task.getAsJsonArray("methods").deepCopy() : new JsonArray());
        out.add("originList", shareOrigins());
        String text = str(task, "title") + ": " + link;
        out.addProperty("shareContent", text);
        out.addProperty("shareContentSelf", text);
        out.addProperty("shareUrl", link);
        return out;
    }

    // ---- sharing a page, the open-screen ad ----

    /** The share channels, in the shape of GetShareInfoResponse: code (the channel), name, state (how the app shares). */
    private JsonElement getAticleShareInfo() {
        return obj(data, "share").getAsJsonArray("channels").deepCopy();
    }

    /** What a channel shares: the page's link (articleid) carrying the user's invite code, with the data set's title and text. */
    private JsonElement getArticleShareUrl(JsonObject req, String openid) {
        JsonObject share = obj(data, "share"), me = user(openid);
        String code = me == null ? "" : str(me, "inviteCode"), link = str(req, "articleid");
        JsonObject out = new JsonObject();
        out.addProperty("articleid", link);
        out.addProperty("title", str(share, "title"));
        out.addProperty("summary", str(share, "summary").replace("{code}", code));
        out.addProperty("image", "");
        out.addProperty("shareurl", code.isEmpty() ? link : link + (link.contains("?") ? "&" : "?") + "invite_code=" + code);
        out.addProperty("type", str(req, "sharecontenttype"));
        out.addProperty("shareStatus", "2");
        out.addProperty("appH5ApplyForSharing", "");
        return out;
    }

    /** A book's share: its link carrying the user's invite code, and the share channels (all usable). */
    private JsonElement getNovelShareUrl(JsonObject req, String openid) {
        JsonObject book = needBook(req), me = user(openid);
        String link = shareLink("novelId=" + str(book, "novelId"), me == null ? "" : str(me, "inviteCode"));
        JsonObject out = new JsonObject();
        out.addProperty("shareContent", link);
        out.addProperty("shareContentSelf", str(book, "name"));
        out.add("originList", shareOrigins());
        return out;
    }

    /** The link a friend opens (read back by saveChannelOriginalInfo): the query, and invite_code when the user has one. */
    private String shareLink(String query, String code) {
        return base + "share?" + query + (code.isEmpty() ? "" : "&invite_code=" + code);
    }

    /** The share channels in the shape of the replies' Origin. */
    private JsonArray shareOrigins() {
        JsonArray list = new JsonArray();
        for (JsonElement e : obj(data, "share").getAsJsonArray("channels")) {
            JsonObject o = new JsonObject();
            o.addProperty("originId", str(e.getAsJsonObject(), "code"));
            o.addProperty("originCode", str(e.getAsJsonObject(), "code"));
            o.addProperty("originName", str(e.getAsJsonObject(), "name"));
            o.addProperty("isDownload", true);
            list.add(o);
        }
        return list;
    }

    /** The open-screen ad running now (data "openScreenAds", times in epoch ms), with the show and replay times in seconds; none: no fill. */
    private JsonElement getOpenScreenAdv() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = format.format(new Date());
        JsonArray ads = data.has("openScreenAds") ? data.getAsJsonArray("openScreenAds") : new JsonArray();
        for (JsonElement e : ads) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            if (str(ad, "begintime").compareTo(now) > 0 || now.compareTo(str(ad, "endtime")) > 0) continue;
            ad.addProperty("begintime", String.valueOf(format.parse(str(ad, "begintime")).getTime()));
            ad.addProperty("endtime", String.valueOf(format.parse(str(ad, "endtime")).getTime()));
            ad.addProperty("openScreenShowTime", (int) num(config("ad_delay"), "configvalue"));
            ad.addProperty("openScreenReplayTime", (int) num(config("open_screen_replay_time"), "configvalue") * 60);
            return ad;
        }
        return JsonNull.INSTANCE;
    }

    // ---- error correction ----

    /**
     * Keeps a proposed paragraph text; while the day's corrections stay within correctionRewardLimit,
     * each pays correctionRewardValue coins. Gives the user's correction count.
     */
    private JsonElement saveUserParagraphCorrection(JsonObject req, JsonObject owner) {
        if (str(req, "changedParagraphContent").trim().isEmpty()) throw new ApiError(BAD_REQUEST, "no correction text");
        needBook(req);
        if (!owner.has("corrections")) owner.add("corrections", new JsonArray());
        JsonArray corrections = owner.getAsJsonArray("corrections");
        int today = 0;
        for (JsonElement e : corrections) today += str(e.getAsJsonObject(), "day").equals(day(0)) ? 1 : 0;
        JsonObject kept = new JsonObject();
        for (String k : new String[]{"novelId", "chapterId", "paragraphId", "paragraphNo", "changedParagraphContent"}) kept.addProperty(k, str(req, k));
        kept.addProperty("day", day(0));
        kept.addProperty("correctionId", corrections(null).size() + 1);
        corrections.add(kept);
        JsonObject config = obj(data, "correctionReward");
        if (num(config, "isCorrectionReward") == 1 && today < num(config, "correctionRewardLimit"))
            owner.addProperty("gold", num(owner, "gold") + num(config, "correctionRewardValue"));
        return new JsonPrimitive(String.valueOf(corrections.size()));
    }

    /** Every user's corrections of PARAGRAPH (null: of all paragraphs), oldest first. */
    private List<JsonObject> corrections(String paragraph) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : owners.values()) {
            if (!o.has("corrections")) continue;
            for (JsonElement e : o.getAsJsonArray("corrections")) {
                if (paragraph == null || str(e.getAsJsonObject(), "paragraphId").equals(paragraph)) out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "correctionId")));
        return out;
    }

    private JsonObject correction(String correctionId) {
        for (JsonObject c : corrections(null)) if (str(c, "correctionId").equals(correctionId)) return c;
        throw new ApiError(NOT_FOUND, "no such correction");
    }

    /**
     * The vote tab's list: the paragraph's corrections with their votes, its text and its neighbours', whether the
     * user may still propose one, and the user's vote (0 none, -1 the original, else the correction's id).
     */
    private JsonElement getUserParagraphCorrectionList(JsonObject req, JsonObject owner) {
        String paragraph = str(req, "paragraphId");
        if (paragraphText(paragraph) == null) throw new ApiError(NOT_FOUND, "no such paragraph");
        JsonArray list = new JsonArray();
        for (JsonObject c : corrections(paragraph)) {
            JsonObject b = new JsonObject();
            b.addProperty("correctionId", (int) num(c, "correctionId"));
            b.addProperty("changedParagraphContent", str(c, "changedParagraphContent"));
            int votes = 0;
            for (JsonObject o : owners.values()) votes += str(obj(o, "votes"), paragraph).equals(str(c, "correctionId")) ? 1 : 0;
            b.addProperty("voteNum", votes);
            list.add(b);
        }
        long id = (long) parse(paragraph);
        JsonObject out = new JsonObject();
        out.add("correctionList", list);
        out.addProperty("myVoteCorrectionId", (int) num(obj(owner, "votes"), paragraph));
        out.addProperty("oldContent", paragraphText(paragraph));
        out.addProperty("prevContent", paragraphText(String.valueOf(id - 1)));
        out.addProperty("nextContent", paragraphText(String.valueOf(id + 1)));
        out.addProperty("allowCorrection", (int) num(queryParagraphInformation(req, owner).getAsJsonObject(), "allowCorrection"));
        return out;
    }

    /**
     * The user's one vote on a paragraph: a correction's id, or -1 for the original text; a second one is refused.
     * Pays voteRewardValue when isVoteReward is 1. No editor adopts a correction here, so nothing is adopted.
     */
    private JsonElement vote(JsonObject owner, String paragraph, String choice) {
        if (paragraphText(paragraph) == null) throw new ApiError(NOT_FOUND, "no such paragraph");
        if (!owner.has("votes")) owner.add("votes", new JsonObject());
        if (owner.getAsJsonObject("votes").has(paragraph)) throw new ApiError(BAD_REQUEST, "1|You have already voted on this paragraph");
        owner.getAsJsonObject("votes").addProperty(paragraph, choice);
        JsonObject config = obj(data, "correctionReward");
        if (num(config, "isVoteReward") == 1) owner.addProperty("gold", num(owner, "gold") + num(config, "voteRewardValue"));
        JsonObject out = new JsonObject();
        out.addProperty("adoption", 0);
        out.addProperty("adoptionChapter", 0);
        return out;
    }

    // ---- log-in and the user ----

    /** Email and password of a user in the data; a new token each time, which then signs the user's calls. */
    private JsonElement emailLogin(JsonObject req) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "email").equalsIgnoreCase(str(req, "email").trim())) {
                if (!str(u, "password").equals(str(req, "password"))) throw new ApiError(WRONG_PASSWORD, "1|Wrong password");
                u.addProperty("token", ApiCodec.md5(secretKey() + str(u, "openid")));
                u.addProperty("lastLoginTime", System.currentTimeMillis());
                return userInfo(u);
            }
        }
        throw new ApiError(NOT_FOUND, "1|No account with this email");
    }

    private JsonElement getMyInfo(String openid) {
        JsonObject u = user(openid);
        if (u == null) throw new ApiError(NOT_LOGGED_IN, "not logged in");
        return userInfo(u);
    }

    /** A user as the app's UserInfo. */
    private JsonObject userInfo(JsonObject u) {
        JsonObject owner = owner(str(u, "openid"));
        JsonObject out = new JsonObject();
        out.addProperty("userid", str(u, "openid"));
        out.addProperty("userAppToken", str(u, "token"));
        out.addProperty("nickname", str(u, "nickname"));
        out.addProperty("email", str(u, "email"));
        out.addProperty("sex", owner.has("sex") ? str(owner, "sex") : "0");
        out.addProperty("birthday", str(owner, "birthday"));
        out.addProperty("photo", str(owner, "photo"));
        for (String type : new String[]{"google", "facebook"}) {
            out.addProperty(type + "openid", str(u, type + "openid"));
            out.addProperty(type + "name", str(u, type + "name"));
        }
        out.addProperty("balancegold", String.valueOf((long) num(owner, "gold")));
        out.addProperty("balanceGoldCustom", String.valueOf((long) num(owner, "gold")));
        out.addProperty("todayGoldCustom", String.valueOf((long) earnedToday(owner)));
        out.addProperty("totalGoldCustom", String.valueOf((long) num(owner, "earnedTotal")));
        out.addProperty("vipTime", str(owner, "vipTime"));
        out.addProperty("effectiveTime", str(owner, "vipTime"));
        out.addProperty("ggc", str(u, "inviteCode"));
        out.addProperty("state", "1");
        out.addProperty("restricturl", "");
        out.addProperty("restrictstate", "0");
        out.addProperty("isshowrestrictpage", "0");
        out.addProperty("whetherShow", "0");
        out.addProperty("maturity", "0");
        return out;
    }

    // ---- email sign-up and password reset ----

    private JsonObject userByEmail(String email) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(email.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Succeeds when an account has the email (the password reset goes on from there). */
    private JsonElement emailIsItRegistered(JsonObject req) {
        if (userByEmail(str(req, "email")) == null) throw new ApiError(NOT_FOUND, "no account with this email");
        return new JsonPrimitive("1");
    }

    /**
     * A fresh six-digit code for the email, kept in "emailCodes" (the mail a real server would send);
     * codeType 1 signs up a new account, 2 resets the password of one.
     */
    private JsonElement emailSentCheckCode(JsonObject req) {
        String email = str(req, "email").trim().toLowerCase(java.util.Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(BAD_REQUEST, "not an email address");
        boolean registered = userByEmail(email) != null;
        if (num(req, "codeType") == 1 && registered) throw new ApiError(EMAIL_TAKEN, "email already registered");
        if (num(req, "codeType") == 2 && !registered) throw new ApiError(NOT_FOUND, "no account with this email");
        if (!data.has("emailCodes")) data.add("emailCodes", new JsonObject());
        String code = String.format(java.util.Locale.US, "%06d", random.nextInt(1000000));
        data.getAsJsonObject("emailCodes").addProperty(email, code);
        return new JsonPrimitive("sent");
    }

    /** The code last sent to the email must match; it is used up. */
    private void useCheckCode(String email, String code) {
        JsonObject codes = obj(data, "emailCodes");
        String key = email.trim().toLowerCase(java.util.Locale.ROOT);
        if (codes == null || code.isEmpty() || !str(codes, key).equals(code.trim())) throw new ApiError(BAD_REQUEST, "wrong check code");
        codes.remove(key);
    }

    /** The sign-up screen's code for an email that can't be registered. */
    private static final int EMAIL_TAKEN = 5004;

    /** A new user with the email and password, logged in at once (a token as EmailLogin gives). */
    private JsonElement emailRegisterByCheckCode(JsonObject req) {
        String email = str(req, "email").trim();
        if (userByEmail(email) != null) throw new ApiError(EMAIL_TAKEN, "email already registered");
        if (str(req, "password").length() < 6) throw new ApiError(BAD_REQUEST, "password too short");
        useCheckCode(email, str(req, "checkCode"));
        JsonArray users = data.getAsJsonArray("users");
        long openid = 100001;
        for (JsonElement e : users) openid = Math.max(openid, (long) num(e.getAsJsonObject(), "openid") + 1);
        JsonObject u = new JsonObject();
        u.addProperty("openid", String.valueOf(openid));
        u.addProperty("nickname", email.substring(0, email.indexOf('@')));
        u.addProperty("email", email);
        u.addProperty("password", str(req, "password"));
        u.addProperty("gold", (int) num(config("create_visitor_gold"), "configvalue"));
        u.addProperty("cards", 0);
        u.addProperty("inviteCode", Long.toString(openid, 36).toUpperCase(java.util.Locale.ROOT));
        if (!str(req, "ggc").isEmpty()) u.addProperty("invitedBy", str(req, "ggc"));
        u.addProperty("token", ApiCodec.md5(secretKey() + openid));
        users.add(u);
        return userInfo(u);
    }

    private JsonElement emailResetPassword(JsonObject req) {
        JsonObject u = userByEmail(str(req, "email"));
        if (u == null) throw new ApiError(NOT_FOUND, "no account with this email");
        if (str(req, "newPassword").length() < 6) throw new ApiError(BAD_REQUEST, "password too short");
        useCheckCode(str(req, "email"), str(req, "checkCode"));
        u.addProperty("password", str(req, "newPassword"));
        return new JsonPrimitive("ok");
    }

    // ---- profile and the "me" page ----

    /** Sets the sex and birthday given (null leaves one as it was). */
    private JsonElement editUserinfoDetailed(JsonObject req, JsonObject owner) {
        if (!str(req, "sex").isEmpty()) owner.addProperty("sex", str(req, "sex"));
        if (!str(req, "birthday").isEmpty()) owner.addProperty("birthday", str(req, "birthday"));
        return new JsonPrimitive("ok");
    }

    /** The menu of the "me" page (menuPosition 1) or of the settings (2); log-in or log-out as the caller is. */
    private JsonElement getMyPageMenu(JsonObject req, String openid) {
        String position = str(req, "menuPosition").isEmpty() ? "1" : str(req, "menuPosition");
        String skip = openid.isEmpty() ? "app_in_page_logout" : "app_in_page_login";
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement e : data.getAsJsonArray("myMenus")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, "menuPosition").equals(position) || str(m, "menucode").equals(skip)) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("menucode", str(m, "menucode"));
            bean.addProperty("menutype", "0");
            bean.addProperty("linkurl", "");
            bean.addProperty("menuname", str(m, "menuname"));
            bean.addProperty("menuicon", "");
            bean.addProperty("menuintro", "");
            bean.addProperty("fontstyle", "");
            bean.addProperty("displayorder", String.valueOf(++order));
            bean.addProperty("menustyle", m.has("menustyle") ? str(m, "menustyle") : "1");
            bean.addProperty("isnewmenu", "0");
            bean.addProperty("subscribeState", openid.isEmpty() ? 0 : (int) num(owner(openid), "subscribeState"));
            out.add(bean);
        }
        return out;
    }

    // ---- my comments ----

    /** The caller's book comments, newest first. */
    private JsonElement getMyNovelCommendList(JsonObject req, JsonObject owner) {
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("comments")) {
            if (commentOwner(e.getAsJsonObject()).equals(ownerId(owner))) mine.add(e.getAsJsonObject());
        }
        mine.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "time")).reversed());
        JsonObject me = user(ownerId(owner));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject c = mine.get(i), book = book(str(c, "novelId"));
            JsonObject b = new JsonObject();
            b.addProperty("commendId", (long) num(c, "commentId"));
            b.addProperty("commendContent", str(c, "content"));
            b.addProperty("commendTime", date(num(c, "time")));
            b.addProperty("commendUserId", (long) parse(ownerId(owner)));
            b.addProperty("commendNickName", me == null ? "Reader" : str(me, "nickname"));
            b.addProperty("commendPic", "");
            b.addProperty("novelScore", (int) num(c, "score"));
            b.addProperty("novelId", (long) num(c, "novelId"));
            b.addProperty("novelName", book == null ? "" : str(book, "name"));
            b.addProperty("penName", book == null ? "" : str(book, "author"));
            b.addProperty("authonId", book == null ? 0 : (long) num(book, "authorId"));
            b.addProperty("pickNum", c.getAsJsonArray("zan").size());
            b.addProperty("isPick", contains(c.getAsJsonArray("zan"), ownerId(owner)) ? 1 : 0);
            out.add(b);
        }
        return out;
    }

    // ---- reading history ----

    /** Books read, the one first read most recently first, each at the chapter last read. */
    private JsonElement getMyReadHistory(JsonObject req, JsonObject owner) {
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        List<JsonObject> read = new ArrayList<>();
        for (String novelId : owner.getAsJsonObject("history").keySet()) {
            JsonObject book = book(novelId);
            if (book != null) read.add(0, book);
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(read.size(), page * size); i++) {
            JsonObject book = read.get(i), chapter = chapter(book, String.valueOf(historyChapterId(owner, book)));
            JsonObject b = new JsonObject();
            b.addProperty("novelChapterId", String.valueOf(historyChapterId(owner, book)));
            b.addProperty("author", str(book, "author"));
            b.addProperty("summary", str(book, "summary"));
            b.addProperty("photo", "");
            b.addProperty("name", str(book, "name"));
            b.addProperty("title", chapter == null ? "" : str(chapter, "title"));
            b.addProperty("isCollect", onShelf(owner, book) ? "1" : "0");
            b.addProperty("novelId", (long) num(book, "novelId"));
            b.addProperty("contractOnlyOne", 0);
            out.add(b);
        }
        return out;
    }

    // ---- followed authors and the author page ----

    private List<JsonObject> booksBy(String authorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("books")) {
            if (str(e.getAsJsonObject(), "authorId").equals(authorId)) out.add(e.getAsJsonObject());
        }
        if (out.isEmpty()) throw new ApiError(NOT_FOUND, "no such author");
        return out;
    }

    private boolean follows(JsonObject owner, String authorId) {
        return owner.has("follows") && contains(owner.getAsJsonArray("follows"), authorId);
    }

    private int fans(String authorId) {
        int n = 0;
        for (JsonObject o : owners.values()) n += follows(o, authorId) ? 1 : 0;
        return n;
    }

    /** An author as the app's AuthorFollow. */
    private JsonObject authorFollow(String authorId, JsonObject owner) {
        List<JsonObject> books = booksBy(authorId);
        JsonObject a = new JsonObject();
        a.addProperty("collectionId", authorId);
        a.addProperty("authonId", (long) parse(authorId));
        a.addProperty("authonName", str(books.get(0), "author"));
        a.addProperty("authonPhoto", "");
        a.addProperty("penName", str(books.get(0), "author"));
        a.addProperty("bookNum", books.size());
        a.addProperty("fansNum", fans(authorId));
        a.addProperty("homePageIntro", "");
        a.addProperty("isFans", follows(owner, authorId));
        return a;
    }

    /** The authors followed, last followed first. */
    private JsonElement collectionMediaList(JsonObject owner) {
        JsonArray out = new JsonArray();
        JsonArray follows = owner.has("follows") ? owner.getAsJsonArray("follows") : new JsonArray();
        for (int i = follows.size() - 1; i >= 0; i--) out.add(authorFollow(follows.get(i).getAsString(), owner));
        return out;
    }

    /** The author page; the visit is kept for the history of authors. */
    private JsonElement getAuthonHomePageInfo(JsonObject req, JsonObject owner) {
        String authorId = String.valueOf((long) num(req, "authonId"));
        List<JsonObject> books = booksBy(authorId);
        if (!owner.has("authorVisits")) owner.add("authorVisits", new JsonArray());
        owner.getAsJsonArray("authorVisits").remove(new JsonPrimitive(authorId));
        owner.getAsJsonArray("authorVisits").add(authorId);
        int words = 0;
        for (JsonObject b : books) for (JsonElement c : b.getAsJsonArray("chapters")) words += words(c.getAsJsonObject());
        JsonObject a = new JsonObject();
        a.addProperty("penName", str(books.get(0), "author"));
        a.addProperty("authonId", (long) parse(authorId));
        a.addProperty("photo", "");
        a.addProperty("homePageName", str(books.get(0), "author"));
        a.addProperty("homePageIntro", "");
        a.addProperty("bookNum", books.size());
        a.addProperty("fansNum", fans(authorId));
        a.addProperty("isFans", follows(owner, authorId) ? 1 : 0);
        a.addProperty("words", words);
        return a;
    }

    /** The author's books as the app's AuthorContent. */
    private JsonElement getAuthonNovelList(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonObject book : booksBy(String.valueOf((long) num(req, "authonId")))) {
            JsonArray chapters = book.getAsJsonArray("chapters");
            List<JsonObject> comments = comments(book);
            double sum = 0;
            for (JsonObject c : comments) sum += num(c, "score");
            JsonObject c = new JsonObject();
            c.addProperty("chapterNo", chapters.size());
            c.addProperty("chapterTitle", str(chapters.get(chapters.size() - 1).getAsJsonObject(), "title"));
            c.addProperty("commentNum", comments.size());
            c.addProperty("novelId", (long) num(book, "novelId"));
            c.addProperty("photo", "");
            c.addProperty("summary", str(book, "summary"));
            c.addProperty("type", 0);
            c.addProperty("novelChapterId", String.valueOf(chapterId(book, chapters.get(0).getAsJsonObject())));
            c.addProperty("scoreAvg", comments.isEmpty() ? "0" : String.format(java.util.Locale.US, "%.1f", sum / comments.size()));
            c.addProperty("novelName", str(book, "name"));
            c.addProperty("contractOnlyOne", 0);
            list.add(c);
        }
        JsonObject out = new JsonObject();
        out.add("novelList", list);
        return out;
    }

    /** Author pages visited, the last first. */
    private JsonElement queryAuthorHomePageVisit(JsonObject req, JsonObject owner) {
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        JsonArray visits = owner.has("authorVisits") ? owner.getAsJsonArray("authorVisits") : new JsonArray();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(visits.size(), page * size); i++) {
            out.add(authorFollow(visits.get(visits.size() - 1 - i).getAsString(), owner));
        }
        return out;
    }

    // ---- offline download ----

    /** The chapters of a book that may be downloaded, with what each costs the caller (0 once open). */
    private JsonElement chapterDownloadList(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        if (num(book, "allowDownload") != 1) throw new ApiError(BAD_REQUEST, "this book can't be downloaded");
        JsonArray chapters = book.getAsJsonArray("chapters");
        JsonArray list = new JsonArray();
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject bean = chapterBean(book, i, owner, false);
            JsonObject c = new JsonObject();
            c.addProperty("chapterId", (long) num(bean, "novelChapterId"));
            c.addProperty("chapterTitle", str(bean, "chapterTitle"));
            JsonObject chapter = chapters.get(i).getAsJsonObject();
            // 0 open, 1 paid for with coins; the data may give a chapter another type (2: read offline only during VIP time).
            c.addProperty("downloadType", chapter.has("downloadType") ? (int) num(chapter, "downloadType") : num(bean, "openState") == 1 ? 0 : 1);
            c.addProperty("downLoadGold", num(bean, "openState") == 1 ? "0" : String.valueOf((int) num(bean, "gold")));
            list.add(c);
        }
        JsonObject out = new JsonObject();
        out.add("chapterMsg", list);
        out.addProperty("userGold", String.valueOf((long) num(owner, "gold")));
        out.addProperty("balanceDiamonds", "0");
        out.addProperty("lastNovelChapterId", historyChapterId(owner, book));
        return out;
    }

    /** A chapter with its text; a locked one is paid for with the caller's coins and stays open. */
    private JsonElement chapterDownload(JsonObject req, JsonObject owner) {
        String chapterId = String.valueOf((long) num(req, "chapterId"));
        JsonObject book = book(String.valueOf((long) num(req, "chapterId") / 1000));
        JsonObject chapter = book == null ? null : chapter(book, chapterId);
        if (chapter == null) throw new ApiError(NOT_FOUND, "no such chapter");
        if (num(book, "allowDownload") != 1) throw new ApiError(BAD_REQUEST, "this book can't be downloaded");
        int index = indexOf(book.getAsJsonArray("chapters"), chapter);
        if (num(chapterBean(book, index, owner, false), "openState") != 1) {
            if (num(chapter, "gold") > num(owner, "gold")) throw new ApiError(TOO_FEW_POINTS, "not enough coins");
            owner.addProperty("gold", num(owner, "gold") - num(chapter, "gold"));
            owner.getAsJsonArray("unlocked").add(chapterId);
        }
        return chapterBean(book, index, owner, true);
    }

    // ---- messages and notices ----

    /** Red dots: unread messages and notices kept for the caller. */
    private JsonElement messageDotRed(JsonObject owner) {
        JsonObject out = new JsonObject();
        out.addProperty("messageDotRed", unread(owner, "messages"));
        out.addProperty("noticeDotRed", unread(owner, "notices"));
        return out;
    }

    /** The data set's notices, newest first, each with this user's read state (kept in owner.notices). */
    private JsonElement noticePageList(JsonObject req, JsonObject owner) {
        if (!owner.has("notices")) owner.add("notices", new JsonArray());
        JsonArray mine = owner.getAsJsonArray("notices");
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("notices")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparingDouble((JsonObject n) -> num(n, "time")).reversed());
        int start = (int) num(req, "pagestart"), size = Math.max(1, (int) num(req, "pagesize"));
        for (int i = start; i < Math.min(all.size(), start + size); i++) {
            JsonObject n = all.get(i), state = null;
            for (JsonElement e : mine) if (str(e.getAsJsonObject(), "articleid").equals(str(n, "articleid"))) state = e.getAsJsonObject();
            if (state == null) {
                state = new JsonObject();
                state.addProperty("articleid", str(n, "articleid"));
                state.addProperty("isRead", 0);
                mine.add(state);
            }
            JsonObject b = n.deepCopy();
            b.remove("time");
            b.addProperty("isread", String.valueOf((int) num(state, "isRead")));
            b.addProperty("createtime", date(num(n, "time")));
            b.addProperty("createtimeformat", date(num(n, "time")));
            out.add(b);
        }
        return out;
    }

    /** This user's messages (owner.messages), newest first, in the app's MessageListResponse shape. */
    private JsonElement messageList(JsonObject req, JsonObject owner) {
        JsonArray out = new JsonArray();
        if (!owner.has("messages")) return out;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : owner.getAsJsonArray("messages")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparingDouble((JsonObject m) -> num(m, "time")).reversed());
        int start = (int) num(req, "pagestart"), size = Math.max(1, (int) num(req, "pagesize"));
        for (int i = start; i < Math.min(all.size(), start + size); i++) {
            JsonObject m = all.get(i).deepCopy();
            m.addProperty("isread", String.valueOf((int) num(m, "isRead")));
            m.addProperty("createtime", date(num(m, "time")));
            m.addProperty("createtimeformat", date(num(m, "time")));
            out.add(m);
        }
        return out;
    }

    /** Marks the notice or message with that id read for this user; NOT_FOUND when it has none. */
    private JsonElement markRead(JsonObject owner, String kind, String idKey, String id) {
        if (owner.has(kind)) for (JsonElement e : owner.getAsJsonArray(kind)) {
            if (str(e.getAsJsonObject(), idKey).equals(id)) {
                e.getAsJsonObject().addProperty("isRead", 1);
                return new JsonPrimitive(id);
            }
        }
        throw new ApiError(NOT_FOUND, "no " + kind + " " + id);
    }

    /** How this user last logged in: yunyingshang "4" for email (the only log-in this server takes). */
    private JsonElement lastLoginType(String openid) {
        JsonObject u = user(openid);
        if (u == null || !u.has("lastLoginTime")) return JsonNull.INSTANCE;
        JsonObject out = new JsonObject();
        out.addProperty("nikname", str(u, "nickname"));
        out.addProperty("lastlogintime", (long) num(u, "lastLoginTime"));
        out.addProperty("yunyingshang", "4");
        return out;
    }

    private int unread(JsonObject owner, String kind) {
        int n = 0;
        if (owner.has(kind)) for (JsonElement e : owner.getAsJsonArray(kind)) n += num(e.getAsJsonObject(), "isRead") == 1 ? 0 : 1;
        return n > 0 ? 1 : 0;
    }

    // ---- shapes of the app's response classes ----

    /** A book as the app's NovelBean. */
    private JsonObject novelBean(JsonObject book, JsonObject owner) {
        JsonObject n = new JsonObject();
        JsonArray chapters = book.getAsJsonArray("chapters");
        int words = 0, vip = 0;
        for (JsonElement c : chapters) {
            words += words(c.getAsJsonObject());
            vip |= (int) num(c.getAsJsonObject(), "vip");
        }
        for (String f : new String[]{"novelId", "name", "author", "authorId", "summary", "language_code", "status", "hots", "hits",
                "create_time", "update_time", "allowDownload"}) {
            n.add(f, book.get(f));
        }
        n.addProperty("photo", "");
        n.addProperty("homePageName", str(book, "author"));
        n.addProperty("authonIsHomePage", 1); // every author of a book has the author page getAuthonHomePageInfo answers
        n.addProperty("hotsNew", String.valueOf((int) num(book, "hots")));
        n.addProperty("total_chapter", chapters.size());
        n.addProperty("chapterTotalNum", chapters.size());
        n.addProperty("words", words);
        n.addProperty("wordsStr", words + "");
        n.addProperty("publish", 1);
        n.addProperty("vip", vip);
        n.addProperty("novelCollect", onShelf(owner, book) ? "1" : "0");
        long history = historyChapterId(owner, book);
        JsonObject last = chapter(book, String.valueOf(history));
        n.addProperty("historyChapterId", history);
        n.addProperty("histtoryChapterNum", last == null ? 1 : indexOf(chapters, last) + 1);
        n.addProperty("histtoryChapterIndex", last == null ? 0 : indexOf(chapters, last));
        n.addProperty("chapterNo", last == null ? "" : String.valueOf(indexOf(chapters, last) + 1));
        n.addProperty("chapterTitle", last == null ? "" : str(last, "title"));
        n.add("labelList", tags(book));
        return n;
    }

    /** A chapter as the app's ChapterBean; with text, its paragraphs AES-encrypted under a fresh secret. */
    private JsonObject chapterBean(JsonObject book, int index, JsonObject owner, boolean withText) {
        JsonArray chapters = book.getAsJsonArray("chapters");
        JsonObject c = chapters.get(index).getAsJsonObject();
        long id = chapterId(book, c);
        boolean vip = num(c, "vip") == 1;
        boolean open = !vip || contains(owner.getAsJsonArray("unlocked"), String.valueOf(id))
                || num(owner, "vipTime") > System.currentTimeMillis();
        JsonObject b = new JsonObject();
        b.addProperty("novelId", (long) num(book, "novelId"));
        b.addProperty("novelChapterId", id);
        b.addProperty("chapterNo", index + 1);
        b.addProperty("chapterTitle", str(c, "title"));
        b.addProperty("vip", vip ? 1 : 0);
        b.addProperty("gold", (int) num(c, "gold"));
        b.addProperty("oldGold", (int) num(c, "gold"));
        b.addProperty("chapterWords", words(c));
        b.addProperty("chaptersNum", chapters.size());
        b.addProperty("openState", open ? 1 : 0);
        b.addProperty("isUnLock", open ? 1 : 0);
        if (!open) b.addProperty("unlock_ad_type", "rewarded_video");
        if (withText) b.addProperty("fullContent", String.valueOf(open)); // "true": the whole text is in this bean
        b.addProperty("isCollect", onShelf(owner, book) ? 1 : 0);
        b.addProperty("allowDownload", (int) num(book, "allowDownload"));
        b.addProperty("commentSwitch", obj(owner, "commentSwitch") != null && obj(owner, "commentSwitch").has(str(book, "novelId")) ? (int) num(obj(owner, "commentSwitch"), str(book, "novelId")) : 1);
        b.addProperty("createTime", (long) num(book, "create_time") + index * 86400000L);
        b.addProperty("balanceGold", (long) num(owner, "gold"));
        b.addProperty("balanceGoldCustom", String.valueOf((long) num(owner, "gold")));
        b.addProperty("languageCode", str(book, "language_code"));
        String key = secretKey();
        if (withText) {
            JsonArray text = c.getAsJsonArray("text");
            JsonArray paragraphs = new JsonArray();
            for (int p = 0; p < (open ? text.size() : 1); p++) {
                JsonObject para = new JsonObject();
                para.addProperty("chapterId", id);
                para.addProperty("paragraphId", id * 100 + p + 1);
                para.addProperty("paragraphNo", p + 1);
                String paragraphId = String.valueOf(id * 100 + p + 1); // the mark at its end counts its comments and corrections
                para.addProperty("correctionNum", commentCount(paragraphId) + corrections(paragraphId).size());
                para.addProperty("paragraphContent", text.get(p).getAsString());
                paragraphs.add(para);
            }
            try {
                b.addProperty("paragraphContent", ApiCodec.aesEncrypt(key, GSON.toJson(paragraphs)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Every chapter bean carries its key, also in lists: the app's stored beans can't be read back without one.
        b.addProperty("secret", java.util.Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8)));
        return b;
    }

    private JsonArray tags(JsonObject book) {
        JsonArray out = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tags")) {
            if (book.has("labels") && book.getAsJsonArray("labels").contains(t.getAsJsonObject().get("labelId"))) out.add(t.deepCopy());
        }
        return out;
    }

    // ---- helpers over the data ----

    /** Books in the languages this user chose (else the request's i18n), matching, best first by the field given. */
    private List<JsonObject> books(JsonObject req, JsonObject owner, Predicate<JsonObject> filter, String sortBy) {
        JsonArray langs = owner.getAsJsonArray("languages");
        String i18n = str(req, "i18n");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            String lang = str(b, "language_code");
            boolean inLanguage = langs.size() > 0 ? contains(langs, lang) : i18n.isEmpty() || lang.equals(i18n) || language(i18n) == null;
            if (inLanguage && filter.test(b) && !blockedBook(owner, b)) out.add(b);
        }
        out.sort(Comparator.comparingDouble((JsonObject b) -> num(b, sortBy)).reversed());
        return out;
    }

    private JsonArray page(List<JsonObject> books, int page, int size, JsonObject owner) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(books.size(), page * size); i++) out.add(novelBean(books.get(i), owner));
        return out;
    }

    private JsonObject needBook(JsonObject req) {
        JsonObject book = book(str(req, "novelId"));
        if (book == null) throw new ApiError(NOT_FOUND, "no such book");
        return book;
    }

    private JsonObject book(String novelId) {
        for (JsonElement e : data.getAsJsonArray("books")) {
            if (str(e.getAsJsonObject(), "novelId").equals(novelId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A chapter by its id (novelId * 1000 + number) or by its number, from 1. */
    private JsonObject chapter(JsonObject book, String idOrNo) {
        JsonArray chapters = book.getAsJsonArray("chapters");
        long n = (long) parse(idOrNo);
        long novelId = (long) num(book, "novelId");
        if (n > 1000) n = n - novelId * 1000;
        return n >= 1 && n <= chapters.size() ? chapters.get((int) n - 1).getAsJsonObject() : null;
    }

    private long chapterId(JsonObject book, JsonObject chapter) {
        return (long) num(book, "novelId") * 1000 + indexOf(book.getAsJsonArray("chapters"), chapter) + 1;
    }

    private long historyChapterId(JsonObject owner, JsonObject book) {
        return (long) num(owner.getAsJsonObject("history"), str(book, "novelId"));
    }

    private List<JsonObject> comments(JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "novelId").equals(str(book, "novelId"))) out.add(c);
        }
        return out;
    }

    private String ownerId(JsonObject owner) {
        for (Map.Entry<String, JsonObject> e : owners.entrySet()) if (e.getValue() == owner) return e.getKey();
        return "";
    }

    private JsonObject user(String openid) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (!openid.isEmpty() && str(e.getAsJsonObject(), "openid").equals(openid)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject language(String code) {
        for (JsonElement e : data.getAsJsonArray("languages")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject config(String key) {
        for (JsonElement e : data.getAsJsonArray("config")) {
            if (str(e.getAsJsonObject(), "configkey").equals(key)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    private boolean onShelf(JsonObject owner, JsonObject book) {
        return contains(owner.getAsJsonArray("shelf"), str(book, "novelId"));
    }

    private boolean shareTag(JsonObject a, JsonObject b) {
        for (JsonElement t : a.getAsJsonArray("labels")) if (b.getAsJsonArray("labels").contains(t)) return true;
        return false;
    }

    private static int words(JsonObject chapter) {
        int n = 0;
        for (JsonElement p : chapter.getAsJsonArray("text")) n += p.getAsString().split("\\s+").length;
        return n;
    }

    private static int indexOf(JsonArray a, JsonObject o) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == o) return i;
        return -1;
    }

    private static boolean contains(JsonArray a, String s) {
        for (JsonElement e : a) if (e.getAsString().equals(s)) return true;
        return false;
    }

    private String secretKey() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder k = new StringBuilder();
        for (int i = 0; i < 16; i++) k.append(chars.charAt(random.nextInt(chars.length())));
        return k.toString();
    }

    private String withBase(String s) {
        return s.replace("{base}", base);
    }

    private static String first(Map<String, String> q, String... keys) {
        for (String k : keys) if (q.containsKey(k) && !q.get(k).isEmpty()) return q.get(k);
        return "";
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty() && !str(o, k).equals("0")) return str(o, k);
        return "";
    }

    private static boolean isTrue(String s) {
        return s.equals("true") || s.equals("1");
    }

    private static String date(double millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((long) millis));
    }

    /** "1.10" > "1.9": dotted versions compared part by part. */
    private static double version(String v) {
        double out = 0, scale = 1;
        for (String part : v.split("\\.")) {
            out += parse(part) * scale;
            scale /= 1000;
        }
        return out;
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        return parse(str(o, key));
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // --- tasks, play-to-earn, cards, reading rewards ---

    /** The chapters (ids) the reader reported this user read today (saveReadRecord); a new day starts an empty list. */
    private JsonArray readToday(JsonObject owner) {
        if (!str(owner, "readDay").equals(day(0))) {
            owner.addProperty("readDay", day(0));
            owner.add("readToday", new JsonArray());
        }
        return owner.getAsJsonArray("readToday");
    }

    /** The rewards this user has taken, by issue id (a task's, a stage's, a challenge box's). */
    private JsonArray tasksTaken(JsonObject owner) {
        if (!owner.has("tasksTaken")) owner.add("tasksTaken", new JsonArray());
        return owner.getAsJsonArray("tasksTaken");
    }

    /** How far this user is on what a task counts, from what the server stored. */
    private int progress(JsonObject owner, String counts) {
        int n = 0;
        switch (counts) {
            case "chaptersToday": return readToday(owner).size();
            case "signInToday": return str(owner, "lastSignIn").equals(day(0)) ? 1 : 0;
            case "bubblesToday":
                if (owner.has("bubblesTaken")) for (JsonElement e : owner.getAsJsonArray("bubblesTaken")) n += e.getAsString().startsWith(day(0)) ? 1 : 0;
                return n;
            case "shelf": return owner.getAsJsonArray("shelf").size();
            case "follows": return owner.has("follows") ? owner.getAsJsonArray("follows").size() : 0;
            case "comments":
                for (JsonElement e : data.getAsJsonArray("comments")) n += commentOwner(e.getAsJsonObject()).equals(ownerId(owner)) ? 1 : 0;
                return n;
            case "answers": return answered(owner).size();
            default: return 0;
        }
    }

    /**
     * The task centre's tasks of one kind (daily, new, limited) with this user's progress: completenum,
     * done, the issue id of its reward (a daily task's is today's) and whether that reward was taken.
     */
    private List<JsonObject> tasks(JsonObject owner, String kind) {
        JsonArray list = kind.equals("daily") ? data.getAsJsonArray("dailyTasks")
                : kind.equals("new") ? obj(data, "newTasks").getAsJsonArray("tasks") : data.getAsJsonArray("limitedTasks");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            int done = Math.min(progress(owner, str(t, "counts")), (int) num(t, "plannum"));
            String issue = kind + ":" + (kind.equals("daily") ? day(0) + ":" : "") + str(t, "taskid");
            t.addProperty("completenum", String.valueOf(done));
            t.addProperty("done", done >= num(t, "plannum"));
            t.addProperty("taskIssueId", issue);
            t.addProperty("taken", contains(tasksTaken(owner), issue));
            out.add(t);
        }
        return out;
    }

    /** A task as the task centre's list items: progress shown as its tag, open once its reward is taken. */
    private JsonObject taskItem(JsonObject t, JsonObject owner) {
        JsonObject i = new JsonObject();
        i.addProperty("userid", ownerId(owner));
        for (String f : new String[]{"type", "taskid", "gold", "completenum", "tasktitle", "taskinro", "jumpType", "timeLimtType"}) {
            if (t.has(f)) i.addProperty(f, str(t, f));
        }
        i.addProperty("plannum", String.valueOf((int) num(t, "plannum")));
        i.addProperty("tag", str(t, "completenum") + "/" + (int) num(t, "plannum"));
        i.addProperty("isOpen", t.get("taken").getAsBoolean());
        return i;
    }

    /** A new-user task's state as the app draws it: 1 reward taken, 2 done (its box waits), 3 to do. */
    private static int taskState(JsonObject t) {
        return t.get("taken").getAsBoolean() ? 1 : t.get("done").getAsBoolean() ? 2 : 3;
    }

    private JsonElement queryUserMyDailyTaskWap(JsonObject owner) {
        JsonArray list = new JsonArray();
        for (JsonObject t : tasks(owner, "daily")) {
            JsonObject i = taskItem(t, owner);
            i.addProperty("url", "");
            i.addProperty("jumto", "");
            i.addProperty("countdowntime", 0);
            list.add(i);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private JsonElement queryUserMyNewTaskWap(JsonObject owner) {
        JsonObject window = obj(data, "newTasks");
        JsonArray list = new JsonArray();
        int gold = 0, done = 0;
        for (JsonObject t : tasks(owner, "new")) {
            JsonObject i = taskItem(t, owner);
            i.addProperty("taskState", taskState(t));
            i.addProperty("remainSecond", 0);
            list.add(i);
            gold += (int) num(t, "gold");
            done += t.get("done").getAsBoolean() ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.add("itemList", list);
        out.addProperty("totalGold", String.valueOf(gold));
        out.addProperty("processNum", String.valueOf(done));
        out.addProperty("beginTimeLocal", str(window, "begin"));
        out.addProperty("endTimeLocal", str(window, "end"));
        return out;
    }

    /** Whether today lies within T's begin and end days. */
    private static boolean runsToday(JsonObject t) {
        return str(t, "begin").compareTo(day(0)) <= 0 && day(0).compareTo(str(t, "end")) <= 0;
    }

    /** The limited-time tasks whose dates include today. */
    private JsonElement queryXianShiTaskWap(JsonObject owner) {
        JsonArray list = new JsonArray();
        int gold = 0;
        for (JsonObject t : tasks(owner, "limited")) {
            if (!runsToday(t)) continue;
            JsonObject i = taskItem(t, owner);
            i.addProperty("linkurl", "");
            i.addProperty("beginTimeLocal", str(t, "begin"));
            i.addProperty("endTimeLocal", str(t, "end"));
            list.add(i);
            gold += (int) num(t, "gold");
        }
        JsonObject out = new JsonObject();
        out.add("itemList", list);
        out.addProperty("totalGold", String.valueOf(gold));
        return out;
    }

    /** The new-user tasks for the home screen's guide; shown while one of their rewards is still to take. */
    private JsonElement getUserFirstTaskInfo(JsonObject owner) {
        JsonArray list = new JsonArray();
        int gold = 0;
        boolean open = false;
        for (JsonObject t : tasks(owner, "new")) {
            JsonObject i = new JsonObject();
            i.addProperty("taskId", str(t, "taskid"));
            i.addProperty("taskTitle", str(t, "tasktitle"));
            i.addProperty("taskIntro", str(t, "taskinro"));
            i.addProperty("rewardGold", str(t, "gold"));
            i.addProperty("taskState", String.valueOf(taskState(t)));
            i.addProperty("remainSecond", 0);
            i.addProperty("jumpType", str(t, "jumpType"));
            list.add(i);
            gold += (int) num(t, "gold");
            open |= !t.get("taken").getAsBoolean();
        }
        JsonObject ratio = obj(data, "pointsRatio");
        JsonObject out = new JsonObject();
        out.addProperty("rewardTotalGold", String.valueOf(gold));
        out.addProperty("totalAmount", String.format(java.util.Locale.US, "%.2f", gold / num(ratio, "goldPerUnit")));
        out.addProperty("amountUnit", str(ratio, "monetaryUnit"));
        out.add("taskInfo", list);
        out.addProperty("whetherShow", open ? 1 : 0);
        out.addProperty("imgSrc", "");
        return out;
    }

    /** The home tasks, each with this user's taskStatus from the daily task it stands for: 0 to do, 1 done, 2 reward taken. */
    private JsonArray homeTasks(JsonObject owner) {
        JsonArray out = data.getAsJsonArray("homeTasks").deepCopy();
        for (JsonElement e : out) {
            JsonObject h = e.getAsJsonObject();
            h.addProperty("taskImage", withBase(str(h, "taskImage")));
            for (JsonObject t : tasks(owner, "daily")) {
                if (str(t, "taskid").equals(str(h, "dailyTask"))) {
                    h.addProperty("taskStatus", t.get("taken").getAsBoolean() ? 2 : t.get("done").getAsBoolean() ? 1 : 0);
                }
            }
            h.remove("dailyTask");
        }
        return out;
    }

    /** The reward boxes: one for each task done (open once taken), one for each play-to-earn stage reached. */
    private List<JsonObject> boxes(JsonObject owner) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[]{"daily", "new", "limited"}) {
            for (JsonObject t : tasks(owner, kind)) {
                if (t.get("done").getAsBoolean()) out.add(box(owner, str(t, "taskIssueId"), "task", str(t, "taskid"), str(t, "tasktitle"), str(t, "gold")));
            }
        }
        JsonObject shiWan = obj(data, "shiWan");
        JsonArray stages = shiWan.getAsJsonArray("stages");
        for (int i = 0; i < shiWanStage(owner); i++) {
            JsonObject s = stages.get(i).getAsJsonObject();
            out.add(box(owner, "shiWan:" + str(shiWan, "taskId") + ":" + (i + 1), "shiWanMultipleBox", str(shiWan, "taskId"),
                    "Play-to-earn: " + (int) num(s, "plannum") + " coins earned", str(s, "gold")));
        }
        return out;
    }

    private JsonObject box(JsonObject owner, String issue, String type, String taskId, String content, String gold) {
        JsonObject b = new JsonObject();
        b.addProperty("id", issue);
        b.addProperty("taskIssueId", issue);
        b.addProperty("rewardBoxType", type);
        b.addProperty("taskId", taskId);
        b.addProperty("rewardContent", content);
        b.addProperty("content", content);
        b.addProperty("gold", gold);
        b.addProperty("rewardGold", gold);
        b.addProperty("rewardGoldStr", gold);
        b.addProperty("rewardType", "gold");
        b.addProperty("isOpen", contains(tasksTaken(owner), issue));
        return b;
    }

    private JsonElement taskCenterBoxList(JsonObject owner) {
        JsonArray list = new JsonArray();
        for (JsonObject b : boxes(owner)) list.add(b);
        JsonObject out = new JsonObject();
        out.add("boxList", list);
        return out;
    }

    /** Opens one of this user's reward boxes (taskIssueId) once: its coins join the user's. */
    private JsonElement userReceiveShiWanPaiHangBaoXiang(JsonObject req, JsonObject owner) {
        String issue = str(req, "taskIssueId");
        for (JsonObject b : boxes(owner)) {
            if (!str(b, "taskIssueId").equals(issue)) continue;
            if (b.get("isOpen").getAsBoolean()) throw new ApiError(BAD_REQUEST, "reward already taken");
            tasksTaken(owner).add(issue);
            owner.addProperty("gold", num(owner, "gold") + num(b, "rewardGold"));
            return new JsonPrimitive(String.valueOf((long) num(owner, "gold")));
        }
        throw new ApiError(NOT_FOUND, "no such reward box");
    }

    // --- play-to-earn: coins earned in partner apps (data users' shiWanGold), stages and ranking ---

    private int shiWanGold(JsonObject owner) {
        JsonObject u = user(ownerId(owner));
        return u == null ? 0 : (int) num(u, "shiWanGold");
    }

    private int shiWanStage(JsonObject owner) {
        int reached = 0;
        for (JsonElement e : obj(data, "shiWan").getAsJsonArray("stages")) reached += shiWanGold(owner) >= num(e.getAsJsonObject(), "plannum") ? 1 : 0;
        return reached;
    }

    private long shiWanLeft() throws Exception {
        return Math.max(0, new SimpleDateFormat("yyyy-MM-dd").parse(str(obj(data, "shiWan"), "end")).getTime() + 86400000L - System.currentTimeMillis());
    }

    private JsonElement queryShiWanList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : obj(data, "shiWan").getAsJsonArray("walls")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("photo", "");
            w.addProperty("url", base + "h5/" + str(w, "menucode") + "?");
            w.remove("menucode");
            list.add(w);
        }
        JsonObject out = new JsonObject();
        out.add("taskList", list);
        return out;
    }

    /** The ranking: users by play-to-earn coins (those past the first stage), the prizes by place. */
    private JsonElement queryShiWanTopDetail() throws Exception {
        JsonObject shiWan = obj(data, "shiWan");
        int target = (int) num(shiWan.getAsJsonArray("stages").get(0).getAsJsonObject(), "plannum");
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("users")) if (num(e.getAsJsonObject(), "shiWanGold") >= target) ranked.add(e.getAsJsonObject());
        ranked.sort(Comparator.comparingDouble((JsonObject u) -> num(u, "shiWanGold")).reversed());
        JsonArray top = new JsonArray(), rewards = new JsonArray();
        for (int i = 0; i < Math.min(3, ranked.size()); i++) {
            JsonObject u = ranked.get(i), item = new JsonObject();
            item.addProperty("totalGold", String.valueOf((int) num(u, "shiWanGold")));
            item.addProperty("sex", str(owner(str(u, "openid")), "sex"));
            item.addProperty("nickName", str(u, "nickname"));
            item.addProperty("photo", "");
            item.addProperty("userId", str(u, "openid"));
            top.add(item);
        }
        double total = 0;
        for (JsonElement e : shiWan.getAsJsonArray("ranks")) {
            JsonObject r = new JsonObject();
            r.addProperty("gold", (long) num(e.getAsJsonObject(), "gold"));
            r.addProperty("plannum", (long) num(e.getAsJsonObject(), "plannum"));
            rewards.add(r);
            total += num(e.getAsJsonObject(), "amount");
        }
        JsonObject out = new JsonObject();
        out.add("topItems", top);
        out.add("rewardItems", rewards);
        out.addProperty("taskRule", str(shiWan, "rule"));
        out.addProperty("linkUrl", "");
        out.addProperty("countDownTime", shiWanLeft());
        out.addProperty("systemTime", System.currentTimeMillis());
        out.addProperty("monetaryUnit", str(shiWan, "monetaryUnit"));
        out.addProperty("totalReward", String.valueOf((int) total));
        out.addProperty("beginTimeLocal", str(shiWan, "begin"));
        out.addProperty("endTimeLocal", str(shiWan, "end"));
        out.addProperty("tragetNum", String.valueOf(target));
        out.addProperty("taskId", str(shiWan, "taskId"));
        return out;
    }

    /** This user's play-to-earn stages: coins earned, stages reached (2) or not (4), and what the next one needs. */
    private JsonElement queryShiWanMultipleDetail(JsonObject owner) throws Exception {
        JsonObject shiWan = obj(data, "shiWan");
        JsonArray stages = shiWan.getAsJsonArray("stages"), items = new JsonArray();
        int mine = shiWanGold(owner), reached = shiWanStage(owner), earned = 0, total = 0;
        for (int i = 0; i < stages.size(); i++) {
            JsonObject s = stages.get(i).getAsJsonObject(), item = new JsonObject();
            item.addProperty("gold", str(s, "gold"));
            item.addProperty("plannum", str(s, "plannum"));
            item.addProperty("taskState", i < reached ? 2 : 4);
            item.addProperty("tasktitle", (int) num(s, "plannum") + " coins");
            items.add(item);
            total += (int) num(s, "gold");
            if (i < reached) earned += (int) num(s, "gold");
        }
        JsonObject next = reached < stages.size() ? stages.get(reached).getAsJsonObject() : null;
        JsonObject out = new JsonObject();
        out.addProperty("systemTime", String.valueOf(System.currentTimeMillis()));
        out.addProperty("beginTimeLocal", str(shiWan, "begin"));
        out.addProperty("endTimeLocal", str(shiWan, "end"));
        out.addProperty("curStage", reached);
        out.addProperty("curTotalGold", String.valueOf(mine));
        out.addProperty("curTotalReward", String.valueOf(earned));
        out.addProperty("countDownTime", String.valueOf(shiWanLeft()));
        out.addProperty("nextStageDiffGold", next == null ? "0" : String.valueOf((int) num(next, "plannum") - mine));
        out.addProperty("nextStageGold", next == null ? "" : str(next, "plannum"));
        out.addProperty("nextStageReward", next == null ? "" : str(next, "gold"));
        out.addProperty("totalReward", String.valueOf(total));
        out.addProperty("taskId", str(shiWan, "taskId"));
        out.addProperty("bottomContent", "");
        out.addProperty("taskRule", str(shiWan, "rule"));
        out.add("rewardItems", items);
        return out;
    }

    // --- card records: the cards a user holds (from the event or a friend) and those she gave ---

    private JsonArray givenCards(JsonObject owner) {
        if (!owner.has("givenCards")) owner.add("givenCards", new JsonArray());
        return owner.getAsJsonArray("givenCards");
    }

    /** The user's cards (or, given, those she gave away), newest first, as WordCard; a gift names its giver. */
    private JsonElement queryTaskCardRecord(JsonObject owner, boolean given) {
        JsonArray source = given ? givenCards(owner) : taskCards(owner), list = new JsonArray();
        for (int i = source.size() - 1; i >= 0; i--) {
            JsonObject c = source.get(i).getAsJsonObject(), card = new JsonObject();
            for (String f : new String[]{"taskCardId", "cardName", "cardCode", "giftUserId", "giftUserName", "giftTime"}) {
                if (c.has(f)) card.add(f, c.get(f));
            }
            card.addProperty("cardMode", c.has("cardMode") ? str(c, "cardMode") : "system");
            card.addProperty("cardType", 2);
            card.addProperty("taskId", str(obj(data, "cardTask"), "taskId"));
            card.addProperty("cardStatus", c.get("opened").getAsBoolean() ? 1 : 0);
            card.addProperty("giftStatus", 0);
            card.addProperty("itemId", list.size() + 1);
            card.addProperty("itemImage", "");
            list.add(card);
        }
        JsonObject out = new JsonObject();
        out.addProperty("cardReceived", String.valueOf(taskCards(owner).size()));
        out.addProperty("cardSend", String.valueOf(givenCards(owner).size()));
        out.addProperty("endTime", System.currentTimeMillis());
        out.add("cardList", list);
        return out;
    }

    /** Gives one of the user's cards (taskCardId) to the user with invite code targetGgc: it joins the friend's cards as a gift from her. */
    private JsonElement changeTaskCardUser(JsonObject req, JsonObject owner) {
        JsonObject me = user(ownerId(owner)), friend = null, card = null;
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "inviteCode").equalsIgnoreCase(str(req, "targetGgc").trim())) friend = e.getAsJsonObject();
        }
        if (friend == null) throw new ApiError(NOT_FOUND, "no user with this invite code");
        if (friend == me) throw new ApiError(BAD_REQUEST, "a card can't be given to oneself");
        for (JsonElement e : taskCards(owner)) if (!e.getAsJsonObject().has("composed") && str(e.getAsJsonObject(), "taskCardId").equals(str(req, "taskCardId"))) card = e.getAsJsonObject();
        if (card == null) throw new ApiError(NOT_FOUND, "no such card");
        JsonObject other = owner(str(friend, "openid"));
        JsonArray theirs = taskCards(other);
        taskCards(owner).remove(card);
        givenCards(owner).add(card.deepCopy());
        boolean unturned = !card.get("opened").getAsBoolean();
        if (unturned) owner.addProperty("cards", num(owner, "cards") - 1);
        int seq = (int) num(other, "cardSeq") + 1; // the card takes the next id among the friend's
        other.addProperty("cardSeq", seq);
        card.addProperty("taskCardId", String.valueOf(seq));
        card.addProperty("cardMode", "gift");
        card.addProperty("giftUserId", ownerId(owner));
        card.addProperty("giftUserName", me == null ? "" : str(me, "nickname"));
        card.addProperty("giftTime", date(System.currentTimeMillis()));
        theirs.add(card);
        if (unturned) other.addProperty("cards", num(other, "cards") + 1);
        return new JsonPrimitive(str(card, "taskCardId"));
    }

    /** Deals a card of the event for one of its ways of getting one (issueType), once a day each. */
    private JsonElement issueCard(JsonObject req, JsonObject owner) {
        JsonObject task = obj(data, "cardTask");
        String type = str(req, "issueType");
        if (!contains(task.getAsJsonArray("methods"), type)) throw new ApiError(BAD_REQUEST, "no card for " + type);
        if (!owner.has("cardsIssued")) owner.add("cardsIssued", new JsonObject());
        JsonObject issued = owner.getAsJsonObject("cardsIssued");
        if (str(issued, type).equals(day(0))) throw new ApiError(BAD_REQUEST, "today's card already given");
        issued.addProperty(type, day(0));
        owner.addProperty("cards", num(owner, "cards") + 1);
        JsonArray cards = taskCards(owner);
        JsonObject card = cards.get(cards.size() - 1).getAsJsonObject(), out = new JsonObject();
        out.addProperty("cardCode", str(card, "cardCode"));
        out.addProperty("cardName", str(card, "cardName"));
        out.addProperty("cardTitle", str(task, "title"));
        out.addProperty("photo", "");
        out.addProperty("novelId", (long) num(owner, "lastRead"));
        out.addProperty("cardDate", day(0));
        return out;
    }

    // --- reading rewards ---

    /** Opens a reached stage's box of the user's read challenge once: the stage's coins join hers. */
    private JsonElement userReceiveReadChallengeBox(JsonObject req, JsonObject owner) {
        JsonObject c = obj(owner, "challenge");
        if (c == null || !str(c, "readingMemberId").equals(str(req, "readingMemberId"))) throw new ApiError(NOT_FOUND, "no such challenge");
        JsonArray stages = obj(data, "readChallenge").getAsJsonArray("stages");
        for (int i = 0; i < stages.size(); i++) {
            JsonObject s = stages.get(i).getAsJsonObject();
            if (!str(s, "id").equals(str(req, "id"))) continue;
            if (i >= challengeStage(c)) throw new ApiError(BAD_REQUEST, "stage not reached");
            String issue = "challenge:" + str(c, "readingMemberId") + ":" + str(s, "id");
            if (contains(tasksTaken(owner), issue)) throw new ApiError(BAD_REQUEST, "reward already taken");
            tasksTaken(owner).add(issue);
            owner.addProperty("gold", num(owner, "gold") + num(s, "gold"));
            return new JsonPrimitive(String.valueOf((long) num(owner, "gold")));
        }
        throw new ApiError(NOT_FOUND, "no such stage");
    }

    /** The user's coins and what they are worth (data pointsRatio: coins per unit of money). */
    private JsonElement pointsRatio(JsonObject owner) {
        JsonObject ratio = obj(data, "pointsRatio"), out = new JsonObject();
        out.addProperty("monetaryUnit", str(ratio, "monetaryUnit"));
        out.addProperty("balanceGold", String.valueOf((long) num(owner, "gold")));
        out.addProperty("amount", String.format(java.util.Locale.US, "%.2f", num(owner, "gold") / num(ratio, "goldPerUnit")));
        return out;
    }

    /** Doubles a right answer's coins once; rewardRecordId is the number saveChapterQuestionAnswer gave. */
    private JsonElement saveChapterQuestionDouble(JsonObject req, JsonObject owner) {
        List<String> questions = new ArrayList<>(answered(owner).keySet());
        int record = (int) num(req, "rewardRecordId");
        if (record < 1 || record > questions.size()) throw new ApiError(NOT_FOUND, "no such reward");
        String question = questions.get(record - 1);
        int gold = (int) num(answered(owner), question);
        if (gold == 0) throw new ApiError(BAD_REQUEST, "nothing to double");
        if (!owner.has("doubled")) owner.add("doubled", new JsonArray());
        if (contains(owner.getAsJsonArray("doubled"), question)) throw new ApiError(BAD_REQUEST, "already doubled");
        owner.getAsJsonArray("doubled").add(question);
        owner.addProperty("gold", num(owner, "gold") + gold);
        return new JsonPrimitive(String.valueOf(gold));
    }

    /** The task centre's rewarded-video slot (active_top_reward), null when the data has none switched on. */
    private JsonObject incentiveSlot() {
        for (JsonElement e : data.getAsJsonArray("adPositions")) {
            JsonObject slot = e.getAsJsonObject();
            if (str(slot, "adpositioncode").equals("active_top_reward") && num(slot, "enableflag") == 1) return slot;
        }
        return null;
    }

    /** Seconds until this user's next task-centre video pays: the slot's displayinterval after the last one. */
    private long incentiveWait(JsonObject owner, JsonObject slot) {
        return Math.max(0, (long) num(owner, "incentiveAt") + (long) num(slot, "displayinterval") * 1000 - System.currentTimeMillis()) / 1000;
    }

    /** getAppTaskState's video reward: shown while its slot is on, counting down (isViewTime 1) until the next video pays. */
    private void incentiveState(JsonObject owner, JsonObject out) {
        JsonObject slot = incentiveSlot();
        long wait = slot == null ? 0 : incentiveWait(owner, slot);
        out.addProperty("adcolonyFlag", slot == null ? "0" : "1");
        out.addProperty("adcolonyGold", slot == null ? "" : str(slot, "nummax"));
        out.addProperty("ttl", String.valueOf(wait));
        out.addProperty("isViewTime", wait > 0 ? "1" : "0");
        out.addProperty("ttlSecond", 0);
    }

    /** The coins of the task centre's rewarded video, what getAppTaskState offered (adcolonyGold, the slot's nummax), once per displayinterval. */
    private JsonElement getIncentiveGold(JsonObject owner) {
        JsonObject slot = incentiveSlot();
        if (slot == null) throw new ApiError(BAD_REQUEST, "no rewarded video here");
        if (incentiveWait(owner, slot) > 0) throw new ApiError(BAD_REQUEST, "the next video pays in " + incentiveWait(owner, slot) + " s");
        int gold = (int) num(slot, "nummax");
        owner.addProperty("incentiveAt", System.currentTimeMillis());
        owner.addProperty("gold", num(owner, "gold") + gold);
        JsonObject out = new JsonObject();
        out.addProperty("incentiveGolds", String.valueOf(gold));
        return out;
    }

    /** The lucky wheel's prize after its video: its getGold coins (one of the reward amounts at most), once per prizeId. */
    private JsonElement luckyAdRewardAmount(JsonObject req, JsonObject owner) {
        String prize = str(req, "prizeId");
        int gold = (int) num(req, "getGold"), most = 0;
        for (JsonElement e : data.getAsJsonArray("rewardAmounts")) most = Math.max(most, e.getAsInt());
        if (prize.isEmpty() || gold <= 0 || gold > most) throw new ApiError(BAD_REQUEST, "no such prize");
        if (!owner.has("luckyPrizes")) owner.add("luckyPrizes", new JsonArray());
        if (contains(owner.getAsJsonArray("luckyPrizes"), prize)) throw new ApiError(BAD_REQUEST, "prize already paid");
        owner.getAsJsonArray("luckyPrizes").add(prize);
        owner.addProperty("gold", num(owner, "gold") + gold);
        JsonObject out = new JsonObject();
        out.addProperty("gold", String.valueOf(gold));
        return out;
    }

    /** Before a correction: how many the user made today and how many more pay. */
    private JsonElement detectionErrorCorrection(JsonObject owner) {
        int today = 0;
        if (owner.has("corrections")) for (JsonElement e : owner.getAsJsonArray("corrections")) today += str(e.getAsJsonObject(), "day").equals(day(0)) ? 1 : 0;
        JsonObject out = new JsonObject();
        out.addProperty("todayCorrections", today);
        out.addProperty("rewardLeft", Math.max(0, (int) num(obj(data, "correctionReward"), "correctionRewardLimit") - today));
        return out;
    }

    /** A paragraph's text by its id (chapter id * 100 + its number), null when there is none. */
    private String paragraphText(String paragraphId) {
        long id = (long) parse(paragraphId);
        JsonObject book = book(String.valueOf(id / 100000)), chapter = book == null ? null : chapter(book, String.valueOf(id / 100));
        JsonArray text = chapter == null ? new JsonArray() : chapter.getAsJsonArray("text");
        int p = (int) (id % 100) - 1;
        return p >= 0 && p < text.size() ? text.get(p).getAsString() : null;
    }

    /** The user's paragraph comments, newest first, as MyChapterComment. */
    private JsonElement getChapterComments(JsonObject req, JsonObject owner) {
        int page = Math.max(1, (int) num(req, "pageIndex")), size = Math.max(1, (int) num(req, "pageSize"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : paragraphComments()) if (commentOwner(e.getAsJsonObject()).equals(ownerId(owner))) mine.add(e.getAsJsonObject());
        mine.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "time")).reversed());
        JsonObject me = user(ownerId(owner));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject c = mine.get(i), book = book(str(c, "novelId")), b = new JsonObject();
            String text = paragraphText(str(c, "paragraphId"));
            b.addProperty("chapterContent", text == null ? "" : text);
            b.addProperty("chapterId", (long) num(c, "chapterId"));
            b.addProperty("commendContent", str(c, "content"));
            b.addProperty("commendId", (int) num(c, "commentId"));
            b.addProperty("commendNickName", me == null ? "Reader" : str(me, "nickname"));
            b.addProperty("commendPic", "");
            b.addProperty("commendTime", date(num(c, "time")));
            b.addProperty("commendUserId", (int) parse(ownerId(owner)));
            b.addProperty("isPick", contains(c.getAsJsonArray("zan"), ownerId(owner)) ? 1 : 0);
            b.addProperty("novelId", (int) num(c, "novelId"));
            b.addProperty("novelName", book == null ? "" : str(book, "name"));
            b.addProperty("novelPhoto", "");
            b.addProperty("pickNum", c.getAsJsonArray("zan").size());
            b.addProperty("paragraphId", str(c, "paragraphId"));
            out.add(b);
        }
        return out;
    }

    /** Whether the user may propose a correction of the paragraph: not once she has one for it. */
    private JsonElement queryParagraphInformation(JsonObject req, JsonObject owner) {
        String paragraph = str(req, "paragraphId");
        if (paragraphText(paragraph) == null) throw new ApiError(NOT_FOUND, "no such paragraph");
        boolean corrected = false;
        if (owner.has("corrections")) for (JsonElement e : owner.getAsJsonArray("corrections")) corrected |= str(e.getAsJsonObject(), "paragraphId").equals(paragraph);
        JsonObject out = new JsonObject();
        out.addProperty("allowCorrection", corrected ? 0 : 1);
        return out;
    }

    /** The settings' subscription toggle (openStatus 1 on, 0 off), read back by the settings menu. */
    private JsonElement subscriptionSwitch(JsonObject req, JsonObject owner) {
        owner.addProperty("subscribeState", (int) num(req, "openStatus") == 1 ? 1 : 0);
        return new JsonPrimitive(str(owner, "subscribeState"));
    }

    /** Shows (userSwitch 1) or hides (0) the comments in this book's chapters for this user. */
    private JsonElement bookReviewSwitch(JsonObject req, JsonObject owner) {
        JsonObject book = needBook(req);
        if (!owner.has("commentSwitch")) owner.add("commentSwitch", new JsonObject());
        owner.getAsJsonObject("commentSwitch").addProperty(str(book, "novelId"), (int) num(req, "userSwitch") == 1 ? 1 : 0);
        return new JsonPrimitive(String.valueOf((int) num(req, "userSwitch") == 1 ? 1 : 0));
    }
}
