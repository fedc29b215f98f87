/*
 * Serializable payload asking for the batch unlock options of one chapter of a novel, with its
 * method name fixed in a field.
 */
package com.jalvilia.page.read.entity;

import app.common.UserSession;

import java.io.Serializable;

public class BatchUnlockOptionRequest implements Serializable {
    private String chapterId;
    private String Method = "batchUnlockOption";
    /**
     * Field initializers run before the constructor body, so the user id is set before the novel
     * and chapter ids.
     */
    private String userId = UserSession.getOpenId();
    private String novelId;

    public BatchUnlockOptionRequest(String novelId, String chapterId) {
        this.novelId = novelId;
        this.chapterId = chapterId;
    }
}
