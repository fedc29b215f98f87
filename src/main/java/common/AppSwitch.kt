package common

import com.tencent.mmkv.MMKV

/**
 * Switches the server sets for the app. hideTaskEntry holds while the app is under review
 * (CheckVesionAppso 1, stored by the splash's version check; 1 when unknown, as the reward dialogs
 * read it).
 */
object AppSwitch {
    val hideTaskEntry: Boolean
        get() = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("CheckVesionAppso", 1) == 1
        } catch (e: Exception) {
            true
        }
}
