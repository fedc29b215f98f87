/*
 * Groups a mutable list of menu entries under one parentid string.
 */
package com.jalvilia.net.response

data class GetMyPageMenuResponse(
    var parentid: String,
    var item: MutableList<GetMyPageMenuItemBean>
)
