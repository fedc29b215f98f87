/*
 * Paged "getMyNovelCommendList" request at interface version 1.0; page values are stored as
 * passed, and userId takes the session open id when the constructor runs.
 */
package com.jalvilia.page.myComment.entity;

import app.common.UserSession;

import java.io.Serializable;

/*
    我的小说书评列表请求结构体
 */
public class GetMyNovelCommendListReq implements Serializable {
   public String Method = "getMyNovelCommendList";
   public String Infversion = "1.0";
   public String userId; /*用户的open id*/
    public int pageIndex;
    public int pageSize;

    public GetMyNovelCommendListReq(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        userId = UserSession.getOpenId();
    }
}
