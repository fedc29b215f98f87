/*
 * Callback handler typed with Intent and Void that hands its callback interfaces to
 * AsyncCallbackHandler.
 */
package app.request;

import android.content.Intent;

import app.request2.AsyncCallbackHandler;

public class IntentTask extends AsyncCallbackHandler<Intent, Void> {
    public IntentTask(Class... callbackIfaces) {
        super(callbackIfaces);
    }
}
