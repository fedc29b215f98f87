/*
 * Parameterless request passed "isJoinReadChallengeTask" and "1.0" to its base class.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class IsJoinReadChallengeTaskReq extends BaseRequest {
    

    public IsJoinReadChallengeTaskReq(){
        super("isJoinReadChallengeTask","1.0");
    }
}
