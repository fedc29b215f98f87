/*
 * Represents a novel together with the reader's progress in it: catalogue data, price and label
 * data, and history fields such as chapter id, number, index and read position. Equality and
 * hashing depend only on novelId, so collections treat two beans with the same id as one book
 * however the other fields differ. Objects come either from the no-argument constructor, which
 * keeps the field defaults, or from the 28-argument constructor, which overwrites the history
 * defaults with whatever it is given.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class NovelBean implements Serializable {

    /**
     * Fixed at 1L; changing it makes Java serialization reject instances written with the old
     * value by throwing InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    public long novelId; // 小说id
    private long create_time;//创建时间
    private String author;//作者
    private int total_chapter;//总章节
    private int words;//总字数
    private String wordsStr;
    private String wordsCustom;//自定义总字数
    private String summary; // 小说简介
    private String photo;//图片
    private int hits;
    private String language_code;//语言编码
    private long update_time;//更新时间
    private int hots;
    private int publish;//发布状态
    public String name; // 小说名字
    private String from_book_id; // 来源小说id
    private String from_channel; // 来源渠道
    private int vip;//是否 vip
    private int status; // 小说完成状态
    public int authorId;
    public String chapterNo;
    public String chapterTitle;//历史章节标题
    public int allowDownload; //是否支持下载
    public int downloaded;
    private String novelCollect = "0"; // 是否收藏
    /**
     * A boxed Long starting at 0L; a null stored through the constructor or
     * setHistoryChapterId(Long) stays null and throws NullPointerException when unboxed into a
     * long.
     */
    private Long historyChapterId = 0L;//历史章节id
    /**
     * Starts at 1, while the index next to it starts at 0.
     */
    private int histtoryChapterNum = 1;//历史章节number
    private int histtoryChapterIndex = 0;//历史章节index
    private int chapterTotalNum;//章节总数量
    private int lastReadPosition;
    public int contractOnlyOne;//是否独家
    public String currentPrice;//本章节现价
    public String originalPrice;//本章原价
    public String originalPhoto;//原始图片
    public String openTime;//打开时间
    public String hotsNew;//热度
    public boolean isEdit;
    /**
     * Starts at -1; the 28-argument constructor replaces it with its 26th argument.
     */
    public int paragraphId = -1; //段落id
    public List<ArticleTag>labelList;//标签
    /**
     * Parameters follow a different order from the fields (novelId is 16th, paragraphId 26th), and
     * many neighbours share the type int or String, so a swapped argument compiles without error.
     * Fields not in the list, such as authorId, chapterTitle, labelList, isEdit and the price
     * fields, keep their defaults of null, 0 or false.
     */
    public NovelBean(long create_time, String author, int total_chapter, int words, String wordsStr, String wordsCustom, String summary, String photo, int hits, String language_code, long update_time, int hots, int publish, String name, String from_book_id, long novelId, String from_channel, int vip, int status, String novelCollect, Long historyChapterId, int histtoryChapterNum, int histtoryChapterIndex, int chapterTotalNum, int lastReadPosition, int paragraphId, int allowDownload, int downloaded) {
        this.create_time = create_time;
        this.author = author;
        this.total_chapter = total_chapter;
        this.words = words;
        this.wordsStr = wordsStr;
        this.wordsCustom = wordsCustom;
        this.summary = summary;
        this.photo = photo;
        this.hits = hits;
        this.language_code = language_code;
        this.update_time = update_time;
        this.hots = hots;
        this.publish = publish;
        this.name = name;
        this.from_book_id = from_book_id;
        this.novelId = novelId;
        this.from_channel = from_channel;
        this.vip = vip;
        this.status = status;
        this.novelCollect = novelCollect;
        this.historyChapterId = historyChapterId;
        this.histtoryChapterNum = histtoryChapterNum;
        this.histtoryChapterIndex = histtoryChapterIndex;
        this.chapterTotalNum = chapterTotalNum;
        this.lastReadPosition = lastReadPosition;
        this.paragraphId = paragraphId;
        this.allowDownload = allowDownload;
        this.downloaded = downloaded;
    }

    /**
     * Although declared after the constructor, these initializers run before any constructor body,
     * so both constructors leave them as empty strings.
     */
    public String recommend = "";//阅读器内容 是否是推荐阅读
    public String homePageName="";//作者名

    public NovelBean() {

    }

    public int authonIsHomePage;

    @Override
    public boolean equals(Object obj) {
        // Fast path for the same reference.
        if(this == obj)
            return true;

        if (obj instanceof NovelBean) {
            NovelBean novelBean = (NovelBean) obj;
            // Compares only novelId; two beans for book 42 with different read positions are
            // equal.
            return this.novelId == novelBean.getNovelId();
        }

        // Reached only for null or a non-NovelBean; Object.equals then compares references, and
        // this == obj was already false, so the result is false.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, which keeps it
        // consistent with equals. Example: novelId 4294967301 (2^32+5) shifts to 1, the XOR gives
        // 2^32+4, and the int cast keeps 4.
        return (int) (novelId ^ (novelId >>> 32));
    }

    /**
     * allowDownload and downloaded are public fields as well as having accessors, so both paths
     * reach the same ints.
     */
    public int getAllowDownload() {
        return allowDownload;
    }


    public long getCreate_time() {
        return create_time;
    }

    public String getAuthor() {
        return author;
    }

    public int getTotal_chapter() {
        return total_chapter;
    }

    public int getWords() {
        return words;
    }

    public String getWordsStr() {
        return wordsStr;
    }

    public String getWordsCustom() {
        return wordsCustom;
    }

    public String getSummary() {
        return summary;
    }

    public String getPhoto() {
        return photo;
    }

    public int getHits() {
        return hits;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getHots() {
        return hots;
    }

    public int getPublish() {
        return publish;
    }

    public String getName() {
        return name;
    }

    public String getFrom_book_id() {
        return from_book_id;
    }

    public String getFrom_channel() {
        return from_channel;
    }

    public int getVip() {
        return vip;
    }

    public int getStatus() {
        return status;
    }

    public String getNovelCollect() {
        return novelCollect;
    }

    public long getNovelId() {
        return novelId;
    }

    public Long getHistoryChapterId() {
        return historyChapterId;
    }

    public int getHisttoryChapterNum(){
        return histtoryChapterNum;
    }

    public int getHisttoryChapterIndex(){
        return histtoryChapterIndex;
    }

    /**
     * Changing novelId while the bean sits in a HashSet or as a HashMap key changes its hash, and
     * lookups then stop finding it.
     */
    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public int getLastReadPosition() {
        return lastReadPosition;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTotal_chapter(int total_chapter) {
        this.total_chapter = total_chapter;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public void setWordsStr(String wordsStr) {
        this.wordsStr = wordsStr;
    }

    public void setWordsCustom(String wordsCustom) {
        this.wordsCustom = wordsCustom;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setHots(int hots) {
        this.hots = hots;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFrom_book_id(String from_book_id) {
        this.from_book_id = from_book_id;
    }

    public void setFrom_channel(String from_channel) {
        this.from_channel = from_channel;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNovelCollect(String novelCollect) {
        this.novelCollect = novelCollect;
    }

    /**
     * This is one of two overloads: a long argument picks this one and is boxed, while a Long
     * argument picks the Long overload below, which can store null.
     */
    public void setHistoryChapterId(long historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public void setHisttoryChapterNum(int histtoryChapterNum){
        this.histtoryChapterNum = histtoryChapterNum;
    }

    public void setHisttoryChapterIndex(int histtoryChapterIndex){
        this.histtoryChapterIndex = histtoryChapterIndex;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public int getChapterTotalNum() {
        return chapterTotalNum;
    }

    public void setChapterTotalNum(int chapterTotalNum) {
        this.chapterTotalNum = chapterTotalNum;
    }

    public void setHistoryChapterId(Long historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }
}
