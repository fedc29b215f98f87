/*
 * Handles connection callbacks for the wrapped zaaw. A successful connect starts sign-in through
 * the zaaw's zae with a SignInCallback for the same zaaw. A failed connect is handled under the
 * zaaw's ILil lock.
 */
package app.apiclient;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.signin.zae;

import java.util.Objects;

public final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    public final zaaw apiClient;

    @Override
    public final void ILil(@Nullable Bundle bundle) {
        // Both zaaw fields must be non-null; either one missing throws NullPointerException with
        // "null reference" before sign-in starts.
        Objects.requireNonNull(apiClient.lI丨lii, "null reference");
        zae signInClient = apiClient.ILL;
        Objects.requireNonNull(signInClient, "null reference");
        signInClient.I1I(new SignInCallback(apiClient));
    }

    @Override
    public final void I丨L(@NonNull ConnectionResult result) {
        apiClient.ILil.lock();
        try {
            // The retry path needs the Ll丨1 flag set and iI1i丨I false on the result; it calls
            // l丨Li1LL then ILL. Any other failure goes to L丨1丨1丨I.
            if (apiClient.Ll丨1 && !result.iI1i丨I()) {
                apiClient.l丨Li1LL();
                apiClient.ILL();
            } else {
                apiClient.L丨1丨1丨I(result);
            }
        } finally {
            apiClient.ILil.unlock();
        }
    }

    public ConnectionListener(zaaw zaawVar) {
        apiClient = zaawVar;
    }

    // Suspension needs no handling here.
    @Override
    public final void I1I(int i) {}
}
