/*
 * Request for method GetFindInitInformation, version 1.0, with no fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetFindInitInformationReq extends BaseRequest {

    public GetFindInitInformationReq() {
        super("GetFindInitInformation", "1.0");
    }

}
