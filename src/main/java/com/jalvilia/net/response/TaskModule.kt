/*
 * Task entry model in which every field has a default, so the constructor can be called with no
 * arguments.
 */
package com.jalvilia.net.response

/**
 * Unset numbers default to 0 and isMorePack to false; taskId alone is var.
 */
data class TaskModule(
    var taskId: String? = null,

    val taskName: String? = null,


    val taskTag: String? = null,

    val taskImage: String? = null,

    val jumpMode: String? = null, // 跳转方式

    val taskPackageName: String? = null,// 包名

    val taskStatus: Int = 0,// 任务状态
    val isIntegralWall: Int = 0,
    val weight: Int = 0,// 权重

    val downloadUrl: String? = null,// 下载地址

    val extra: String? = null,// 额外信息

    val isMorePack: Boolean = false,// 是否支持多包名

    )
