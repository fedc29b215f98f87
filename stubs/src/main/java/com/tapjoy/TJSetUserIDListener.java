// Stand-in for Tapjoy's set-user-id callback (Tapjoy SDK not served); see Tapjoy.java.
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();

    void onSetUserIDFailure(int code, String message);

    void onSetUserIDFailure(String message);
}
