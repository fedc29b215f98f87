/*
 * Serializable payload for confirming a batch unlock of a chapter. It does not extend BaseRequest,
 * so it carries its own method name in the Method field.
 */
package com.jalvilia.page.read.entity;

import app.common.UserSession;

import java.io.Serializable;

public class BatchUnlockConfirmRequest implements Serializable {
    private String batchUnlockId;
    private String chapterId;
    private String Method = "batchUnlockConfirm";
    /**
     * Read from UserSession once, while the object is built, so a later change of session leaves
     * this value as it was.
     */
    private String userId = UserSession.getOpenId();
    private String novelId;

    public BatchUnlockConfirmRequest(String batchUnlockId, String novelId, String chapterId) {
        this.batchUnlockId = batchUnlockId;
        this.novelId = novelId;
        this.chapterId = chapterId;
    }
}
