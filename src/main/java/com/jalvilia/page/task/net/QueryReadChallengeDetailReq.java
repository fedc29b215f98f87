/*
 * Parameterless request passed "queryReadChallengeDetail" and "1.0" to its base class.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryReadChallengeDetailReq extends BaseRequest {



    public QueryReadChallengeDetailReq(){
        super("queryReadChallengeDetail","1.0");
    }
}
