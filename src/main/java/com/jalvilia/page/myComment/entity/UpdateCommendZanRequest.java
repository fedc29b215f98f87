/*
 * Serializable "updateCommendZan" request at interface version 1.0, carrying a comment id and an
 * option string stored unchanged; userid is read from UserSession at construction, and option is
 * the only field with a getter.
 */
package com.jalvilia.page.myComment.entity;

import app.common.UserSession;

import java.io.Serializable;

public class UpdateCommendZanRequest implements Serializable {

    public String Method = "updateCommendZan";
    public String Infversion = "1.0";

    private String commendId;
    private String userid = UserSession.getOpenId();
    private String option;

    public String getOption() {
        return option;
    }

    public UpdateCommendZanRequest(String commendId, String option) {
        this.commendId = commendId;
        this.option = option;
    }
}
