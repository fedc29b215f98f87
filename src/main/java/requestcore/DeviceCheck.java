// Stand-in for the Fyber offer-wall SDK's device check (Fyber SDK not served; see com/fyber/Fyber.java).
package requestcore;

public final class DeviceCheck {
    private DeviceCheck() {
    }

    /** The stand-in SDK asks nothing of the device beyond what the app itself needs. */
    public static boolean isSupported() {
        return true;
    }
}
