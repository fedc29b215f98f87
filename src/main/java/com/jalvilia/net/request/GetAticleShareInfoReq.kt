/*
 * Request for "GetAticleShareInfo", passing no version, with a read-only article ID.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAticleShareInfoReq(val articleid:String) : BaseRequest("GetAticleShareInfo") {

}
