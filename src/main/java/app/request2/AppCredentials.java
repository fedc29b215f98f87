/*
 * Holds an app id, a user id and an optional security token. The two-argument constructor leaves
 * the token null, while the Builder constructor copies all three values as they stand; toString
 * prints one value per line for logging.
 */
package app.request2;

import androidx.annotation.NonNull;

import app.billing2.BillingUtils;

public class AppCredentials {
    // Default empty credentials
    public static AppCredentials EMPTY = new AppCredentials("", "");

    public final String appId;
    public final String securityToken;
    /**
     * Unlike the other two fields this is not final, so the user id can change after construction.
     */
    public String userId;

    public AppCredentials(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
        this.securityToken = null;
    }

    // Format output for logging and debugging
    @Override
    public String toString() {
        return String.format("AppId - %s\nUserId - %s\nSecurityToken - %s",
                appId,
                BillingUtils.isNotEmpty(userId) ? userId : "N/A",
                BillingUtils.isNotEmpty(securityToken) ? securityToken : "N/A");
    }

    public AppCredentials(Builder builder) {
        this.appId = builder.appId;
        this.userId = builder.userId;
        this.securityToken = builder.securityToken;
    }

    public static class Builder {
        public String appId;
        public String userId;
        public String securityToken;

        public Builder(@NonNull String appId) {
            // Only appId is trimmed here; userId and securityToken are public fields that callers
            // set directly before passing the builder to AppCredentials.
            this.appId = BillingUtils.trimOrNull(appId);
        }
    }
}
