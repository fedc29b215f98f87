/*
 * Carries a correction list for one paragraph together with the old text and the text before and
 * after it, plus a voted correction id and a permission flag.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 获取段落纠错列表
 */

public class GetUserParagraphCorrectionListResp implements Serializable {

    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<Correction> correctionList;
    /**
     * An int that reads 0 when the data omits it, so 0 cannot be told apart from an explicit zero
     * here.
     */
    private int myVoteCorrectionId;
    private String nextContent;
    private String oldContent;
    private String prevContent;

    //是否允许纠错
    public int allowCorrection;

    public List<Correction> getCorrectionList() {
        return correctionList;
    }

    public int getMyVoteCorrectionId() {
        return myVoteCorrectionId;
    }

    public String getNextContent() {
        return nextContent;
    }

    public String getOldContent() {
        return oldContent;
    }

    public String getPrevContent() {
        return prevContent;
    }

    public void setCorrectionList(List<Correction> correctionList) {
        this.correctionList = correctionList;
    }

    public void setMyVoteCorrectionId(int myVoteCorrectionId) {
        this.myVoteCorrectionId = myVoteCorrectionId;
    }

    public void setNextContent(String nextContent) {
        this.nextContent = nextContent;
    }

    public void setOldContent(String oldContent) {
        this.oldContent = oldContent;
    }

    public void setPrevContent(String prevContent) {
        this.prevContent = prevContent;
    }

}
