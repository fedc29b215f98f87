/*
 * Logs the outcome of Tapjoy's setUserID under the ad manager's tag. A success is logged at debug
 * level. A failure is logged at error level, with the code and message or with the message alone.
 * The class has only static methods and no instances.
 */
package tapjoyhelper;

import android.util.Log;

import com.belsavan.ad.ADManage;
import com.tapjoy.TJSetUserIDListener;

/**
 * Reports the outcome of Tapjoy's setUserID for the offer-wall connect listener.
 */
public final class TapjoySetUserIdHelper {
    private TapjoySetUserIdHelper() {
    }

    public static void reportSuccess(TJSetUserIDListener listener) {
        Log.d(ADManage.TAG, "Tapjoy setUserID succeeded");
    }

    public static void reportFailure(TJSetUserIDListener listener, int errorCode, String errorMessage) {
        Log.e(ADManage.TAG, "Tapjoy setUserID failed: " + errorCode + " " + errorMessage);
    }

    public static void reportFailure(TJSetUserIDListener listener, String errorMessage) {
        Log.e(ADManage.TAG, "Tapjoy setUserID failed: " + errorMessage);
    }
}
