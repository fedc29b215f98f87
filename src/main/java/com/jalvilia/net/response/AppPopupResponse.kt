package com.jalvilia.net.response

/**
 * 首页弹窗通知对象
 */
data class AppPopupResponse(
    var popid: String,
    var popcontent: String,
    var proptype: String,
    var popurl: String,
    var poprate: Int,
    var begintime: String,
    var endtime: String,
    var extra: String,
    var mustJumpTo: Int,
    var morePopup: Int
)
