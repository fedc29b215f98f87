/*
 * Parameterless request passed "getIncentiveGold" and "1.0" to its base.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class GetIncentiveGoldReq extends BaseRequest {

    public GetIncentiveGoldReq(){
        super("getIncentiveGold","1.0");
    }

}
