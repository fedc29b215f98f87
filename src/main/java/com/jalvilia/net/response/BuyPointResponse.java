/*
 * Holds a purchasable card list plus the user's gold balance in both numeric and String forms.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class BuyPointResponse implements Serializable {

    /**
     * One card offer. Several amounts come both as a number and as a String, such as gold and
     * goldCustom.
     */
    public static class BuyPoint {
        public int cardClassId;
        public String monetaryUnit;
        public String timeUnit;
        public String originalPrice;
        public long gold;
        public String goldCustom;
        public int additionalDays;
        public int days;
        public String originalPriceCustom;
        public int allowSubscribe;
        public int subscriptionStatus;
        public String paymentPlatformAmount;
        public String paymentPlatformProductCode;

    }

    public int rewardRecordId;
    public List<BuyPoint> cardList;
    public long userGold;
    public String userGoldCustom;
}
