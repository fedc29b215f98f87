/*
 * Holds one activity result: the returned Intent plus the request and result codes that
 * IntentRouter matches against its own request code.
 */
package app.activityresult;

import android.content.Intent;

public class ActivityResultEvent {
    public Intent intent;
    public int requestCode;
    public int resultCode;

    public ActivityResultEvent(Intent intent, int requestCode, int resultCode) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }
}
