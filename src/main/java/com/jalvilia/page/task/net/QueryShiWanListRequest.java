/*
 * Parameterless request passed "queryShiWanList" and "1.0" to its base.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryShiWanListRequest extends BaseRequest {



    public QueryShiWanListRequest(){
        super("queryShiWanList","1.0");

    }


}
