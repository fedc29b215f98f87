/*
 * Holds six non-null string fields with no defaults, so every value must be passed in.
 */
package com.jalvilia.net.response

data class GetConfigurationBean(
    var configkey: String,
    var configvalue: String,
    var configname: String,
    var clickgoldStr: String,
    var title: String,
    var content: String
)
