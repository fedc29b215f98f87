/*
 * Serializable request body reporting a failed in-app purchase, with Method fixed to
 * "checkInAppPurchaseFailure". Apart from remark, it is filled the same way as
 * CheckInAppPurchaseRequest, including the pending values read from HomeActivity.Companion at
 * construction.
 */
package com.jalvilia.page.pay.entity;

import app.common.UserSession;

import com.jalvilia.page.home.HomeActivity;

import java.io.Serializable;

public class ReportAppPurchaseRequest implements Serializable {

    public String Method = "checkInAppPurchaseFailure";
    public String userId = UserSession.getOpenId();

    public String amount;
    public String unit;

    //应用内购买id
    public String transactionId;

    //token
    public String purchaseToken;

    //商品id
    public String priductId;
    /**
     * The constructor does not set this, so it stays null unless a caller assigns it.
     */
    public String remark;

    //书籍卡片 id
    public String cardClassId;

    //小说id
    public String novelId;
    //小说 chapterId
    public String novelChapterId;
    //订单来源参数
    public String source;

    /**
     * Unlike the check request, the product id goes only into priductId.
     */
    public ReportAppPurchaseRequest(String productId, String tk, String trId, String un, String am) {
        this.priductId = productId;
        this.purchaseToken = tk;
        this.transactionId = trId;
        this.unit = un;
        this.amount = am;
        this.cardClassId = HomeActivity.Companion.getPendingShareUrl();
        this.novelId = HomeActivity.Companion.getPendingSkuName();
        this.novelChapterId = HomeActivity.Companion.getPendingFragmentTag();
        this.source = HomeActivity.Companion.getPendingPushTitle();
    }
}
