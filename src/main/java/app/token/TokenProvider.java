/*
 * Declares a token source: fetchToken returns an asynchronous Task that yields a token string,
 * getToken returns the current token or null, and listeners can be registered.
 */
package app.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {

    @KeepForSdk
    interface Listener {
    }

    @KeepForSdk
    void addListener(Listener paramListener);

    @NonNull
    @KeepForSdk
    Task<String> fetchToken();

    @KeepForSdk
    @Nullable
    String getToken();
}
