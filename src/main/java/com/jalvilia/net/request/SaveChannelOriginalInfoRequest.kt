/*
 * Builds the saveChannelOriginalInfo request at version 1.0 from the caller's channel data plus
 * device details read during construction. The no-arg constructor sets only the method and
 * version. The four-argument constructor delegates to it and then assigns every lateinit property.
 * Reading a property of an instance made with the no-arg constructor throws
 * UninitializedPropertyAccessException.
 */
package com.jalvilia.net.request

import android.os.Build
import com.example.mvvm.baseNet.BaseRequest
import com.tencent.mmkv.MMKV
import java.util.Locale

class SaveChannelOriginalInfoRequest :BaseRequest{

    lateinit var channelOriginalString:String

    lateinit var  channelType:String
    lateinit var gaid:String
    lateinit var osAndVersion:String
    lateinit var locale:String

    lateinit var device:String

    lateinit var buildVersion:String

    lateinit var isGooglePlayInstant:String

    /**
     * Stays 0 unless the caller passes another value to the second constructor.
     */
    private var isFromADSource: Int =0
    constructor() : super("saveChannelOriginalInfo","1.0") {
    }

    constructor(
        channelOriginalString: String,
        channelType: String,
        isGooglePlayInstant: String,
        isFromADSource: Int =0
    ) : this() {
        this.channelOriginalString = channelOriginalString
        this.channelType = channelType
        this.isGooglePlayInstant = isGooglePlayInstant

        // Stored advertising id, empty when missing or unreadable
        var gaidString = ""
        try {
             gaidString = MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("googleadid", "") ?: ""
        }catch (e:Exception){
        }
        this.gaid = gaidString
        // A device whose release string is "13" yields "Android 13".
        this.osAndVersion = "Android ${Build.VERSION.RELEASE}"
        // Uses the default locale's toString form, such as "en_US".
        this.locale = Locale.getDefault().toString()
        this.device = Build.MODEL
        this.buildVersion = "Build/${Build.ID}"
        this.isFromADSource = isFromADSource
    }
}
