/*
 * Carries one chapter's text, pricing, unlock and reading-state data, mostly read and written
 * through plain accessors. Paragraphs can arrive either as a ready list or as encrypted text in
 * paragraphContent, with its key in secret. getParagraphList decodes that text on demand and keeps
 * the result in paragraphList, so later calls reuse it. The long constructor fills the chapter and
 * paragraph fields in one go, while the question, reward, unlock and advertising fields are public
 * and assigned directly. A fixed serialVersionUID keeps the Java serialization version stable.
 */
package com.jalvilia.net.response;

import validation.Validator;

import com.google.android.gms.common.util.CollectionUtils;

import app.common.CommonUtils;

import app.crypto.Base64Decoder;

import com.google.gson.reflect.TypeToken;
import json.GsonSerializer;

import android.text.TextUtils;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ChapterBean implements Serializable {
	/**
	 * Fixed so Java serialization doesn't derive the version from the class shape; adding fields
	 * then doesn't by itself make older serialized forms unreadable.
	 */
	public static final long serialVersionUID = 1L;
	private String content;
    private String fullContent;
    /**
     * Encrypted paragraph payload, decoded by getParagraphList using the key from secret.
     */
    public String paragraphContent;
    /**
     * Base64 text whose decoded UTF-8 string is the key for paragraphContent. The long constructor
     * stores it after calling Validator.validate on it.
     */
    public String secret;
    public int allowDownload;
    public int commentSwitch;
    public int evaluateNum;
    public int chaptersNum;
    private int showAutoPay;
    private String showTipByVipPay;
    private int oldGold;


    private int gold;
    private int chapterWords;
    private long novelId;
    private int openState;
    private int chapterNo;
    private String chapterTitle;
    private int vip;
    private long novelChapterId;
    private long createTime;
    private int isCollect;
    private String fromnovelChapterId;
    private String fromChapterName;
    /**
     * 活动标签
     */
    private String activityTip;
    private long openTime;
    private long balanceGold;
    /**
     * Starts at 1 for the no-arg constructor; the long constructor overwrites it with its
     * argument.
     */
    private int correctionState=1;

    /**
     * Cache for getParagraphList. A non-empty value here is returned without decoding
     * paragraphContent.
     */
    private List<Paragraph> paragraphList;

    /**
     * Starts true, and neither constructor changes it.
     */
    public boolean sendRequest = true;

    /**
     * 答题相关
     */
    public int isUnLock;
    public int popUps;
    public String questionContent;  //问题内容
    /**
     * Neither constructor sets answerList, questionContent, questionId, isUnLock or rewardGold, so
     * they stay null or 0 until assigned.
     */
    public List<AnswerItem> answerList;
    public int questionId;

    public int whetherToReward;
    public int rewardGold;
    public String balanceGoldCustom;

    /**
     * From here down to unlockMethod, neither constructor sets these fields, so they keep Java
     * defaults (null or 0) until assigned.
     */
    public String unlock_ad_type;
    public int translateScoreId;
    public int translateScoreRewardGold;

    public int showAdvertiseCard;

    public int videoUnlockChapterNum;
    public int answerInterval;

    public String taskTitle;
    public String translateScoreTitle;

    public int unlockMethod;

    public int downloadType;

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public int getAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public int getCommentSwitch() {
        return commentSwitch;
    }

    public void setCommentSwitch(int commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getChaptersNum() {
        return chaptersNum;
    }

    public void setChaptersNum(int chaptersNum) {
        this.chaptersNum = chaptersNum;
    }

    public int getPopUps() {
        return popUps;
    }

    public void setPopUps(int popUps) {
        this.popUps = popUps;
    }

    public int getWhetherToReward() {
        return whetherToReward;
    }

    public void setWhetherToReward(int whetherToReward) {
        this.whetherToReward = whetherToReward;
    }

    public int getOldGold() {
        return oldGold;
    }

    public void setOldGold(int oldGold) {
        this.oldGold = oldGold;
    }

    public String getBalanceGoldCustom() {
        return balanceGoldCustom;
    }

    public void setBalanceGoldCustom(String balanceGoldCustom) {
        this.balanceGoldCustom = balanceGoldCustom;
    }

    public int getCorrectionState() {
        return correctionState;
    }

    public void setCorrectionState(int correctionState) {
        this.correctionState = correctionState;
    }

    public String getActivityTip() {
        return activityTip;
    }

    public void setActivityTip(String activityTip) {
        this.activityTip = activityTip;
    }

    public String getFromnovelChapterId() {
        return fromnovelChapterId;
    }

    public void setFromnovelChapterId(String fromnovelChapterId) {
        this.fromnovelChapterId = fromnovelChapterId;
    }

    public String getFromChapterName() {
        return fromChapterName;
    }

    public void setFromChapterName(String fromChapterName) {
        this.fromChapterName = fromChapterName;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public void setChapterNo(int chapterNo) {
        this.chapterNo=chapterNo;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle=chapterTitle;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip=vip;
    }

    public long getNovelChapterId() {
        return novelChapterId;
    }

    public void setNovelChapterId(long novelChapterId) {
        this.novelChapterId=novelChapterId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime=createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content=content;
    }

    public int getChapterNo() {
        return chapterNo;
    }

    public int getChapterWords() {
        return chapterWords;
    }

    public void setChapterWords(int chapterWords) {
        this.chapterWords=chapterWords;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold=gold;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId=novelId;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState=openState;
    }

    public long getBalanceGold() {
        return balanceGold;
    }

    public void setBalanceGold(long balanceGold) {
        this.balanceGold = balanceGold;
    }

    /**
     * Returns the paragraphs, decoding them from paragraphContent only when no non-empty list is
     * cached. A successful decode is cached, so it runs once. A decode that yields nothing or
     * throws returns a fresh empty list without caching it, so the next call tries again.
     */
    public List<Paragraph> getParagraphList() {
        if(!CollectionUtils.isEmpty(paragraphList)){
            return paragraphList;
        }
        // With nothing to decode, this returns the field as it is, which may be null or an empty
        // list, unlike the new empty list returned on the failure paths below.
        if(TextUtils.isEmpty(paragraphContent)){
            return paragraphList;
        }
        try {
            // the paragraphs arrive encrypted; the key is the Base64-decoded secret
            String deb64String = new String(Base64Decoder.decode(secret),
                    Charset.forName("UTF-8"));
            // The decoded key string goes first and the cipher text second. The result is parsed
            // below as a JSON array of Paragraph.
            String aesDecrypt = CommonUtils.aesDecrypt(deb64String, paragraphContent);
            // getParameterized builds the List<Paragraph> type at runtime, since a class literal
            // can't carry the element type.
            List<Paragraph> paragraphs = new GsonSerializer().fromJson(aesDecrypt, TypeToken.getParameterized(List.class, Paragraph.class).getType());
            // A null or empty parse result isn't cached, so paragraphList keeps its earlier value.
            if(CollectionUtils.isEmpty(paragraphs)){
                return new ArrayList<>();
            }
            // Copying into a new ArrayList makes the cache a mutable ArrayList regardless of the
            // list type the serializer returned.
            paragraphList = new ArrayList<>();
            paragraphList.addAll(paragraphs);
            return paragraphList;
        }catch (Exception e){
            // Any exception from key decoding, decryption or parsing ends here, and the caller
            // gets an empty list.
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void setParagraphList(List<Paragraph> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    private String languageCode;

    public int getShowAutoPay() {
        return showAutoPay;
    }

    public void setShowAutoPay(int showAutoPay) {
        this.showAutoPay = showAutoPay;
    }

    public String getShowTipByVipPay() {
        return showTipByVipPay;
    }

    public void setShowTipByVipPay(String showTipByVipPay) {
        this.showTipByVipPay = showTipByVipPay;
    }

    /**
     * Sets every chapter field from its argument in one call. The argument order differs from the
     * field order, so check each position when calling it. Validator.validate(secret) runs first,
     * so if it throws, no field is assigned. The paragraphs list is stored as given, and when it
     * is non-empty getParagraphList returns it without touching paragraphContent.
     */
    public ChapterBean(int chapterNo, String chapterTitle, int chapterWords, long createTime, String fromnovelChapterId, String fromChapterName, int gold, long novelId, int openState,
                       long openTime, int vip, String content, long novelChapterId, String fullContent, int isCollect, String
                           activityTip,
                       long balanceGold, String balanceGoldCustom, int correctionState, int whetherToReward, int popUps,
                       int allowDownload, int commentSwitch, int evaluateNum, int chaptersNum, int downloadType
            ,String languageCode,List<Paragraph> paragraphs ,String paragraphContent
            , int showAutoPay, String showTipByVipPay, int oldGold, String secret) {
        Validator.validate(secret);
        this.chapterNo=chapterNo;
        this.chapterTitle=chapterTitle;
        this.chapterWords=chapterWords;
        this.createTime=createTime;
        this.fromnovelChapterId=fromnovelChapterId;
        this.fromChapterName=fromChapterName;
        this.gold=gold;
        this.novelId=novelId;
        this.openState=openState;
        this.openTime=openTime;
        this.vip=vip;
        this.content=content;
        this.novelChapterId=novelChapterId;
        this.fullContent=fullContent;
        this.isCollect=isCollect;
        this.activityTip=activityTip;
        this.balanceGold=balanceGold;
        this.balanceGoldCustom=balanceGoldCustom;
        this.correctionState=correctionState;
        this.whetherToReward=whetherToReward;
        this.popUps=popUps;
        this.allowDownload=allowDownload;
        this.commentSwitch=commentSwitch;
        this.evaluateNum=evaluateNum;
        this.chaptersNum=chaptersNum;
        this.downloadType=downloadType;
        this.languageCode = languageCode;
        this.paragraphList = paragraphs;
        this.paragraphContent = paragraphContent;
        this.showAutoPay = showAutoPay;
        this.showTipByVipPay = showTipByVipPay;
        this.oldGold = oldGold;
        this.secret = secret;
    }

    /**
     * Leaves every field at its declared default, e.g. correctionState 1 and sendRequest true, for
     * code that fills the fields afterwards.
     */
    public ChapterBean() {
    }

}
