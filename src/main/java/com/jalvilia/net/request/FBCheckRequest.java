/*
 * Request for method saveFirebaseVCodeRecord, version 2.0. It records a phone number together with
 * the SMS content, type and status and a return code, each stored as passed to the constructor.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Fb 认证
 */
public class FBCheckRequest extends BaseRequest {

    private String mobile;

    private String smsContent;
    private String smsType;

    private String smsStatus;

    private String returnCode;

    public FBCheckRequest(String mobile, String message, String smsContent,
                          String smsType, String smsStatus, String returnCode, String msg) {
        super( "saveFirebaseVCodeRecord", "2.0");
        this.mobile = mobile;
        this.smsContent = smsContent;
        this.smsType = smsType;
        this.smsStatus = smsStatus;
        this.returnCode = returnCode;
    }
}
