package app.common

import android.content.Context
import android.os.Environment

/**
 * The device id that SigningInterceptor keeps across installs: saved in the "msg_push" preferences
 * under uuid_key and in the file cacheDir + "uuid" on external storage.
 */
object DeviceIdCache {
    @JvmField
    var cacheDir: String = Environment.getExternalStorageDirectory().path + "/.device/"

    /** The id last read from the file. */
    @JvmField
    var deviceId: String? = null

    @JvmStatic
    fun loadDeviceId(context: Context?): String? =
        if (context == null) null else PushPrefs.getPrefs(context).getString("uuid_key", null)
}
