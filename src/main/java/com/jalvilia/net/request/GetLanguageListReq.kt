/*
 * Request for getLanguageList at version 1.0 that reports the first system locale.
 */
package com.jalvilia.net.request

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.example.mvvm.baseNet.BaseRequest

class GetLanguageListReq : BaseRequest("getLanguageList", "1.0") {
    /**
     * Joins language and country with an underscore, so en and US give en_US.
     */
    var sysLanguage: String = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)!!.let {
        it.language + "_" + it.country
    }
}
