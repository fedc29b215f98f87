/*
 * Receives a ResultCallback result and casts it to a non-null String.
 */
package com.jalvilia.page.task.widget

import app.netcall.ResultCallback

class StringCallback: ResultCallback {
    override fun onResult(t: Any?) {
        val result = t as String
    }

}
