package app.request;

import android.content.Intent;

/**
 * Receives the intent returned by a request.
 */
public interface IntentListener extends ErrorListener {
    /**
     * @param intent the intent returned by the request.
     */
    void onIntent(Intent intent);
}
