/*
 * Request for method CheckVesionAppso, version 1.0, with no extra fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class CheckVesionAppsoRequest extends BaseRequest {
    public CheckVesionAppsoRequest() {
        super("CheckVesionAppso", "1.0");
    }
}
