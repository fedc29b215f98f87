// Stand-in for the Fyber offer-wall SDK's start-up work type (Fyber SDK not served; see
// com/fyber/Fyber.java), as InitThread runs it. The SDK never starts here, so nothing implements it.
package app.request2;

import android.content.Context;

public interface FyberDeviceSupport {
    void initialize(Context context);
}
