/*
 * Serializable payload, not a BaseRequest, for method getPlayIntegrityNonce, version 2.0, in
 * standard mode. The device code and user id are read once, when the object is constructed.
 */
package com.jalvilia.net.request;

import app.common.DeviceIdUtils;
import app.common.UserSession;

import com.jalvilia.App;

import java.io.Serializable;

/**
 * 谷歌 Genuine 接口参数
 */
public class GetPlayIntegrityNonceRequest implements Serializable {

    private String Method = "getPlayIntegrityNonce";
    private String Infversion = "2.0";
    //标准
    private String mode = "standard";
    private String deviceCode = DeviceIdUtils.getDeviceId(App.Companion.getInstance3());
    private String userid = UserSession.getOpenId();
}
