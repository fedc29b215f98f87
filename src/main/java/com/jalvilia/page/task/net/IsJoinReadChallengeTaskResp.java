/*
 * Plain fields for join state, a countdown, a reading member id and a task id.
 */
package com.jalvilia.page.task.net;

public class IsJoinReadChallengeTaskResp {



    public long countDownTime;
    public boolean isJoin;
    public String readingMemberId;
    public String taskId;
}
