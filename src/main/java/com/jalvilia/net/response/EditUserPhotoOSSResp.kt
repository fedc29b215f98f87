/*
 * Wraps a single non-null string, newimgurl, that must always be supplied.
 */
package com.jalvilia.net.response

data class EditUserPhotoOSSResp(
    var newimgurl: String,
)
