/*
 * Request for method getTaskCardContent, version 1.0, with a type and a task id. The two-argument
 * constructor leaves cardName as the empty string, while the three-argument one replaces it.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetTaskCardContentReq extends BaseRequest {

    public int type;
    public String cardName = "";
    public String taskId;

    public GetTaskCardContentReq(int type, String taskId) {
        super("getTaskCardContent", "1.0");
        this.type = type;
        this.taskId = taskId;
    }

    public GetTaskCardContentReq(int type, String cardName, String taskId) {
        super("getTaskCardContent", "1.0");
        this.type = type;
        this.cardName = cardName;
        this.taskId = taskId;
    }
}
