package com.jalvilia.net.response

/**
 * 最后登录方式
 */
data class GetLastLoginTypeResp(
    // 昵称
    var nikname: String?,
    // 最后登录时间
    var lastlogintime: Long?,
    // 运营商名称
    var yunyingshang: String?,
)
