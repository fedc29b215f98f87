package com.jalvilia.net.response

/**
 * All fields, flags and coin counts included, are non-null Strings that callers must parse.
 */
data class CheckVersionRes(
    var name: String,//版本名称
    var code: String,//版本号
    var intro: String,//版本简介
    var url: String,//下载地址
    var important: String,//是否重要
    var updatetype: String,
    var apkurl: String,//更新url
    var rewardGold: String,//领取奖励金币数
    var h5Version: String,//h5版本号
    var h5CacheClearState: String,//h5缓存清理状态
    var isShowWindow: String//是否显示提示框
)
