/*
 * Reply holder for read-challenge detail: join state, stage, countdown, running totals kept as
 * strings, and a list of per-step reward items.
 */
package com.jalvilia.page.task.net;

import java.util.List;

public class QueryReadChallengeDetailResp {



    public String challengeReadTotalReward;
    public long countDownTime;
    public int curStage;
    public String curTotalReadTime;
    public String curTotalReward;
    public boolean isJoin;
    public String readingMemberId;
    public String resetTime;
    public String richangReadTotalReward;
    public String taskId;
    public String totalReward;
    public List<RewardItemsDTO> rewardItems;

    /**
     * Static nested, so it can be built without an enclosing reply instance; rewardStatus and
     * taskState arrive as ints while minutes and gold stay strings.
     */
    public static class RewardItemsDTO {

        public String id;
        public String minutes;
        public int rewardStatus;
        public int taskState;
        public String tasktitle;
        public String gold;
    }
}
