/*
 * Holds two shared static counters for rewarded-video gold and watch count, both starting at zero.
 */
package com.belsavan.ad.reward;

public class RewardADConstant {
    //    1.此积分如果是 gold则传入几个金币
    public static int rewardADShowGold = 0;
    //    2.这个是这个看视频的总次数
    public static int rewardADShowCount = 0;
}
