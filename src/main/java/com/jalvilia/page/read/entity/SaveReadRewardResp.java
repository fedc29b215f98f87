/*
 * Serializable response holding the gold awarded and a highest reward value as ints.
 */
package com.jalvilia.page.read.entity;

import java.io.Serializable;

public class SaveReadRewardResp implements Serializable {

    public int highestReward;
    public int rewardGold;
}
