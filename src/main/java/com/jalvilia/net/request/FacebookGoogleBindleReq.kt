/*
 * Request for "FacebookGoogleBindle" version "1.0", carrying a social account's openid, photo,
 * nickname and auth type.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

//"FacebookGoogleBindle"
class FacebookGoogleBindleReq() : BaseRequest("FacebookGoogleBindle", version = "1.0") {
    lateinit var openid: String
    lateinit var photo: String
    lateinit var nickname: String
    lateinit var authtype: String

    /**
     * This constructor is the only way the fields get set. With the bare constructor they stay
     * uninitialized, and reading any of them throws.
     */
    constructor(openid:String,photo:String,nickname:String,authtype:String) : this() {
        this.openid = openid
        this.photo = photo
        this.nickname = nickname
        this.authtype = authtype
    }
}
