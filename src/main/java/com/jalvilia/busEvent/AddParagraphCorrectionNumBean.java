/*
 * Payload naming a paragraph within a chapter, by selected index, for a correction-count update.
 * The three-argument constructor leaves clear at 0 and add at false. The four-argument one also
 * stores clear and sets add to true.
 */
package com.jalvilia.busEvent;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;

import java.io.Serializable;

public class AddParagraphCorrectionNumBean implements Serializable {
    private int selectIndex;
    private Paragraph mParagraph;
    private ChapterBean mChapterBean;
    /**
     * Stays 0 unless the four-argument constructor or a direct assignment sets it.
     */
    public int clear;
    public boolean add;


    public AddParagraphCorrectionNumBean(int selectIndex, Paragraph paragraph, ChapterBean chapterBean) {
        this.selectIndex = selectIndex;
        this.mParagraph = paragraph;
        this.mChapterBean = chapterBean;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public ChapterBean getmChapterBean() {
        return mChapterBean;
    }

    public Paragraph getmParagraph() {
        return mParagraph;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setmChapterBean(ChapterBean mChapterBean) {
        this.mChapterBean = mChapterBean;
    }

    public void setmParagraph(Paragraph mParagraph) {
        this.mParagraph = mParagraph;
    }

    /**
     * Marks the payload as an addition whatever clear value is passed, unlike the three-argument
     * constructor.
     */
    public AddParagraphCorrectionNumBean(int selectIndex, Paragraph paragraph, ChapterBean chapterBean, int clear) {
        this.selectIndex = selectIndex;
        this.mParagraph = paragraph;
        this.mChapterBean = chapterBean;
        this.clear = clear;
        add = true;
    }
}
