package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Reports a user's device run-environment check results through saveAndroidRunEnvironment. All ten
 * values are strings copied from the constructor. There are no setters, so a request cannot change
 * once it is built.
 */
public class SaveAndroidRunEnvironmentRequest  extends BaseRequest {

    private String  userid;
    private String  isEmulator;
    private String  notHasLightSensorManager;
    private String  isFeatures;
    private String  checkIsNotRealPhone;
    private String  checkPipes;
    private String isVpnUsed;
    private String isWifiProxy;
    private String protectorState;
    private String protectorTag;


    /**
     * Every parameter is a String, so the compiler cannot catch swapped arguments; callers must
     * pass them in exactly this order.
     */
    public SaveAndroidRunEnvironmentRequest(String userid, String isEmulator, String notHasLightSensorManager, String isFeatures, String checkIsNotRealPhone, String checkPipes, String isVpnUsed, String isWifiProxy, String protectorState, String protectorTag) {
        super("saveAndroidRunEnvironment", "1.0");
        this.userid = userid;
        this.isEmulator = isEmulator;
        this.notHasLightSensorManager = notHasLightSensorManager;
        this.isFeatures = isFeatures;
        this.checkIsNotRealPhone = checkIsNotRealPhone;
        this.checkPipes = checkPipes;
        this.isVpnUsed = isVpnUsed;
        this.isWifiProxy = isWifiProxy;
        this.protectorState = protectorState;
        this.protectorTag = protectorTag;
    }

}
