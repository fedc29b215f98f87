/*
 * This click listener sits on the version check dialog and either shuts the app down after logging
 * out or just closes the dialog.
 */
package app.home.launch

import app.registry.NamedRegistry

import android.os.Process
import android.view.View
import app.common.UserSession

import app.share.MessageDialogHolder
import com.facebook.login.LoginManager
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.page.home.HomeActivity

// For an important update the user is logged out and the process ends, otherwise the dialog is dismissed.
class LogoutClickListener(private val result: CheckVersionRes, private val activity: HomeActivity, private val messageDialog: MessageDialogHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The literal comes first, so a null important field simply fails the check.
        if ("1" == result.important) {
            val stickyKey = NamedRegistry.getOrCreate("Logout_Success", String::class.java)
            // It posts to the Logout_Success entry first, then clears the local session and the
            // Facebook login before the activity and process end.
            stickyKey.post("")
            UserSession.clearUserSession()
            LoginManager.getInstance().logOut()
            activity.finish()
            System.exit(0)
            Process.killProcess(Process.myPid())
            return
        }
        messageDialog.dismiss()
    }
}
