package androidx.constraintlayout.core.state

import com.permissionx.guolindev.callback.RequestCallback

/** The startup permission request's callback: home goes on whatever the user allowed. */
class StartupPermissionCallback : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
    }

    companion object {
        @JvmField
        val instance = StartupPermissionCallback()
    }
}
