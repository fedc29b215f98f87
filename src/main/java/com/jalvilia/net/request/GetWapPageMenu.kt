/*
 * Request for GetWapPageMenu at version 1.0. Only the one-argument constructor sets isexamine, so
 * the empty one leaves it unset.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetWapPageMenu : BaseRequest {
    lateinit var isexamine: String
    constructor (): super("GetWapPageMenu","1.0")

    constructor(isexamine: String): this(){
        this.isexamine = isexamine
    }
}
