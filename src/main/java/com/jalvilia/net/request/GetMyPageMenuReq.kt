/*
 * Request for GetMyPageMenu at version 1.0, with isexamine defaulting to "2" and menuPosition to
 * "1".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyPageMenuReq(private var isexamine : String = "2",private var menuPosition : String = "1") : BaseRequest("GetMyPageMenu","1.0")
