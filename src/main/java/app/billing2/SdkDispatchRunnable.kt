package app.billing2

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import app.crash.CrashShield
import com.applovin.impl.sdk.j
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdk
import com.facebook.appevents.iIi1_2
import com.facebook.login.Lu4e281u4e281u4e28I_2
import flags.FlagStore

/**
 * The SDK-internal cases of [DispatchRunnable] (AppLovin, Facebook app events and login), split
 * from it; runs one deferred call, chosen by [kind], with [first] and [second] as its arguments.
 */
class SdkDispatchRunnable(
        @JvmField val first: Any?,
        @JvmField val second: Any?,
        @JvmField val kind: Int
) : Runnable {

    /** Stores [value] under [key] in the shared preferences of the app events SDK. */
    constructor(key: String, value: String) : this(value, key, 3)

    override fun run() {
        when (kind) {
            1 -> j.ILL(first as j, second as AppLovinSdk.SdkInitializationListener)
            2 -> ImageViewUtils.ILil(first as ImageView, second as Bitmap)
            // The secondary constructor passes value first and key second, so the fields are read
            // in swapped order here.
            3 -> {
                val key = second as String
                val value = first as String
                iIi1_2.IL1Iii.let { fb ->
                    if (!CrashShield.isShielded(iIi1_2::class.java)) {
                        try {
                            // When iIi1_2.I1I holds false, fb.ILil() runs before the preference
                            // write.
                            if (!iIi1_2.I1I.get()) {
                                fb.ILil()
                            }
                            iIi1_2.ILil.edit().apply {
                                putString(key, value)
                                // apply() commits asynchronously and reports no failure.
                                apply()
                            }
                        } catch (e: Throwable) {
                            CrashShield.reportCrash(e, iIi1_2::class.java)
                        }
                    }
                }
            }
            4 -> {
                val login = first as Lu4e281u4e281u4e28I_2
                val parameters = second as Bundle
                // A shielded class skips the call. Any Throwable is reported to CrashShield
                // instead of propagating.
                if (!CrashShield.isShielded(Lu4e281u4e281u4e28I_2::class.java)) {
                    try {
                        login.ILil.IL1Iii("fb_mobile_login_heartbeat", parameters)
                    } catch (e: Throwable) {
                        CrashShield.reportCrash(e, Lu4e281u4e281u4e28I_2::class.java)
                    }
                }
            }
            // This always sets the flag to false.
            5 -> (first as FlagStore).setFlag(second as String, false)
        }
    }
}
