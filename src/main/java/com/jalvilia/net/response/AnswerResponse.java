/*
 * Holds a reward record id, a count and a gold amount.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class AnswerResponse implements Serializable {
    public int rewardRecordId;
    public int count;
    public int rewardGold;
}
