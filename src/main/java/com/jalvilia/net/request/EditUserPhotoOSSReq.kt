/*
 * Request for "EditUserPhotoOSS" version "1.0", carrying a single image URL.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EditUserPhotoOSSReq(imgurl: String) : BaseRequest("EditUserPhotoOSS", "1.0") {
    var imgurl: String = imgurl
}
