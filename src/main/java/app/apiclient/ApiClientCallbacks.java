/*
 * Receives connection progress and sign-in results for one API client and forwards them to the
 * entry that GoogleApiManager keeps under apiKey in its map L11丨丨丨1. IL1Iii does not act in place;
 * it posts a LocalStrings runnable to the manager's handler l1IIi1丨. The @WorkerThread methods
 * look up the entry and pass failures or suspension codes to it. ILil stores the accessor and
 * scopes, and if serviceRequested is set it asks the client for its remote service right away.
 */
package app.apiclient;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zacs;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * 单个客户端的连接进度与登录结果回调
 */
public final class ApiClientCallbacks implements BaseGmsClient.ConnectionProgressReportCallbacks, zacs {
    public final Api.Client client;
    public final ApiKey apiKey;
    @Nullable
    public IAccountAccessor accessor;
    @Nullable
    public Set scopes;
    // 为 true 时, 登录成功后立即请求远程服务
    public boolean serviceRequested;
    public final GoogleApiManager manager;
    @Override
    @WorkerThread
    public final void I1I(ConnectionResult connectionResult) {
        zabq clientEntry = (zabq) manager.L11丨丨丨1.get(apiKey);
        // If the map has no entry for this key, the result is dropped.
        if (clientEntry != null) clientEntry.丨lL(connectionResult);
    }
    @Override
    public final void IL1Iii(@NonNull ConnectionResult connectionResult) {
        manager.l1IIi1丨.post(new LocalStrings(this,connectionResult));
    }
    @Override
    @WorkerThread
    public final void ILil(@Nullable IAccountAccessor event,@Nullable Set scope) {
        if (event == null||scope == null){
            Log.wtf("GoogleApiManager","Received null response from onSignInSuccess", new Exception());
            // A null accessor or scope set counts as a failed sign-in: ConnectionResult(4) goes
            // through I1I, and the stored accessor and scopes keep their previous values.
            I1I(new ConnectionResult(4));
            return;
        }
        this.accessor = event;
        this.scopes = scope;
        if (serviceRequested) client.getRemoteService(accessor, scopes);
    }
    @Override
    @WorkerThread
    public final void  I丨L(int i) {
        zabq clientEntry = (zabq) manager.L11丨丨丨1.get(apiKey);
        if (clientEntry!=null){
            // When the entry's Lil flag is set, the suspension is reported as a
            // ConnectionResult(17) failure instead of passing cause i to the entry's I1I.
            if (clientEntry.Lil){
                ConnectionResult connectionResult = new ConnectionResult(17);
                clientEntry.丨lL(connectionResult);
            }else clientEntry.I1I(i);
        }
    }
    public ApiClientCallbacks(GoogleApiManager googleApiManager,Api.Client apiClient,ApiKey apiKey) {
        this.manager = googleApiManager;
        this.accessor = null;
        this.scopes = null;
        // Nothing in this class sets serviceRequested to true, so ILil only stores the sign-in
        // result until the flag is set elsewhere.
        this.serviceRequested = false;
        this.client = apiClient;
        this.apiKey = apiKey;
    }
}
