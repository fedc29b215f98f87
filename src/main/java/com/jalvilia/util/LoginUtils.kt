/*
 * Decides whether a user is logged in from an encrypted open id kept in MMKV, and sends the user
 * to the login screen when there is none.
 */
package com.jalvilia.util

import android.content.Context
import android.content.Intent
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.login.GoogleFacebook
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.crypto.DesCipher

object LoginUtils {
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean {
        var aesString = try {
            MMKV.mmkvWithID("SharedPreferences_ruit")?.decodeString("useropenid", "") ?: ""
        } catch (e: Exception) {
            ""
        }

        // A read or decrypt failure counts as no open id, and so does a decrypted value of "0" or
        // "null".
        var userOpenId = try {
            if (aesString!!.isNotEmpty()) {
                val temp = DesCipher.decrypt(aesString, "YOUR_KEY")
                if (temp == "0" || temp == "null") "" else temp
            } else ""
        } catch (e: Exception) {
            ""
        }

        // Returning false also starts the login activity, so callers need not open it themselves.
        if (userOpenId!!.isEmpty()) {
            startActivitySafely(context, HomeMoreActivity.createIntent(
                context,
                GoogleFacebook::class.java.name
            ))
            return false
        }
        return true
    }

    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        // A null intent is skipped after the log line.
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }
}
