/*
 * Reply holder with reward and read-time strings, a list of completed read times as integers, and
 * three boolean flags.
 */
package com.jalvilia.page.task.net;

import java.io.Serializable;
import java.util.List;

public class SaveReadChallengeTaskTimeResp implements Serializable {




    public String rewrdGold;
    public String curTotalReadTime;
    public List<Integer> curCompleteReadTime;
    public String curTotalReward;
    public boolean isExpire;
    public boolean isExistBox;
    public boolean isShowFlash;
}
