/*
 * Paged "getChapterComments" request at interface version 1.0; the constructor stores pageIndex
 * and pageSize unchecked and fills userId from UserSession at that moment.
 */
package com.jalvilia.page.myComment.entity;

import app.common.UserSession;

import java.io.Serializable;

public class GetMyChapterCommendsReq implements Serializable {
   public String Method = "getChapterComments";
   public String Infversion = "1.0";
   public String userId; /*用户的open id*/
   public int pageIndex;
   public int pageSize;

    public GetMyChapterCommendsReq(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        userId = UserSession.getOpenId();
    }
}
