/*
 * Paged request for method GetFindNewestNovelList, version 1.0, with a page index, a page size and
 * a query time given as a long.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetFindNewestNovelListReq extends BaseRequest {

    private int pageIndex;
    private int pageSize;
    private long queryTime;

    public GetFindNewestNovelListReq(int pageIndex,int pageSize,long queryTime){
        super("GetFindNewestNovelList", "1.0");

        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.queryTime = queryTime;
    }
}
