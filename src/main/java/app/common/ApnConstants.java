/*
 * Holds one shared, mutable preferred-APN string that starts out empty.
 */
package app.common;

import android.net.Uri;

public class ApnConstants {
    static {
        Uri.parse("content://telephony/carriers/preferapn");
    }
    public static String preferredApn = "";
    }
