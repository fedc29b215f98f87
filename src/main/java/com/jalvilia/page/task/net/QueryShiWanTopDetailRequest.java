/*
 * Parameterless request passed "queryShiWanTopDetail" and "1.0" to its base class.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryShiWanTopDetailRequest extends BaseRequest {


    public QueryShiWanTopDetailRequest(){
        super("queryShiWanTopDetail","1.0");
    }


}
