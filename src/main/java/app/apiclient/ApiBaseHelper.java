/*
 * Declares a final subclass of zau that adds no members of its own.
 */
package app.apiclient;

import com.google.android.gms.internal.base.zau;

public final class ApiBaseHelper extends zau {
}
