/*
 * Holds recommendCode, which is "guessYouLike" when the caller omits it; BaseRequest receives
 * "topSearchedNovels" and "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class TopSearchedNovelsReq(var recommendCode: String = "guessYouLike") :
    BaseRequest("topSearchedNovels", "1.0")
