/*
 * Sign-out callback for a zabq: when IL1Iii fires, it posts a SignOutDisconnectTask to the handler
 * in the zabq's iIi1.l1IIi1丨, so the disconnect runs on that handler's thread.
 */
package app.apiclient;

import android.os.Handler;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class SignOutCallback implements BaseGmsClient.SignOutCallbacks {
    public final zabq clientManager;

    public SignOutCallback(zabq zabqVar) {
        this.clientManager = zabqVar;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks
    public final void IL1Iii() {
        Handler handler;
        handler = this.clientManager.iIi1.l1IIi1丨;
        handler.post(new SignOutDisconnectTask(this));
    }
}
