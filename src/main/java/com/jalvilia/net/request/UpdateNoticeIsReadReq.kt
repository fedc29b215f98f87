/*
 * Holds an articleid string; BaseRequest receives "ArticleNoticleIsRead" and "1.0", and the empty
 * body adds nothing.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateNoticeIsReadReq(var articleid:String) : BaseRequest("ArticleNoticleIsRead", "1.0") {

}
