/*
 * Request passed "userReceiveShiWanPaiHangBaoXiang" and "1.0" carrying the caller's taskIssueId.
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class UserReceiveShiWanPaiHangBaoXiangRequest extends BaseRequest {

    private String taskIssueId;

    /**
     * Marked transient, so Java serialization and serializers honouring that modifier leave it
     * out.
     */
    transient private String userid = UserSession.getOpenId();

    public UserReceiveShiWanPaiHangBaoXiangRequest(String taskIssueId){
        super("userReceiveShiWanPaiHangBaoXiang","1.0");
        this.taskIssueId = taskIssueId;

    }

}
