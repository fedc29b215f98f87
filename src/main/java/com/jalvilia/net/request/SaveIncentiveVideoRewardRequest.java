package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Records an incentive video reward through saveIncentiveVideoReward: the reward amount, placement
 * id and name, platform and viewing position, and optionally a gold value.
 */
public class SaveIncentiveVideoRewardRequest extends BaseRequest {

    /**
     * Neither constructor assigns this field, so every request sends the preset "1".
     */
    private String updateAdvertising = "1";  //是	广告数量
    private String rewardAmount;  //	是	奖励数值
    private String placementId;  //	是	广告ID
    private String placementName;  //	是	广告名称
    private String platformName;  //	是广告平台
    private String adPosition;   //	否	观看位置（1-V6已废弃 2-阅读页底部广告 3-书籍页广告 4-短剧页广告 5-分享礼阅读页广告 7-vip排行列表看广告提分 9-评论提分 10-新人首页 11-发现页 12-活动弹窗）

    private String goldValue;   //	否	金币或点券  retainCouponGold=8     //8金币    9点券  。默认是点券

    /**
     * In the six-argument form goldValue is left null, so the request sets no gold-or-coupon
     * choice.
     */
    public SaveIncentiveVideoRewardRequest(String advertise, String rewardAmount, String placementId, String placementName, String platformName, String adPosition) {
        super("saveIncentiveVideoReward", "1.0");
        this.rewardAmount = rewardAmount;
        this.placementId = placementId;
        this.placementName = placementName;
        this.platformName = platformName;
        this.adPosition = adPosition;
    }

    /**
     * The seven-argument form makes the same assignments as the six-argument one, plus goldValue.
     */
    public SaveIncentiveVideoRewardRequest(String advertise, String rewardAmount, String placementId, String placementName, String platformName, String adPosition, String goldValue) {
        super("saveIncentiveVideoReward", "1.0");
        this.rewardAmount = rewardAmount;
        this.placementId = placementId;
        this.placementName = placementName;
        this.platformName = platformName;
        this.adPosition = adPosition;
        this.goldValue = goldValue;
    }
}
