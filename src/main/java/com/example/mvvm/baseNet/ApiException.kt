/*
 * Unchecked exception carrying a failed response's code, message, url and data.
 */
package com.example.mvvm.baseNet

class ApiException(
    val code: Int,
    val msg: String,
    val url: String,
    val data: Any?
) : RuntimeException()
