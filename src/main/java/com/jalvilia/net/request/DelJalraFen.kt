/*
 * Request that removes a novel from the collection; the no-argument constructor leaves novelId
 * null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * 移除收藏请求
 */
class DelJalraFen() : BaseRequest("removeMyCollect","1.0") {

    private var novelId:String ?= null
    constructor(novelId: String) : this() {
        this.novelId = novelId;
    }
}
