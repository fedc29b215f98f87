/*
 * Request passed "appToTaskCenter" and "1.0" carrying the session token, the fixed target method
 * "SaveReceiveReward" and the caller's rewardId.
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveReceiveRewardRequest extends BaseRequest {


    private String token = UserSession.getUserAppToken();

    private String targetMethod = "SaveReceiveReward";

    private String rewardId;

    public SaveReceiveRewardRequest(String rewardId){
        super("appToTaskCenter","1.0");
        this.rewardId = rewardId;
    }

}
