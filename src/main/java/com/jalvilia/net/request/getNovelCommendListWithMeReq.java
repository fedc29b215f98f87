/*
 * Plain holder for a getNovelCommendListAvg query: the novel id, a first-page flag, page size and
 * index, and an optional hot comment id.
 */
package com.jalvilia.net.request;

public class getNovelCommendListWithMeReq {

    private String hotCommentId = "";
    private String novelId;//	是	小说ID
    private String pageFlag;//	是	是否首页
    private int pageSize;//	是	每页条数
    private int pageIndex;//	是	分页页码
    private String Method = "getNovelCommendListAvg";


    public getNovelCommendListWithMeReq(String novelId, String pageFlag, int pageSize, int pageIndex, String hotCommentId) {
        this.novelId = novelId;
        this.pageFlag = pageFlag;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        // A null argument leaves the field at its initial value, so hotCommentId itself is never
        // null.
        if (hotCommentId != null) {
            this.hotCommentId = hotCommentId;
        }

    }
}
