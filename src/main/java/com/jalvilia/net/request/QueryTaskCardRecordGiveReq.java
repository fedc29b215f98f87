package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryTaskCardRecordGiveReq extends BaseRequest {

    public int pageSize;//每页条数
    public int pageIndex;//页码
    public long endTime;//时间戳 //上一页截止时间
    public String taskId;//否 任务类型 0.不限 1.观看免广 2.观看小说 3.邀请好友 4.观看短剧 5.快手短剧 6.ZSJ 7.快手短剧线下
    /**
     * Arguments take pageIndex before pageSize, the reverse of the field order; a swapped call
     * still compiles.
     */
    public QueryTaskCardRecordGiveReq(int pageIndex, int pageSize, long endTime,String taskId) {
        super("queryTaskCardRecordGive", "1.0");
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.endTime = endTime;
        this.taskId = taskId;
    }
}
