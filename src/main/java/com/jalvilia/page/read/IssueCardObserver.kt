/*
 * Stores a network result in ReadActivity.issueCardItem. A null result clears it, and a result of
 * any other type throws ClassCastException.
 */
package com.jalvilia.page.read

import com.jalvilia.page.read.entity.IssueCardItem
import app.netcall.ResultCallback

class IssueCardObserver : ResultCallback {
    override fun onResult(result: Any?) {
        ReadActivity.issueCardItem = result as IssueCardItem?
    }
}
