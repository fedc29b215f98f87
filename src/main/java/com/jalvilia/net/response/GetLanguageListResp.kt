/*
 * Response data class wrapping a non-null list of LanguageBean entries.
 */
package com.jalvilia.net.response

data class GetLanguageListResp(
    var languageList: List<LanguageBean>,
)
