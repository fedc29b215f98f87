/*
 * Holds a country's codes, rate and registration settings as strings; isSelect starts false unless
 * given.
 */
package com.jalvilia.net.response

data class AvailableCountry(
    var countryCode: String,
    var countryName: String,
    var mobileRegionCode: String,
    var goldExchangeRate: String,
    var enableMobileRegister: String,
    var registerMsg: String,
    var isSelect: Boolean = false
)
