/*
 * Routes each OkHttp logging-interceptor line to Android logcat at error level under the tag
 * OKHttpLog.
 */
package app.netcall

import android.util.Log
import java.io.UnsupportedEncodingException
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(str: String) {
        try {
            Log.e("OKHttpLog", str)
        } catch (e: UnsupportedEncodingException) {
            Log.e("OKHttpLog", str)
        }
    }
}
