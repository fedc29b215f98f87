/*
 * Parameterless request whose only content is the name queryReadReward and version 1.0.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryReadRewardReq extends BaseRequest {
    public QueryReadRewardReq() {
        super("queryReadReward", "1.0");
    }
}
