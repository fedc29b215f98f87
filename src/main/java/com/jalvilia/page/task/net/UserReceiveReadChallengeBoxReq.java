/*
 * Request passed "userReceiveReadChallengeBox" and "1.0"; unlike the save-time request, its
 * constructor takes readingMemberId first, then id.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class UserReceiveReadChallengeBoxReq extends BaseRequest {



    public String readingMemberId;
    public String id;

    public UserReceiveReadChallengeBoxReq(String readingMemberId, String id){
        super("userReceiveReadChallengeBox","1.0");
        this.readingMemberId = readingMemberId;
        this.id = id;
    }

}
