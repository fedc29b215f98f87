package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Sends saveChapterQuestionDouble with a reward record id, which the setter can change after
 * construction.
 */
public final class SaveChapterQuestionDoubleReq extends BaseRequest {
    //领取记录ID
    private int rewardRecordId;

    public SaveChapterQuestionDoubleReq(int rewardRecordId) {
        super("saveChapterQuestionDouble", "1.0");
        this.rewardRecordId = rewardRecordId;
    }

    public final int getRewardRecordId() {
        return rewardRecordId;
    }

    /**
     * Any int is accepted here, including zero or a negative value.
     */
    public final void setRewardRecordId(int rewardRecordId) {
        this.rewardRecordId = rewardRecordId;
    }
}
