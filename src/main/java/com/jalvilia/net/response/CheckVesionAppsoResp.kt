/*
 * Data holder wrapping a single integer value named appso.
 */
package com.jalvilia.net.response

data class CheckVesionAppsoResp(
    var appso: Int
)
