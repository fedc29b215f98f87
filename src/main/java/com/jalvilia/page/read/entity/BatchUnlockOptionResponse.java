/*
 * Serializable response listing batch unlock choices together with the user's diamond and point
 * balances as longs.
 */
package com.jalvilia.page.read.entity;

import java.io.Serializable;
import java.util.List;

public class BatchUnlockOptionResponse implements Serializable {

    public String chapterTitle;
    public int couponGet;
    public long diamondBalance;
    public long pointBalance;
    public List<Lock> batchUnlockList;

    /**
     * Each element of batchUnlockList is one option, with its own id, diamond count, number of
     * chapters to unlock and discount strings.
     */
    public static class Lock implements Serializable {

        public String batchUnlockId;
        public int checked;
        public int diamonds;
        public String paymentPlatformProduct;
        public int unlockChapterNum;
        public String discount;
        public String diamondDiscount;
    }
}
