/*
 * Serializable "deleteMessage" request holding a message id and an article id as given, plus the
 * user's open id read from UserSession when the object is built.
 */
package com.jalvilia.page.myComment.entity;

import app.common.UserSession;

import java.io.Serializable;

public class DeleteBookCommentRequest implements Serializable {

    public String Method = "deleteMessage";

    private String userid = UserSession.getOpenId();

    private String messageId;

    private String articleId;

    public DeleteBookCommentRequest(String messageId, String articleId) {
        this.messageId = messageId;
        this.articleId = articleId;
    }
}
