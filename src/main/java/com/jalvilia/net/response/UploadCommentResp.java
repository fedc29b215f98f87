/*
 * Carries two int values from a comment upload reply, a forbidden flag and a forbidden time,
 * through plain getters and setters with no checks.
 */
package com.jalvilia.net.response;

public class UploadCommentResp {
    private int commentForbidden;
    private int commentForbiddenTime;

    public int getCommentForbidden() {
        return commentForbidden;
    }

    public int getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public void setCommentForbidden(int commentForbidden) {
        this.commentForbidden = commentForbidden;
    }

    public void setCommentForbiddenTime(int commentForbiddenTime) {
        this.commentForbiddenTime = commentForbiddenTime;
    }
}
