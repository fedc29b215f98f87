/*
 * Holds a serializable payload for the googleDecryAndVer call: the integrity token passed in, plus
 * the device code and user id, which are looked up once as each instance is built.
 */
package com.jalvilia.net.request;

import app.common.DeviceIdUtils;
import app.common.UserSession;

import com.jalvilia.App;

import java.io.Serializable;

public class GoogleDecryAndVerRequest  implements Serializable {
    private String Method = "googleDecryAndVer";

    /**
     * 版本号
     */
    private String Infversion = "2.0";

    private String mode = "standard";

    /**
     * 设备号
     */
    private String deviceCode = DeviceIdUtils.getDeviceId(App.getInstance());

    /**
     * 用户ID
     */
    private String userid = UserSession.getOpenId();

    /**
     * Assigned only by the constructor and never changed afterwards.
     */
    private String integrityToken;

    public GoogleDecryAndVerRequest(String integrityToken) {
        this.integrityToken = integrityToken;
    }
}
