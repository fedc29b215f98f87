/*
 * Keeps the signed-in user's identity in the MMKV store "SharedPreferences_ruit". setOpenId stores
 * the open id DES-encrypted under "useropenid" and in plain form under "UserID", getOpenId
 * decrypts it back, and getUserID and getUserAppToken read raw strings. clearUserSession resets
 * those two MMKV keys and a set of SPUtils profile and wallet values. Storage and cipher failures
 * are caught and become empty results or skipped writes. Two standalone helpers, a
 * path-to-dotted-name converter and a finite-double check, sit alongside.
 */
package app.common

import android.text.TextUtils
import app.crypto.DesCipher
import com.belsavan.ad.utils.SPUtils
import com.tencent.mmkv.MMKV
import java.io.File

object UserSession {
    private const val PREF = "SharedPreferences_ruit"
    private const val ENC_KEY = "YOUR_KEY"

    @JvmStatic
    fun getOpenId(): String {
        var enc = ""
        try {
            enc = MMKV.mmkvWithID(PREF).decodeString("useropenid", "") ?: ""
        } catch (_: Exception) {}
        return try {
            if (TextUtils.isEmpty(enc)) "" else {
                // Decryption uses the same ENC_KEY that setOpenId encrypts with, so the two must
                // change together.
                val dec = DesCipher.decrypt(enc, ENC_KEY)
                // The strings "0" and "null" count as no user, as does any decryption exception.
                if (dec == "0" || dec == "null") "" else dec
            }
        } catch (e: Exception) { e.printStackTrace(); "" }
    }

    /**
     * Builds a dotted name from a file path: optionally drops the directory part and a ".jar"
     * suffix, cuts off a "-<digits>" version suffix and joins the alphanumeric runs with '.'.
     */
    @JvmStatic
    fun toDottedName(path: String, stripDirectory: Boolean, stripJarExtension: Boolean): CharArray {
        var length = path.length
        // lastIndexOf returns -1 when the path has no separator, so start becomes 0.
        val start = if (stripDirectory) path.lastIndexOf(File.separatorChar) + 1 else 0
        if (stripJarExtension && (path.endsWith(".jar") || path.endsWith(".JAR"))) {
            length -= 4
        }
        var index = start
        // Example: "libs/my-lib-2.jar" with both flags set gives start 5 and length 13. The '-' at
        // index 11 is followed by "2" and then the end, so length becomes 11 and the result is
        // "my.lib".
        outer@ while (index < length - 1) {
            if (path[index] == '-' && path[index + 1] in '0'..'9') {
                var pos = index + 2
                while (pos < length && path[pos] in '0'..'9') pos++
                // a run of digits reaching the end or a '.' marks the version suffix
                if (pos >= length || path[pos] == '.') {
                    length = index
                    break@outer
                }
            }
            index++
        }
        val builder = StringBuilder(length - start)
        var pendingDot = false
        for (i in start until length) {
            val c = path[i]
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9') {
                if (pendingDot) {
                    builder.append('.')
                    pendingDot = false
                }
                builder.append(c)
            } else if (builder.length > 0) {
                pendingDot = true
            }
        }
        return builder.toString().toCharArray()
    }

    @JvmStatic
    fun setOpenId(openId: String?) {
        if (openId == null) return
        run {
            val encrypted = try {
                DesCipher.encrypt("$openId", ENC_KEY)
            } catch (e: Exception) {
                e.printStackTrace()
                // If encryption fails, the encrypted copy is not written, but the plain "UserID"
                // below is still stored.
                return@run
            }
            try { MMKV.mmkvWithID(PREF).encode("useropenid", encrypted) } catch (_: Exception) {}
        }
        try { MMKV.mmkvWithID(PREF).encode("UserID", openId) } catch (_: Exception) {}
    }

    @JvmStatic
    fun getUserID(): String {
        return try { MMKV.mmkvWithID(PREF).decodeString("UserID", "") ?: "" } catch (_: Exception) { "" }
    }

    @JvmStatic
    fun getUserAppToken(): String {
        return try { MMKV.mmkvWithID(PREF).decodeString("userAppToken", "") ?: "" } catch (_: Exception) { "" }
    }

    @JvmStatic
    fun clearUserSession() {
        // "UserID" is written here as the number 0, while setOpenId writes it as a string.
        try { MMKV.mmkvWithID(PREF).encode("UserID", 0) } catch (_: Exception) {}
        try { MMKV.mmkvWithID(PREF).encode("useropenid", "") } catch (_: Exception) {}
        SPUtils.putInt("Toggle", 1)
        SPUtils.putString("userphone", "")
        SPUtils.putBoolean("isOpen", true)
        SPUtils.putString("close", "")
        SPUtils.putString("mingshi", "")
        SPUtils.putString("qq", "")
        SPUtils.putString("wechat", "")
        SPUtils.putString("lv", "")
        SPUtils.putString("lvname", "")
        SPUtils.putString("lvicon", "")
        SPUtils.putString("NickName", "")
        SPUtils.putString("GGC", "")
        SPUtils.putString("phone_number", "")
        SPUtils.putInt("MyApprenticeNum", 0)
        SPUtils.putBoolean("OPENWALLET", false)
        SPUtils.putInt("WALLETCOUNT", 0)
        SPUtils.putString("country", "")
        SPUtils.putString("userAppToken", "")
    }

    // NaN and infinities report an exponent above 1023
    @JvmStatic
    fun isFinite(value: Double): Boolean {
        return Math.getExponent(value) <= 1023
    }
}
