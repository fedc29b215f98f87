/*
 * Request for method getFindHotCommentList, version 1.0, asking for one page by index and size.
 * Both are public fields, so they stay mutable after construction.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetFindHotCommendListReq  extends BaseRequest {
    public int pageIndex ;
    public int pageSize ;

    public GetFindHotCommendListReq(int pageIndex, int pageSize){
        super("getFindHotCommentList", "1.0");
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }


}
