/*
 * Request for getAuthonNovelList at version 1.0, carrying a single authonId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAuthonNovelListReq(var authonId: String) : BaseRequest("getAuthonNovelList", "1.0")
