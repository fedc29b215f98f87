/*
 * Parameterless request passed "joinReadChallenge" and "1.0" to its base.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class JoinReadChallengeReq extends BaseRequest {


    public JoinReadChallengeReq(){
        super("joinReadChallenge","1.0");
    }

}
