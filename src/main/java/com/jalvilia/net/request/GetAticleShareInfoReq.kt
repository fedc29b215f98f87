package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAticleShareInfoReq( articleid:String) : BaseRequest("GetAticleShareInfo") {

}
