package app.billing

import androidx.activity.result.ActivityResult
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * The PermissionX half of [UiCallbackDispatcher]: the body of an activity-result callback that
 * InvisibleFragment registers itself.
 */
object PermissionResultDispatcher {

    /** Activity-result callback of [InvisibleFragment]. */
    fun onActivityResult(receiver: Any, activityResult: ActivityResult?) {
        (receiver as InvisibleFragment).I丨iL()
    }
}
