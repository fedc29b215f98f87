/*
 * Each constant carries a string code; being a var, reassigning it affects every user.
 */
package com.jalvilia.net.response

enum class OperateType(var value: String) {
    SEND("1"), CHECK("2")
}
