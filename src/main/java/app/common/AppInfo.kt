/*
 * Gathers app and device facts for the rest of the app: version, package and installer names, a
 * channel, a language code, a stored user id and a device status string. It also opens URLs in a
 * viewer activity. Stored values come from the MMKV store with id SharedPreferences_ruit. Every
 * read is wrapped in a try, so a failed read leaves an empty string. The language helpers form a
 * chain: a saved language wins, and otherwise the system locale is mapped to one of seven
 * supported codes. The device status is computed once and kept in a shared field for later calls.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.ConfigurationCompat
import app.crypto.DesCipher
import com.snail.antifake.jni.EmulatorDetectUtil
import com.tencent.mmkv.MMKV
import TalroTo.AppContext

object AppInfo {

    /**
     * Stays empty until getDeviceStatus first stores a result; while it is empty, each call to
     * getDeviceStatus recomputes the status.
     */
    var cachedDeviceStatus = ""

    /** Compares two versions part by part, a missing part as 0: positive when A is the newer. */
    fun compareVersions(a: List<Int>, b: List<Int>): Int =
        (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 }.compareTo(b.getOrElse(it) { 0 }) }
            .firstOrNull { it != 0 } ?: 0

    /**
     * Returns an empty string when the context is null, when the package lookup throws, or when
     * the version name is null.
     */
    fun getVersionName(context: Context?): String {
        if (context != null) {
            try {
                val packageManager = context.packageManager
                val packInfo = packageManager.getPackageInfo(
                    context
                        .packageName, 0
                )
                return packInfo.versionName ?: ""
            } catch (e: Exception) {
            }
        }
        return ""
    }

    /**
     * A non-empty stored channelCode is returned unchanged. When it is empty, the installer
     * decides: the Google Play installer package gives GooglePlay, and anything else gives
     * AndroidOther. Any exception in this first block also gives AndroidOther.
     */
    fun getChannelCode(context: Context): String {
        try {
            var channelCode = ""
            try {
                channelCode = MMKV.mmkvWithID("SharedPreferences_ruit")
                    .decodeString("channelCode", "") ?: ""
            } catch (e: Exception) {
            }
            if (channelCode.isEmpty()) {
                val packageName = getPackageName(context)
                val packageManager = context.packageManager
                val installer = packageManager.getInstallerPackageName(packageName)
                if (installer != null && installer == "com.android.vending") {
                    return "GooglePlay"
                }
                return "AndroidOther"
            }
        } catch (e: Exception) {
            return "AndroidOther"
        }
        // Reached only when the first read found a non-empty code, so this second read returns
        // that stored value unless the read itself now fails.
        var channelCode = ""
        try {
            channelCode = MMKV.mmkvWithID("SharedPreferences_ruit")
                .decodeString("channelCode", "") ?: ""
        } catch (e: Exception) {
        }
        return channelCode
    }

    /**
     * Looks the package up by its own name, so the result matches context.packageName unless the
     * lookup throws, which gives an empty string.
     */
    fun getPackageName(context: Context?): String {
        if (context != null) {
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(
                    context
                        .packageName, 0
                )
                return packageInfo.packageName ?: ""
            } catch (e: Exception) {
            }
        }
        return ""
    }

    /**
     * Unlike the other getters, this one returns failures as text instead of an empty string: a
     * fixed message for a null context or a null installer, or otherwise the exception message,
     * which becomes "null" when the message is missing.
     */
    fun getInstallerName(context: Context?): String {
        if (context == null) {
            return "context is null"
        } else {
            try {
                val pkgName = getPackageName(context)
                return context.packageManager.getInstallerPackageName(pkgName)
                    ?: "get installer is null"
            } catch (e: Exception) {
                return e.message.toString()
            }

        }
    }

    fun getSavedLanguage(): String {
        var language = ""
        try {
            language = MMKV.mmkvWithID("SharedPreferences_ruit")
                .decodeString("language", "") ?: ""
        } catch (e: Exception) {

        }
        when {
            // An empty or unreadable saved value falls back to the system locale mapping.
            language.isNullOrEmpty() -> {
                language = getSystemLanguageCode()
            }
        }

        // Any value outside the seven listed codes becomes en_US, whether it was saved or came
        // from the system; for example, a saved fr_FR returns en_US.
        language = when (language) {
            "en_US" -> "en_US"
            "id_ID" -> "id_ID"
            "vi_VN" -> "vi_VN"
            "th_TH" -> "th_TH"
            "tl_PH" -> "tl_PH"
            "pt_PT" -> "pt_PT"
            "es_ES" -> "es_ES"
            else -> "en_US"
        }
        return language

    }

    /**
     * Joins the first system locale's language and country with an underscore, so en and US give
     * en_US; the !! throws if that first entry is null.
     */
    fun getSystemLocale(): String {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!
        return locale.language + "_" + locale.country
    }

    /**
     * Decrypts the stored useropenid with DesCipher. An empty stored value, a decryption
     * exception, or a decrypted result of empty, "0" or "null" all give an empty string.
     */
    fun getUserOpenId(): String {
        var openId = ""
        var openIdTemp = ""
        try {
            openIdTemp =
                MMKV.mmkvWithID("SharedPreferences_ruit")
                    .decodeString("useropenid", "")
                    ?: ""
        } catch (e: Exception) {
        }
        try {
            if (!openIdTemp.isNullOrEmpty()) {
                openId = DesCipher.decrypt(openIdTemp, "YOUR_KEY")
                if (openId.isNullOrEmpty() || openId == "0" || openId == "null") {
                    openId = ""
                }
            }
        } catch (e: Exception) {
        }
        return openId
    }

    /**
     * Uses only the language of the first system locale and ignores its country. For example, pt
     * in any country gives pt_PT, and any unlisted language gives en_US.
     */
    fun getSystemLanguageCode(): String = when (
        ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!.language
    ) {
        "in" -> "id_ID"
        "vi" -> "vi_VN"
        "th" -> "th_TH"
        "fil", "tl" -> "tl_PH"
        "pt" -> "pt_PT"
        "es" -> "es_ES"
        else -> "en_US"
    }

    /**
     * Builds a string of the form emulator|root, with each flag 1 or 0; for example, 0|1 means no
     * emulator was detected and the device is rooted.
     */
    fun getDeviceStatus(): String {
        if (TextUtils.isEmpty(cachedDeviceStatus)) {
            val sb = StringBuilder()
            sb.append(if (EmulatorDetectUtil.detect()) "1" else "0")
            sb.append("|")
            try {
                val checkRoot =
                    RootDetector.detect(false, checkNotNull(AppContext.application))
                sb.append(if (checkRoot.isRooted) "1" else "0")
            } catch (e: Exception) {
                // If root detection throws, the root part stays empty, giving for example "1|".
                sb.append("")
            }
            // Once cached, later calls skip both detectors, even if the device state changes.
            cachedDeviceStatus = sb.toString()
        }
        return cachedDeviceStatus
    }

    /**
     * First tries a plain VIEW intent in a new task. If starting it throws, it retries with an
     * explicit component chosen from the browsable activities that can handle the URL.
     */
    fun openUrl(url: String?, activity: Context) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Fall back to an explicit browsable activity
            try {
                val packageManager: PackageManager = activity.packageManager
                val action = "android.intent.action.VIEW"
                val intent = Intent(action)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.data = Uri.parse(url)
                val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (list.size > 0) {
                    val info = list[0]
                    // Keeps only resolvers whose priority and default flag match the first
                    // entry's. The first entry always matches itself, so the activity launched
                    // below is always that original first resolver.
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val others = iterator.next()
                        if (info.priority == others.priority
                            && info.isDefault == others.isDefault
                        ) {
                            continue
                        }
                        iterator.remove()
                    }
                    if (list.size > 0) {
                        intent.setClassName(
                            list[0].activityInfo.packageName,
                            list[0].activityInfo.name
                        )
                        activity.startActivity(intent)
                    }
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
