/*
 * Supplies the client factory for an Api whose options are AuthProxyOptions. It forwards the
 * framework's context, looper, settings and both connection callbacks straight into a new zzbe.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzbe;

public final class AuthProxyClientBuilder extends Api.AbstractClientBuilder {
    @NonNull
    @Override
    public final Api.Client buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientSettings, @Nullable Object options, @NonNull ConnectionCallbacks connectionCallbacks, @NonNull OnConnectionFailedListener onConnectionFailedListener) {
        // A null options value passes this cast unchanged. Options of any other type throw
        // ClassCastException here at build time, not when the Api is registered.
        return new zzbe(context, looper, clientSettings, (AuthProxyOptions) options, connectionCallbacks, onConnectionFailedListener);
    }
}
