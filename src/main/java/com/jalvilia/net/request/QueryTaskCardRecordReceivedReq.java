package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryTaskCardRecordReceivedReq extends BaseRequest {

    public int pageSize;//每页条数
    public int pageIndex;//页码
    public long endTime;//时间戳 //上一页截止时间
    public String taskId;//否 任务类型 1.观看免广 2.观看小说 3.连续签到 4.观看短剧 5.快手短剧 6.ZSJ 7.快手短剧线下
    /**
     * Both ints are pageIndex then pageSize, and a swapped call still compiles. endTime is the
     * previous page's cutoff.
     */
    public QueryTaskCardRecordReceivedReq(int pageIndex, int pageSize, long endTime,String taskId) {
        super("queryTaskCardRecordReceived", "1.0");
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.endTime = endTime;
        this.taskId = taskId;
    }
}
