/*
 * Reply holder for a staged task: time window, current stage and totals, next-stage targets, rule
 * text and reward items.
 */
package com.jalvilia.page.task.net;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanMultipleDetailResponse implements Serializable {
    public String systemTime;
    public String beginTimeLocal;

    public String endTimeLocal;
    public int curStage;
    public String curTotalGold;
    public String curTotalReward;
    /**
     * Kept as a String here, while the read-challenge replies use long for countDownTime.
     */
    public String countDownTime;
    public String nextStageDiffGold;
    public String nextStageGold;
    public String nextStageReward;
    public String totalReward;
    public String taskId;

    public String bottomContent;

    public String taskRule;

    public List<RewardItemsDTO> rewardItems;




    /**
     * Static nested, so no enclosing instance is needed; taskState is its one int field.
     */
    public static class RewardItemsDTO {

        public String gold;

        public String plannum;

        public int taskState;

        public String tasktitle;
    }
}
