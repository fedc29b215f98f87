/*
 * queryNovelTag request, version 1.0, carrying just the labelId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryNovelTagReq( var labelId: String) : BaseRequest(method = "queryNovelTag", version = "1.0")
