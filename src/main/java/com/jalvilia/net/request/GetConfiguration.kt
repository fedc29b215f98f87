/*
 * Request for GetConfignformation at version 1.0, carrying a configclassid.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetConfiguration : BaseRequest {
    lateinit var configclassid: String

    /**
     * Built this way, configclassid stays unset, and reading it throws.
     */
    constructor() : super("GetConfignformation", "1.0")

    constructor(configclassid: String = "app_config") : this() {
        this.configclassid = configclassid
    }
}
