/*
 * Holds a serializable saveInterGrityError payload with an error message, plus the device code and
 * user id, which are looked up as each instance is created.
 */
package com.jalvilia.net.request;

import app.common.DeviceIdUtils;
import app.common.UserSession;

import com.jalvilia.App;

import java.io.Serializable;

public class SaveInterGrityErrorRequest  implements Serializable {
    private String Method = "saveInterGrityError";

    /**
     * 版本号
     */
    private String Infversion = "2.0";

    /**
     * 设备号
     */
    private String deviceCode = DeviceIdUtils.getDeviceId(App.getInstance());

    /**
     * 用户ID
     */
    private String userid = UserSession.getOpenId();


    /**
     * Set once by the constructor.
     */
    private String errorMsg;

    public SaveInterGrityErrorRequest(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
