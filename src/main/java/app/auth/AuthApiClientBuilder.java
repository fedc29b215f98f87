/*
 * Builds the API client for one Api registration. The framework hands over the context, looper,
 * settings and connection callbacks, and this builder passes all of them through unchanged.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.zbd;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class AuthApiClientBuilder extends Api.AbstractClientBuilder {
    @NonNull
    @Override
    public final Api.Client buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientSettings, @Nullable Object options, @NonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks, @NonNull GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The untyped options are cast to zbd. Options of any other type make the cast throw
        // ClassCastException when the client is built, while null passes the cast as null.
        return new com.google.android.gms.internal.auth_api.zbd(context, looper, clientSettings, (zbd) options, connectionCallbacks, onConnectionFailedListener);
    }
}
