/*
 * Holds one menu entry: all fields are Strings except subscribeState, an Int defaulting to 0 when
 * omitted.
 */
package com.jalvilia.net.response

data class GetMyPageMenuItemBean(
    var menucode: String,
    var menutype:String,
    var linkurl: String,
    var menuname: String,
    var menuicon: String,
    var menuintro: String,
    var fontstyle: String,
    var displayorder: String,
    var menustyle: String,
    var isnewmenu: String,
    var subscribeState: Int = 0
)
