/*
 * Request for getAuthonHomePageInfo at version 1.0, carrying a single authonId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAuthonHomePageInfoReq(var authonId: String) : BaseRequest("getAuthonHomePageInfo", "1.0")
