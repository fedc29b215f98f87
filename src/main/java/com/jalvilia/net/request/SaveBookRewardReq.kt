/*
 * Request for saveBookRewards, carrying integrals and a novelId; the companion holds two string
 * constants.
 */
package com.jalvilia.net.request

class SaveBookRewardReq (
    var integrals: Int,
    var novelId:String
){
    companion object{
        const val AllData = "frontPage"
        const val LimitData = "other"
    }
    var Method: String = "saveBookRewards"
}
