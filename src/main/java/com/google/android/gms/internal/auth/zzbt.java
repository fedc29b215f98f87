/*
 * ProxyApi for the GoogleApiClient style: each method checks its arguments for null, wraps them in
 * an operation object (zzbq for a proxy request, zzbs for the header) and hands it to client.Ilil,
 * returning the PendingResult that comes back.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.Objects;

public final class zzbt implements ProxyApi {
    @Override
    public final PendingResult<ProxyApi.ProxyResult> performProxyRequest(GoogleApiClient client, ProxyRequest request) {
        // A null client or request throws NullPointerException before anything is queued.
        Objects.requireNonNull(client, "null reference");
        Objects.requireNonNull(request, "null reference");

        zzbq proxyRequestOp = new zzbq(this, client, request);

        PendingResult pendingResult = client.Ilil(proxyRequestOp);

        return pendingResult;
    }

    public final PendingResult<ProxyApi.SpatulaHeaderResult> getSpatulaHeader(GoogleApiClient client) {
        Objects.requireNonNull(client, "null reference");

        zzbs spatulaHeaderOp = new zzbs(this, client);

        PendingResult pendingResult = client.Ilil(spatulaHeaderOp);
        return pendingResult;
    }
}
