package com.jalvilia.page.task.widget

import callback.ResultCallback

class StringCallback: ResultCallback {
    /**
     * t must be a non-null String, otherwise the cast throws.
     */
    override fun accept(t: Any?) {
        val result = t as String
    }

}
