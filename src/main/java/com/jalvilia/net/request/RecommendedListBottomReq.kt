/*
 * recommendedListBottom request sending a novelId and a novelIdList as a single String, with no
 * version passed.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecommendedListBottomReq(
    var novelId:String,
    var novelIdList:String
) : BaseRequest(method = "recommendedListBottom")
