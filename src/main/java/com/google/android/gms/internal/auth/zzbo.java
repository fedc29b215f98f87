/*
 * ProxyClient built on GoogleApi for AuthProxy.API. Each public method wraps a call object (zzbk
 * for the header, zzbl for a proxy request) and a numeric feature ID into a TaskApiCall, then
 * submits it and returns the resulting Task. The header lookup goes through doRead and the proxy
 * request through doWrite, so GoogleApi treats them as a read and a write respectively.
 */
package com.google.android.gms.internal.auth;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.auth.api.proxy.ProxyClient;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class zzbo extends GoogleApi implements ProxyClient {

    /**
     * A null options argument falls back to AuthProxyOptions.丨lL, so the superclass never receives
     * null options; the Context constructor below does the same.
     */
    public zzbo(@NonNull Activity activity, @Nullable AuthProxyOptions options) {
        super(activity, AuthProxy.API,
                options == null ? AuthProxyOptions.丨lL : options,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public zzbo(@NonNull Context context, @Nullable AuthProxyOptions options) {
        super(context, AuthProxy.API,
                options == null ? AuthProxyOptions.丨lL : options,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task<String> getSpatulaHeader() {
        TaskApiCall.Builder builder;

        builder = TaskApiCall.builder();

        zzbk spatulaHeaderCall;
        spatulaHeaderCall = new zzbk(this);
        // The builder's IL1Iii field holds the call that runs later; zzbk gets this client so it
        // can reach back to it.
        builder.IL1Iii = spatulaHeaderCall;

        int featureId;
        featureId = 1520;
        // Each call carries its own feature ID: 1520 here, 1518 for proxy requests.
        builder.I丨L = featureId;

        TaskApiCall readCall = builder.build();

        return doRead(readCall);
    }

    public final Task<ProxyResponse> performProxyRequest(@NonNull ProxyRequest request) {
        TaskApiCall.Builder builder;
        ProxyRequest proxyRequest;

        builder = TaskApiCall.builder();

        proxyRequest = request;

        zzbl proxyRequestCall;
        // The request is passed on unchanged, without a null check at this level.
        proxyRequestCall = new zzbl(this, proxyRequest);

        builder.IL1Iii = proxyRequestCall;

        int featureId;
        featureId = 1518; // 0x5EE
        builder.I丨L = featureId;

        TaskApiCall writeCall = builder.build();

        return doWrite(writeCall);
    }
}
