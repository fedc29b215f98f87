/*
 * Mutable holder of the signed-in user's fields, every one starting null or 0; being Serializable,
 * an instance can travel whole in an Intent or Bundle extra.
 */
package com.example.mvvm.baseNet

import java.io.Serializable

/**
 * The signed-in user as getMyInfo, loginFacebookGoogle and loginEmail return it.
 */
class UserInfo : Serializable {
    /**
     * Id and token start null like every String here, so callers must check them before use.
     */
    var userid: String? = null
    var userAppToken: String? = null
    var nickname: String? = null
    var newNicknameStatus: String? = null
    var sex: String? = null
    var photo: String? = null
    var birthday: String? = null
    var email: String? = null
    var mobile: String? = null
    var country: String? = null
    var countryName: String? = null
    var ggc: String? = null
    var googleopenid: String? = null
    var googlename: String? = null
    var facebookopenid: String? = null
    var facebookname: String? = null
    var state: String? = null
    var restrictstate: String? = null
    var isshowrestrictpage: String? = null
    var restricturl: String? = null
    var modifyCountryUrl: String? = null
    /**
     * Balances and gold counts are Strings, so any arithmetic on them needs parsing first.
     */
    var balancegold: String? = null
    var balanceGoldCustom: String? = null
    var todayGoldCustom: String? = null
    var totalGoldCustom: String? = null
    var isreddot: String? = null
    /**
     * showRed, whetherShow and maturity are Ints, so unset they read as 0 rather than null.
     */
    var showRed: Int = 0
    var whetherShow: Int = 0
    var maturity: Int = 0
    var effectiveTime: String? = null
    var vipTime: String? = null
    var wechatBusiness: String? = null
    var whatsAppBusiness: String? = null
    var facebookkefu: String? = null
}
