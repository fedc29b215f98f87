/*
 * Holds unit, balance and amount, all kept as strings rather than numbers.
 */
package com.jalvilia.net.response

data class PointsRatioResp(
    var monetaryUnit: String,
    var balanceGold: String,
    var amount: String,
)
