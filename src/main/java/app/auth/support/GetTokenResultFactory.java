/*
 * Parses the claims of a token string into a map and wraps the token together with those claims in
 * a ProviderData.
 */
package app.auth.support;

import android.util.Log;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzzh;

import app.auth.credential.ProviderData;

import java.util.HashMap;
import java.util.Map;

public final class GetTokenResultFactory {
    public static final Logger logger = new Logger("GetTokenResultFactory");

    public static ProviderData parseTokenResult(String str) {
        Map<String, Object> map;
        try {
            map = TokenClaimsParser.parseClaims(str);
        } catch (zzzh e) {
            Logger logger2 = logger;
            Object[] objArr = new Object[0];
            Log.e(logger2.IL1Iii, logger2.format("Error parsing token claims", objArr), e);
            // A claims parse failure is logged and replaced by an empty map, so callers still get
            // a ProviderData holding the raw token.
            map = new HashMap<>();
        }
        return new ProviderData(str, map);
    }
}
