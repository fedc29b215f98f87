/*
 * Request that adds a novel to the user's collection; the no-argument constructor leaves novelId
 * null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * 收藏小说请求
 */
class AddCollectReq() : BaseRequest("addToMyCollect", "1.0") {

    private var novelId: String? = null

    constructor(novelId: String) : this() {
        this.novelId = novelId;
    }
}
