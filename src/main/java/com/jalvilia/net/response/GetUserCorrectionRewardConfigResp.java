/*
 * Holds the reward settings for paragraph corrections and votes as plain fields, each with a
 * getter and setter. The is* fields are int flags rather than booleans, so they read 0 when never
 * set. The two *Range fields are kept as raw strings that nothing here parses or checks.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * 获取用户的段落纠错投票/纠错收益
 */

public class GetUserCorrectionRewardConfigResp implements Serializable {

    /**
     * Plain ints with no range check; a value never assigned stays 0, and that looks the same here
     * as an explicit zero.
     */
    private int correctionRewardLimit;
    private int correctionRewardValue;
    /**
     * Stored as the text received; any splitting into bounds happens outside this class, and it
     * stays null when never set.
     */
    private String correctionRightRewardRange;
    /**
     * Callers compare these as ints; nothing here limits them to 0 or 1.
     */
    private int isCorrectionReward;
    private int isCorrectionRightReward;
    private int isVoteReward;
    private int isVoteRightReward;
    private int voteRewardValue;
    private String voteRightRewardRange;

    public int getCorrectionRewardLimit() {
        return correctionRewardLimit;
    }

    public int getCorrectionRewardValue() {
        return correctionRewardValue;
    }

    public String getCorrectionRightRewardRange() {
        return correctionRightRewardRange;
    }

    public int getIsCorrectionReward() {
        return isCorrectionReward;
    }

    public int getIsCorrectionRightReward() {
        return isCorrectionRightReward;
    }

    public int getIsVoteReward() {
        return isVoteReward;
    }

    public int getIsVoteRightReward() {
        return isVoteRightReward;
    }

    public int getVoteRewardValue() {
        return voteRewardValue;
    }

    public String getVoteRightRewardRange() {
        return voteRightRewardRange;
    }

    public void setCorrectionRewardLimit(int correctionRewardLimit) {
        this.correctionRewardLimit = correctionRewardLimit;
    }

    public void setCorrectionRewardValue(int correctionRewardValue) {
        this.correctionRewardValue = correctionRewardValue;
    }

    public void setCorrectionRightRewardRange(String correctionRightRewardRange) {
        this.correctionRightRewardRange = correctionRightRewardRange;
    }

    public void setIsCorrectionReward(int isCorrectionReward) {
        this.isCorrectionReward = isCorrectionReward;
    }

    public void setIsCorrectionRightReward(int isCorrectionRightReward) {
        this.isCorrectionRightReward = isCorrectionRightReward;
    }

    public void setIsVoteReward(int isVoteReward) {
        this.isVoteReward = isVoteReward;
    }

    public void setIsVoteRightReward(int isVoteRightReward) {
        this.isVoteRightReward = isVoteRightReward;
    }

    public void setVoteRewardValue(int voteRewardValue) {
        this.voteRewardValue = voteRewardValue;
    }

    public void setVoteRightRewardRange(String voteRightRewardRange) {
        this.voteRightRewardRange = voteRightRewardRange;
    }

}
