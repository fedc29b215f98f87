package com.sky.sea.util

import TalroTo.AppContext
import android.content.Context
import com.getkeepsafe.relinker.ReLinker

class EncodeUtil {

    companion object {
        val instance: EncodeUtil = EncodeUtil()

        /**
         * Runs once, on first use of the companion. If System.loadLibrary throws,
         * ReLinker is tried with the application context, and a second failure is ignored.
         */
        init {
            try {
                System.loadLibrary("native-lib")
            } catch (e: Throwable) {
                try {
                    val context = AppContext.application
                        ?: throw IllegalStateException("Required value was null.".toString())
                    ReLinker.loadLibrary(context, "native-lib", null, null)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Implemented in native-lib, which the companion init loads.
     */
    external fun authJsonJNI(context: Context?, str: String?, str2: String?, str3: String?): String
}
