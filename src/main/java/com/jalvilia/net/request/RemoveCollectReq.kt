/*
 * removeMyCollect request. novelId is lateinit, so only the String constructor initializes it.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RemoveCollectReq() : BaseRequest(method = "removeMyCollect", version = "1.0") {
    constructor(novelId: String) : this() {
        this.novelId = novelId
    }

    private lateinit var novelId: String
}
