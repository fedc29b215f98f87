/*
 * Standalone payload, not a BaseRequest, that holds its method name saveFirebaseCheckException and
 * version 2.0 in its own fields, plus a verification id and a reason. toString prints the version,
 * id and reason but not the method name.
 */
package com.jalvilia.net.request;

/**
 * 异常认证
 */
public class FbFailRequest {

    private String Method="saveFirebaseCheckException";
    private String Infversion = "2.0";

    private String verificationID;
    private String reason;


    public FbFailRequest(String verificationID, String reason) {
        this.verificationID = verificationID;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "reason{" +
                "Infversion='" + Infversion + '\'' +
                ", verificationID='" + verificationID + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
