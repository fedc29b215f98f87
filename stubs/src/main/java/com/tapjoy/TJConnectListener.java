// Stand-in for Tapjoy's connect callback (Tapjoy SDK not served); see Tapjoy.java.
package com.tapjoy;

public abstract class TJConnectListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailure(int code, String message) {
    }
}
