/*
 * Request passed "saveReadChallengeTaskTime" and "1.0" with public taskId, readingMemberId and
 * type; its constructor takes taskId before readingMemberId.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveReadChallengeTaskTimeReq extends BaseRequest {




    public String readingMemberId;
    public String taskId;

    public String type;

    public SaveReadChallengeTaskTimeReq(String taskId, String readingMemberId, String type){
        super("saveReadChallengeTaskTime","1.0");
        this.taskId = taskId;
        this.readingMemberId = readingMemberId;
        this.type = type;
    }
}
