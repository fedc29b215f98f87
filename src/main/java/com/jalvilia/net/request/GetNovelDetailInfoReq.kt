/*
 * Request for getNovelDetailInfo at version 1.0, carrying language and novelId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelDetailInfoReq : BaseRequest {
    private lateinit var language: String
    private lateinit var novelId: String

    constructor() : super("getNovelDetailInfo", "1.0")

    /**
     * The empty constructor leaves both fields unset. To omit language, pass novelId by name.
     */
    constructor(language: String = "", novelId: String) : this() {
        this.language = language
        this.novelId = novelId
    }
}
