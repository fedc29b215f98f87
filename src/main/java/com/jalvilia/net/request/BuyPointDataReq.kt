/*
 * Holds participate with Method fixed to "saveTopUpItems"; it does not extend BaseRequest.
 */
package com.jalvilia.net.request

class BuyPointDataReq(var participate:String){
    var Method = "saveTopUpItems"
    companion object{
        const val AllData ="frontPage"
        const val LimitData ="other"
    }
}
