/*
 * Resolves the app's display language from a "language" code in the MMKV store
 * "SharedPreferences_ruit", or from the system language code when that code is missing, empty or
 * unreadable. getLocale turns the code into a Locale, getLanguageCode turns it into a normalized
 * code string, and setLocale applies a Locale to a context's resources.
 */
package app.common

import android.content.Context
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import java.util.Locale

object LocaleHelper {
    @JvmStatic
    fun getLocale(): Locale {
        var langCode = ""
        try {
            // Any exception from MMKV is swallowed, leaving the code empty so that the system
            // language is used instead.
            langCode = MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("language", "") ?: ""
        } catch (_: Exception) {
        }
        if (TextUtils.isEmpty(langCode)) {
            langCode = AppInfo.getSystemLanguageCode()
        }
        // Indonesian is built with the language code "in", and any unlisted code, for example
        // "fr_FR", falls back to Locale.US.
        return when (langCode) {
            "en_US" -> Locale.US
            "id_ID" -> Locale("in", "ID")
            "th_TH" -> Locale("th", "TH")
            "vi_VN" -> Locale("vi", "VN")
            "tl_PH" -> Locale("tl", "PH")
            "pt_PT" -> Locale("pt", "PT")
            "es_ES" -> Locale("es", "ES")
            else -> Locale.US
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun setLocale(context: Context, locale: Locale) {
        val res = context.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)
    }

    @JvmStatic
    fun getLanguageCode(): String {
        var langCode = ""
        try {
            langCode = MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("language", "") ?: ""
        } catch (_: Exception) {
        }
        if (TextUtils.isEmpty(langCode)) {
            langCode = AppInfo.getSystemLanguageCode()
        }
        // Only the six listed codes pass through and everything else becomes "en_US", so each
        // result matches a branch of getLocale.
        return when (langCode) {
            "id_ID" -> "id_ID"
            "th_TH" -> "th_TH"
            "vi_VN" -> "vi_VN"
            "tl_PH" -> "tl_PH"
            "pt_PT" -> "pt_PT"
            "es_ES" -> "es_ES"
            else -> "en_US"
        }
    }
}
