/*
 * Declares a bridge interface that dispatches named events with an optional Bundle, stores an
 * object under two string keys, and registers observers for a name, possibly returning no token.
 */
package app.bridge2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface EventBridge {
    @KeepForSdk void dispatchEvent(@NonNull String str, @NonNull String str2, @Nullable Bundle bundle);
    @KeepForSdk interface Observer2 {
    }

    @KeepForSdk interface Token {
    }

    @KeepForSdk @Nullable Token registerObserver(@NonNull String str, @NonNull Observer2 observer);

    @KeepForSdk void putValue(@NonNull String str, @NonNull String str2, @NonNull Object obj);
}
