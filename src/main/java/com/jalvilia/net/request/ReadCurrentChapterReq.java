/*
 * Describes a readCurrentChapter version 2.0 request for one chapter of a novel. Each of the three
 * constructors sets novelId and chapterNo. One also sets novelChapterId and the answer-question
 * flag, and another sets the current and total chapter strings. Fields that a constructor skips
 * stay null or 0 until a setter fills them.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class ReadCurrentChapterReq extends BaseRequest {
    private String thisChapter;
    private String allChapter;
    /**
     * Has no getter or setter, so only the constructor that takes an int can make it non-zero.
     */
    private int isAnswerQuestion;
    private String novelId;
    private String chapterNo;

    /**
     * Public and preset to 1 for every instance; no constructor changes it.
     */
    public int secretType = 1;

    public  String novelChapterId;

    public ReadCurrentChapterReq(String novelId, String chapterNo) {
        super("readCurrentChapter", "2.0");
        this.novelId = novelId;
        this.chapterNo = chapterNo;
    }

    public String getAllChapter() {
        return allChapter;
    }

    /**
     * Chapter id and chapter number share the chapterNo field, so setChapterId and setChapterNo
     * overwrite each other.
     */
    public String getChapterId() {
        return chapterNo;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getThisChapter() {
        return thisChapter;
    }

    public void setAllChapter(String allChapter) {
        this.allChapter = allChapter;
    }

    public void setChapterId(String chapterId) {
        this.chapterNo = chapterId;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setThisChapter(String thisChapter) {
        this.thisChapter = thisChapter;
    }

    public ReadCurrentChapterReq(String novelId, String chapterNo, String novelChapterId, int isAnswerQuestion) {
        super("readCurrentChapter", "2.0");
        this.novelId = novelId;
        this.chapterNo = chapterNo;
        this.isAnswerQuestion = isAnswerQuestion;
        this.novelChapterId = novelChapterId;
    }

    public ReadCurrentChapterReq(String novelId, String chapterNo, String thisChapter, String allChapter) {
        super("readCurrentChapter", "2.0");
        this.novelId = novelId;
        this.chapterNo = chapterNo;
        this.thisChapter = thisChapter;
        this.allChapter = allChapter;
    }
}
