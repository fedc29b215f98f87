/*
 * Runnable posted by SignOutCallback; it disconnects the zabq's I丨iL client with a reason made of
 * the client's class name followed by a signed-out note.
 */
package app.apiclient;

import com.google.android.gms.common.api.Api;

public final class SignOutDisconnectTask implements Runnable {
    public final SignOutCallback owner;

    public SignOutDisconnectTask(SignOutCallback signOutCallback) {
        this.owner = signOutCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Api.Client client;
        client = this.owner.clientManager.I丨iL;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
