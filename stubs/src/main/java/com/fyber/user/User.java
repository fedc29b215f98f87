// Stand-in for the Fyber offer-wall SDK's user data (Fyber SDK not served). The app never sets any user
// data or location, so there is none to hand out.
package com.fyber.user;

import android.location.Location;

public final class User {
    private User() {
    }

    public static String mapToString() {
        return "";
    }

    public static Location getLocation() {
        return null;
    }
}
