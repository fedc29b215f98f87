/*
 * Holds one correction with its id, vote count and changed paragraph text, plus an isSelected flag
 * that starts false.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class Correction implements Serializable {
    private int correctionId;
    private int voteNum;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns this so a call can be chained, e.g. correction.setSelected(true).getVoteNum(). The
     * other setters return void.
     */
    public Correction setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    private boolean isSelected=false;

    private String changedParagraphContent;

    public void setChangedParagraphContent(String changedParagraphContent) {
        this.changedParagraphContent = changedParagraphContent;
    }

    public String getChangedParagraphContent() {
        return changedParagraphContent;
    }

    public void setCorrectionId(int correctionId) {
        this.correctionId = correctionId;
    }

    public int getCorrectionId() {
        return correctionId;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public int getVoteNum() {
        return voteNum;
    }
}
