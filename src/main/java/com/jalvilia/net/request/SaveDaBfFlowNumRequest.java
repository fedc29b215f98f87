package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Builds a saveDaBfFlowNum version 2.0 request from a code, an ad count, a return flag and a
 * message, with an optional ad source.
 */
public class SaveDaBfFlowNumRequest  extends BaseRequest {

    private String  code;
    private String  adsNum;
    private String  returnFlag;
    private String  returnMsg;
    private String  adSource;


    /**
     * Leaves adSource null; use the five-argument form when the source is known.
     */
    public SaveDaBfFlowNumRequest(String code, String adsNum, String returnFlag, String returnMsg) {
        super("saveDaBfFlowNum", "2.0");
        this.code = code;
        this.adsNum = adsNum;
        this.returnFlag = returnFlag;
        this.returnMsg = returnMsg;
    }

    /**
     * Same as the four-argument form, but also records adSource.
     */
    public SaveDaBfFlowNumRequest(String code, String adsNum, String returnFlag, String returnMsg,String adSource) {
        super("saveDaBfFlowNum", "2.0");
        this.code = code;
        this.adsNum = adsNum;
        this.returnFlag = returnFlag;
        this.returnMsg = returnMsg;
        this.adSource = adSource;
    }
}
