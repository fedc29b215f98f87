/*
 * Request for method addAppFindVisitRecord, version 1.0, carrying the find type and item id
 * exactly as given.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class AddAppFindVisitRecordReq extends BaseRequest {
    private String findType;
    private String findItemId;

    public AddAppFindVisitRecordReq(String findType, String findItemId){
        super("addAppFindVisitRecord", "1.0");
        this.findType = findType;
        this.findItemId = findItemId;
    }
}
