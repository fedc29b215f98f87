package unfollow

import com.jalvilia.widget.dialog.FollowDialog
import kotlin.jvm.internal.Ref

/**
 * What the unfollow confirmation needs: the row's author ([bean]) and the list fragment
 * ([fragment]) whose view model sends the request.
 */
class UnfollowContext(val bean: Ref.ObjectRef<*>, val fragment: Any) : FollowDialog.FollowListener
