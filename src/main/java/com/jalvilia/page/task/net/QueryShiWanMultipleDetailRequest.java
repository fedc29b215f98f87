/*
 * Parameterless request passed "queryShiWanMultipleDetail" and "1.0" to its base class.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryShiWanMultipleDetailRequest extends BaseRequest {


    public QueryShiWanMultipleDetailRequest(){
        super("queryShiWanMultipleDetail","1.0");
    }


}
