/*
 * Serves as one listener for both outcomes of a Play services task, and reads its two untyped
 * fields differently on each path. On failure, protection is cast to Lu4e281u4e281u4e28I_2 and
 * payload to FieldMap, and the exception is passed on with the message "integrity token error". On
 * success, protection is cast to SharedPreferencesProvider.I1I_2 and payload to Context, and the
 * App Set ID and its scope are put into that object's IL1Iii before l丨Li1LL is called with the
 * context. The constructor arguments must therefore match the callback that will fire, or the
 * casts throw ClassCastException.
 */
package app.integrity;

import app.auth.support.FieldMap;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.privonor.protection.PrivonorProtectionException;
import io.privonor.protection.Lu4e281u4e281u4e28I_2;
import io.privonor.sdk.IL11Lu4e28_2;
import io.privonor.sdk.SharedPreferencesProvider;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppSetIdCallback implements OnFailureListener, OnSuccessListener {
    /**
     * The type this holds depends on the callback, so see the casts in onFailure and onSuccess.
     */
    public final Object protection;
    public final Object payload;

    public AppSetIdCallback(Object obj, Object obj2) {
        this.protection = obj;
        this.payload = obj2;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Lu4e281u4e281u4e28I_2 cardOverTurnCallback = (Lu4e281u4e281u4e28I_2) this.protection;
        FieldMap fieldMap = (FieldMap) this.payload;
        Objects.requireNonNull(cardOverTurnCallback);
        // An ApiException is wrapped in a PrivonorProtectionException whose message adds the
        // status code, and the original stays as the cause; any other exception is passed on
        // unchanged.
        if (exc instanceof ApiException) {
            ApiException apiException = (ApiException) exc;
            String statusMessage = apiException.getMessage();
            cardOverTurnCallback.I丨L.ILil("integrity token error", fieldMap, new PrivonorProtectionException("integrity token api error, Status code: " + apiException.getStatusCode() + " Message: " + statusMessage, apiException));
            return;
        }
        cardOverTurnCallback.I丨L.ILil("integrity token error", fieldMap, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        SharedPreferencesProvider.I1I_2 preferences = (SharedPreferencesProvider.I1I_2) this.protection;
        Context context = (Context) this.payload;
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        AtomicBoolean atomicBoolean = IL11Lu4e28_2.l丨Li1LL;
        preferences.IL1Iii.put("PRIVONOR_APP_SET_IO", appSetIdInfo.getId());
        // A scope value of 1 is stored as "app", and any other value is stored as "developer".
        preferences.IL1Iii.put("PRIVONOR_APP_SET_SCOPE", appSetIdInfo.getScope() == 1 ? "app" : "developer");
        preferences.l丨Li1LL(context);
    }
}
