package com.jalvilia.net.response

/**
 * 任务模块实体类
 */
data class GetHomePageTaskListResp(
    var isShowTaskModule: Int = 0,
    var taskInfoList: List<TaskModule>
)
