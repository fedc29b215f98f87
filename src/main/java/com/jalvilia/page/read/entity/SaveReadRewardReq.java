/*
 * Request that reports a novel and a chapter under saveReadReward, with both ids as long values
 * rather than strings.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveReadRewardReq extends BaseRequest {

    public long novelId;
    public long chapterId;

    public SaveReadRewardReq(long novelId, long chapterId) {
        super("saveReadReward", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
    }
}
