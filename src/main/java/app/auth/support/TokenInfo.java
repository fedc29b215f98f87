/*
 * Abstract holder of an access token, provider id and tenant id, each nullable.
 */
package app.auth.support;

import androidx.annotation.Nullable;

public abstract class TokenInfo {
    @Nullable
    public abstract String getAccessToken();

    @Nullable
    public abstract String getProviderId();

    @Nullable
    public abstract String getTenantId();
}
