/*
 * Parameterless request passed "getAppTaskState" and "1.0" to its base.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class GetAppTaskStateRequest extends BaseRequest {



    public GetAppTaskStateRequest(){
        super("getAppTaskState","1.0");
    }
}
