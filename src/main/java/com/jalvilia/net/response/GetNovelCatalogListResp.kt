/*
 * Catalog entry whose omitted strings default to empty, and creatTime to construction time in
 * epoch milliseconds.
 */
package com.jalvilia.net.response

data class GetNovelCatalogListResp(
    var catalogid: String = "",
    var catalogname: String = "",
    var recommend:String = "",
    //是否加载热点评论
    var isLoadHotComment:String = "",
    var creatTime:Long = System.currentTimeMillis()
)
