/*
 * Process-wide mutable flags and a timeout that any class can read or change; debug starts false
 * and timeout starts at 15000.
 */
package app.common;

import kotlin.jvm.JvmField;

public final class AppConfig {
    public static boolean isDebug = false;
    public static boolean isEnabled;
    public static boolean hideFloatTask;
    @JvmField
    public static int timeout = 15000;

}
