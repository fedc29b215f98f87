/*
 * Sends SignInSuccessfully with only the name and version; the signInType argument is not kept.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SignInSuccessfullyRequest  extends BaseRequest {

    public SignInSuccessfullyRequest(String signInType) {
        super("SignInSuccessfully", "1.0");
    }
}
