package androidx.constraintlayout.core.state

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a failed dynamic link lookup; the launch goes on without it. */
class DynamicLinkFailureLogger : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("Custom_Log", "getDynamicLink:onFailure", e)
    }

    companion object {
        @JvmField
        val instance = DynamicLinkFailureLogger()
    }
}
