/*
 * Pairs a language code with its intro text; checked defaults to 0 when omitted.
 */
package com.jalvilia.net.response

data class LanguageBean(var code: String,
                        var intro: String,
                        var checked: Int = 0)
