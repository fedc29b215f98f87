/*
 * Pairs the Intent to launch with the request code IntentRouter derives from its hash code, for
 * launching and for matching the result.
 */
package app.activityresult;

import android.content.Intent;

public class RequestIntent {
    public Intent intent;
    public int requestCode;

    public RequestIntent(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
