/*
 * Captures the context, field map, timestamp and nonce when an integrity token request is made.
 * When the request succeeds, it passes them to IL1Iii on the stored Lu4e281u4e281u4e28I_2 together
 * with the returned token string. In that call the token sits between the timestamp and the nonce.
 */
package app.integrity;

import app.auth.support.FieldMap;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import io.privonor.protection.Lu4e281u4e281u4e28I_2;

import java.util.Objects;

public final class IntegrityTokenListener implements OnSuccessListener {
    public final Lu4e281u4e281u4e28I_2 protection;
    public final Context context;
    public final FieldMap payload;
    public final long timestamp;
    public final long nonce;

    public IntegrityTokenListener(Lu4e281u4e281u4e28I_2 cardOverTurnCallback, Context context, FieldMap fieldMap, long j, long j2) {
        this.protection = cardOverTurnCallback;
        this.context = context;
        this.payload = fieldMap;
        this.timestamp = j;
        this.nonce = j2;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object integrityTokenResponseObj) {
        Lu4e281u4e281u4e28I_2 cardOverTurnCallback = this.protection;
        // The cast assumes the task yields an IntegrityTokenResponse, and any other result type
        // throws ClassCastException.
        IntegrityTokenResponse integrityTokenResponse = (IntegrityTokenResponse) integrityTokenResponseObj;
        Objects.requireNonNull(cardOverTurnCallback);
        cardOverTurnCallback.IL1Iii(this.context, this.payload, this.timestamp, integrityTokenResponse.token(), this.nonce);
    }
}
