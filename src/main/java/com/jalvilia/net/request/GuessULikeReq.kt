/*
 * Request for guessLike at version 1.0. Only the one-argument constructor sets novelId, so the
 * empty one leaves it unset.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GuessULikeReq : BaseRequest {
    lateinit var novelId: String

    constructor() : super("guessLike", "1.0")

    constructor(novelId: String) : this() {
       this.novelId = novelId
    }
}
