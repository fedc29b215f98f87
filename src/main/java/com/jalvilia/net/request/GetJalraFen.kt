package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 *
getMyCollectNovelList

pageIndex 类型：int 默认值：1 描述：页码

pageSize 类型：int 默认值：10 描述：第页条数
 */
class GetJalraFen(private var pageIndex: Int = 1, private var pageSize: Int = 10) : BaseRequest("getMyCollectNovelList", "1.0")
