// Stand-in for Tapjoy's error value (Tapjoy SDK not served); see Tapjoy.java.
package com.tapjoy;

public class TJError {
    static final int SERVICE_UNAVAILABLE = -1;

    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
