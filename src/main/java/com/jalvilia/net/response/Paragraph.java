/*
 * Holds one paragraph of a chapter, with its number, content, correction count and last comment.
 * Identity rests only on paragraphId: equals compares that id alone and hashCode returns it
 * directly. Two instances with the same id but different content therefore count as equal in sets
 * and maps.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class Paragraph implements Serializable {
    private int chapterId;
    private int paragraphId;
    private int paragraphNo;

    private int correctionNum;
    private String paragraphContent;
    public String lastComment = "";

    public Paragraph(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Paragraph)) return false;

        Paragraph paragraph = (Paragraph) o;

        return paragraphId == paragraph.paragraphId;
    }

    /**
     * Using the id itself as the hash keeps it consistent with equals; for id 42 the hash is 42.
     */
    @Override
    public int hashCode() {
        return paragraphId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getCorrectionNum() {
        return correctionNum;
    }

    public String getLastComment() {
        return lastComment;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public int getParagraphNo() {
        return paragraphNo;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCorrectionNum(int correctionNum) {
        this.correctionNum = correctionNum;
    }

    public Paragraph setLastComment(String lastComment) {
        this.lastComment = lastComment;
        return this;
    }

    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    /**
     * paragraphId is the equality key, so changing it while the object is a HashSet member or a
     * HashMap key leaves it in the wrong bucket.
     */
    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public void setParagraphNo(int paragraphNo) {
        this.paragraphNo = paragraphNo;
    }
}
