/*
 * Creates sign-in clients from GoogleSignInOptions and reports the scopes those options imply.
 * Both methods read the same untyped options object the framework passes in, cast to
 * GoogleSignInOptions.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @NonNull
    @Override
    public final Api.Client buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientSettings, @Nullable Object options, @NonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks, @NonNull GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Null options reach the constructor as null. An options object of another type fails the
        // cast with ClassCastException.
        return new zbe(context, looper, clientSettings, (GoogleSignInOptions) options, connectionCallbacks, onConnectionFailedListener);
    }

    @NonNull
    @Override
    public final List getImpliedScopes(@Nullable Object options) {
        // Null options yield an empty list rather than null, so callers can iterate the result
        // without a check. Otherwise the options' own scope list is returned as is.
        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
        return signInOptions == null ? Collections.emptyList() : signInOptions.getScopes();
    }
}
