/*
 * Holds a shared GMT TimeZone that is looked up once at class load.
 */
package app.integrity;

import java.util.TimeZone;

public class GmtConstants {
    public static final TimeZone GMT_ZONE = TimeZone.getTimeZone("GMT");
}
