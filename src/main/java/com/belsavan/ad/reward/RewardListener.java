/*
 * Host-app hooks: receives details of each granted reward for upload, and handles play requests
 * made when no ad is ready.
 */
package com.belsavan.ad.reward;

import org.jetbrains.annotations.Nullable;

/**
 * 激励视频奖励上传服务器，以及没有可展示的激励视频时的回调
 */
public interface RewardListener {

    void uploadInfo(
            @Nullable String rewardAmount,
            @Nullable String adrespositionid,
            @Nullable String espositionCode,
            @Nullable String adresourcename,
            @Nullable String adresourceid
    );

    void showAdNotAvailableDialog();
}
