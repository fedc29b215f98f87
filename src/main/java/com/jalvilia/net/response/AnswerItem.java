/*
 * One answer option with text, ids and score; click starts true, and getItemType returns 0, giving
 * every option one adapter view type.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnswerItem implements MultiItemEntity, Serializable {
    public String answerContent;
    public int answerId;
    public String answerNum;
    public int score;
    public boolean select;
    public boolean click = true;
    public int rightAnswer;

    public AnswerItem(int score) {
        this.score = score;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
