/*
 * Serializable request body for checking an in-app purchase, with Method fixed to
 * "subscriptionAdvertise". The user id is read from UserSession when the object is built. The
 * constructor copies the same product id into three fields. It takes the card, novel, chapter and
 * source values from pending getters on HomeActivity.Companion, so it records whatever those hold
 * at that moment.
 */
package com.jalvilia.page.pay.entity;

import app.common.UserSession;

import com.jalvilia.page.home.HomeActivity;

import java.io.Serializable;

public class CheckInAppPurchaseRequest implements Serializable {

    public String Method = "subscriptionAdvertise";
    /**
     * Read once when the object is built. A later login change does not update it.
     */
    public String userId = UserSession.getOpenId();

    public String amount;
    public String unit;

    //应用内购买id
    public String transactionId;

    //token
    public String purchaseToken;

    //订阅id
    public String subscriptionId;

    //商品code
    public String paymentPlatformProductCode;

    //商品id
    public String priductId;

    //书籍卡片 id
    public String cardClassId;

    //小说id
    public String novelId;
    //小说 chapterId
    public String novelChapterId;
    //订单来源参数
    public String source;

    /**
     * Example: new CheckInAppPurchaseRequest("p1", tk, trId, un, am) sets priductId,
     * paymentPlatformProductCode and subscriptionId all to "p1".
     */
    public CheckInAppPurchaseRequest(String productId, String tk, String trId, String un, String am) {
        this.priductId = productId;
        this.paymentPlatformProductCode = productId;
        this.subscriptionId = productId;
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
