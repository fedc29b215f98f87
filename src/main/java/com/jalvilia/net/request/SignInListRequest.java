/*
 * Builds a SignInList request for a given position; the no-argument form uses "taskCenter".
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SignInListRequest extends BaseRequest {

    private String position;

    public SignInListRequest(String position) {
        super("SignInList", "1.0");
        this.position = position;
    }

    /**
     * This default is used when the caller names no position.
     */
    public SignInListRequest() {
        super("SignInList", "1.0");
        this.position = "taskCenter";
    }

}
