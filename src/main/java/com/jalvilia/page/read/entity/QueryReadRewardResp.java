/*
 * Serializable response of reading reward figures, all ints, including accumulated points, a
 * reading level and separate minute and second fields.
 */
package com.jalvilia.page.read.entity;

import java.io.Serializable;

public class QueryReadRewardResp implements Serializable {

    public int accumulatedPoints;
    public int advertising;
    public int highestReward;
    public int limitGoldPerDay;
    public int readLevel;
    public int readMinute;
    public int readSeconds;
}
