/*
 * Centered popup that asks whether to add a novel to the collection. onCreate connects both
 * buttons to onClick. Cancel closes the popup and then calls the given callback. OK starts a
 * main-dispatcher coroutine that runs AddCollectCoroutine with the novel id as text.
 */
package com.jalvilia.widget.dialog

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import app.netcall.AddCollectCoroutine
import app.share.AddToCollectCallback
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R

open class AddToCollectDialog(
    @param:NonNull val activity: Activity,
    private val novelId: Long,
    val callback: CancelCallback?
) : CenterPopupView(activity), View.OnClickListener {
    /**
     * Set in onCreate, so these can't be read before the popup is created.
     */
    private lateinit var cancelTv: TextView
    private lateinit var okTv: TextView


    override fun onCreate() {
        cancelTv = findViewById(R.id.cancel_tv)
        okTv = findViewById(R.id.ok_tv)
        cancelTv.setOnClickListener(this)
        okTv.setOnClickListener(this)
    }

    fun interface CancelCallback {
        fun onCancel()
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.cancel_tv) {
            dismiss()
            // Runs after dismiss is requested.
            callback!!.onCancel()
        } else if (id == R.id.ok_tv) {
            // add bookcase
            val novelIdText = "${novelId}"
            // The request runs in a new scope that is not tied to the dialog or activity, so
            // closing them doesn't cancel it.
            val collectCallback = AddToCollectCallback(this)
            // This path does not call dismiss; the dialog itself is handed to AddToCollectCallback.
            CoroutineScope(Dispatchers.Main).launch { AddCollectCoroutine(collectCallback, novelIdText).execute() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This layout must contain cancel_tv and ok_tv, which onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_to_collect
    }

}
