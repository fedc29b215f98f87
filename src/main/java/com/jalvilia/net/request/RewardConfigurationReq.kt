/*
 * Holds the fixed method name for the reward points configuration request.
 */
package com.jalvilia.net.request

class RewardConfigurationReq {
    var Method: String = "rewardPointsConfiguration"
}
