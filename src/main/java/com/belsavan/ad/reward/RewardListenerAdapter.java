package com.belsavan.ad.reward;

import org.jetbrains.annotations.Nullable;

/**
 * RewardListener 的空实现
 */
public class RewardListenerAdapter implements RewardListener {

    /**
     * 上传相关数据到自己的后台
     */
    @Override
    public void uploadInfo(@Nullable String rewardAmount, @Nullable String adrespositionid
            , @Nullable String espositionCode, @Nullable String adresourcename, @Nullable String adresourceid) {
    }
    /**
     * 还没有激励视频可以展示
     */
    @Override
    public void showAdNotAvailableDialog() {
    }
}
