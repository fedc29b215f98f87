/*
 * Request for method "AdListPosition", version 1.0, with updateAdvertising defaulting to "1".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AdListPosition(
    var updateAdvertising: String = "1"
) : BaseRequest("AdListPosition","1.0")
