/*
 * Request for method GetMyApprenticeNum, version 1.0, with no fields of its own.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 我的徒弟人数
 */
public class GetMyApprenticeNumRequest extends BaseRequest {

    public GetMyApprenticeNumRequest() {
        super("GetMyApprenticeNum", "1.0");
    }

}
