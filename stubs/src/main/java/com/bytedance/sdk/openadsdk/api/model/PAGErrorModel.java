// Stand-in for Pangle's error value (Pangle SDK not served); see PAGSdk.java.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGErrorModel {
    public final int errorCode;
    public final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
