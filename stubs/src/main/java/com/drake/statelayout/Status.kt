// Stand-in for drake's StateLayout library (com.github.liangjingkanji:StateLayout, not served by any registry).
package com.drake.statelayout

/** The state a [StateLayout] shows. */
enum class Status {
    LOADING, EMPTY, ERROR, CONTENT
}
