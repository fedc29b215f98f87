/*
 * Serializable "updateNovelParagraphCommentZanState" request that names one paragraph comment by
 * novel, chapter, paragraph and comment ids and adds zanState, each kept as the string passed in;
 * userId comes from UserSession when the object is built.
 */
package com.jalvilia.page.myComment.entity;

import app.common.UserSession;

import java.io.Serializable;

public class UpdateNovelParagraphCommentZanStateRequest implements Serializable {
    public String Method = "updateNovelParagraphCommentZanState";
    /*用户的open id*/
    public String userId = UserSession.getOpenId();
    public String novelId;
    public String chapterId;
    public String paragraphId;
    public String commentId;

    /**
     * zanState is free text; no check limits which values are sent.
     */
    public String zanState;

    public UpdateNovelParagraphCommentZanStateRequest(  String novelId,
                                                        String chapterId, String paragraphId,
                                                        String commentId, String zanState) {
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.commentId = commentId;
        this.zanState = zanState;
    }
}
