/*
 * Callback interface that takes two strings and a Bundle for each event.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(String str, String str2, Bundle bundle);
}
