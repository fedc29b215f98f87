/*
 * Sends showOpenScreenAdv version 2.0 with a pop id string and a long pop rate, both fixed at
 * construction.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class ShowOpenScreenAdvRequest extends BaseRequest {

    private String popid;
    private long poprate;


    public ShowOpenScreenAdvRequest(String popid, long poprate) {
        super("showOpenScreenAdv", "2.0");
        this.popid = popid;
        this.poprate = poprate;
    }
}
