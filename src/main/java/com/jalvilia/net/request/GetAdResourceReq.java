/*
 * Request for method getAdResource, version 2.0, carrying one ad type string that may be null and
 * can be replaced through its setter.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import org.jetbrains.annotations.Nullable;

public final class GetAdResourceReq extends BaseRequest {
    @Nullable
    private String adType;

    public GetAdResourceReq(@Nullable String adType) {
        super("getAdResource", "2.0");

        this.adType = adType;
    }

    @Nullable
    public final String getAdType() {
        return this.adType;
    }

    public final void setAdType(@Nullable String adType) {
        this.adType = adType;
    }
}
