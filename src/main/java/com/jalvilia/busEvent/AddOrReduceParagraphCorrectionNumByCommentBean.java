/*
 * Carries one paragraph-correction count change as a payload: the selected index, the paragraph
 * and its chapter, plus a flag choosing increase or decrease. The constructor sets all four
 * values. Afterwards, setters can replace only the index, paragraph and chapter, while add is a
 * public field read or written directly.
 */
package com.jalvilia.busEvent;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;

import java.io.Serializable;

public class AddOrReduceParagraphCorrectionNumByCommentBean implements Serializable {
    private int selectIndex;
    private Paragraph mParagraph;
    private ChapterBean mChapterBean;
    public boolean add;


    public AddOrReduceParagraphCorrectionNumByCommentBean(int selectIndex, Paragraph paragraph, ChapterBean chapterBean,boolean add) {
        this.selectIndex = selectIndex;
        this.mParagraph = paragraph;
        this.mChapterBean = chapterBean;
        this.add = add;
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
}
