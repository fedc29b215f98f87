/*
 * Holds nine optional string fields of a response record; each defaults to null, and Serializable
 * lets instances pass through Java serialization.
 */
package com.jalvilia.net.response

import java.io.Serializable

data class Data(
    var type: String? = null,
    var mobile: String? = null,
    var Infversion: String? = null,
    var smsContent: String? = null,
    var smsType: String? = null,
    var smsStatus: String? = null,
    var returnCode: String? = null,
    var vid: String? = null,
    var failmsg: String? = null
): Serializable
