package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import app.netcall.AddCollectCoroutine
import app.share.AddToCollectCallback
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider2
import dispatchers.DispatcherHolder

/**
 * Confirm dialog: ok starts the add-to-collection request for novelId, cancel reports to the
 * callback.
 */
open class AddToCollectDialog(
    @param:NonNull private val activity: Activity,
    private val novelId: Long,
    private val callback: CancelCallback?
) : CenterPopupView(activity), View.OnClickListener {
    private lateinit var cancelTv: TextView
    private lateinit var okTv: TextView


    override fun I11L() {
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
            Lil()
            // The callback must be non-null whenever cancel is tapped, or this throws.
            callback!!.onCancel()
        } else if (id == R.id.ok_tv) {
            // add bookcase
            val novelIdText = "${novelId}"
            val collectCallback = AddToCollectCallback(this)
            // This path does not call Lil; the dialog itself is handed to AddToCollectCallback.
            CoroutineLauncher.launch(
                DispatcherProvider2.createScope(DispatcherHolder.dispatcher),
                block = AddCollectCoroutine(collectCallback, novelIdText, null)
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This layout must contain cancel_tv and ok_tv, which I11L looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_to_collect
    }

}
