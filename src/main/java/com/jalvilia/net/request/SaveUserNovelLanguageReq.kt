/*
 * Request for saveUserNovelLanguage at version 1.0. The item property stays uninitialized unless
 * the one-argument constructor is used.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserNovelLanguageReq :BaseRequest{
    lateinit var item:String
    constructor() : super("saveUserNovelLanguage","1.0") {
    }

    constructor(
        item: String,
    ) : this() {
        this.item = item
    }
}
