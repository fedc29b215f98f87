/*
 * Serializable "deleteNovelParagraphComment" request that names one comment by novel, chapter,
 * paragraph and comment ids, stored as strings without checks.
 */
package com.jalvilia.page.myComment.entity;

import app.common.UserSession;

import java.io.Serializable;

public class DeleteNovelParagraphCommentRequest implements Serializable {
   public String Method = "deleteNovelParagraphComment";
    /**
     * Read from UserSession during construction, so a request built before a session change keeps
     * the old id.
     */
    public String userId = UserSession.getOpenId();
    public String novelId;
    public String chapterId;
    public String paragraphId;
    public String commentId;

    public DeleteNovelParagraphCommentRequest(   String novelId,
                                                 String chapterId, String paragraphId,
                                                 String commentId ){
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.commentId = commentId;
    }
}
