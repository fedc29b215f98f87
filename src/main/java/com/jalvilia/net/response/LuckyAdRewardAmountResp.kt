/*
 * Carries a single gold amount as a String; data class equality compares just that value.
 */
package com.jalvilia.net.response

data class LuckyAdRewardAmountResp(var gold: String)
