/*
 * Plain data holder for one banner; every field is mutable and required.
 */
package com.jalvilia.net.response

data class Banner(
    var imageUrl: String,
    var jumpurl: String,
    var extra: String,
    var type: String,
    var novelId: Long,
    var bannerId:Int,
)
