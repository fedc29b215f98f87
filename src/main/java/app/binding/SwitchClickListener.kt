/*
 * Runs one of three click actions, chosen by clickType, and casts target and data to the types
 * that action needs. Type 0 only checks those types. Type 1 opens a book comment dialog for a
 * logged-in user. Any other value starts a read-challenge join call and shows the join dialog.
 */
package app.binding

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.view.View
import app.bookdetail.StarRefresher
import app.netcall.JoinReadChallengeCoroutine
import com.dylanc.viewbinding.base.SimpleListAdapter
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.task.dialog.JoinReadDialog
import com.jalvilia.page.task.net.JoinReadChallengeReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.widget.ReadEarnPointView
import com.jalvilia.page.task.widget.StringCallback
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.CommentBookDialog
import popup.view.PopupInfo

class SwitchClickListener(
        val target: Any,
        val data: Any,
        val clickType: Int,

        ) : View.OnClickListener {

    override fun onClick(p0: View) {
        // Each branch casts first, so a target or data of another type throws ClassCastException.
        when (clickType) {
            0 ->{
                // item clicks of the list adapter have no action
                target as SimpleListAdapter
                data as SimpleListAdapter.BindingViewHolder
            }
            1 ->{
                (target as NovelDetailActivity).let {
                    val resp = data as GetNovelDetailInfoResp
                    // Without a login this branch does nothing.
                    if (LoginUtils.isLoggedIn(it)) {
                        // The book id is passed as text, so novelId 42 becomes "42".
                        var commentDialog= CommentBookDialog(
                            it,
                            resp.novelScore,
                            resp.commendContent,
                            "" + resp.novelInfo.novelId,
                            it.novelScore,
                            StarRefresher(it)
                        );
                        // The PopupInfo and the dialog are linked both ways, and run hands back
                        // the dialog, so show is called on the dialog.
                        PopupInfo().apply {
                            listener = commentDialog
                            commentDialog.popupInfo = this
                        }.run {
                            commentDialog
                        }.show()
                    }
                }
            }
            else->{
                (target as ReadEarnPointView) .let { vv->
                    (data as QueryReadChallengeDetailResp).let { resp->
                        val req= JoinReadChallengeReq()
                        val callback = StringCallback()
                        // launch returns without waiting for the call to finish, so the dialog
                        // below is shown right away.
                        CoroutineScope(Dispatchers.Main).launch(block = JoinReadChallengeCoroutine(req, callback))
                        // Options for the join dialog, with hasShadowBg and hasStatusBarShadow
                        // turned off.
                        val paramDialog= PopupInfo().apply {
                            hasShadowBg = false
                            hasStatusBarShadow = false
                        }
                        (vv.context as Activity).let {
                            // It is built from the view's context, which must be an Activity for
                            // the cast above to succeed.
                            val dialog= JoinReadDialog(
                                it, resp
                            );
                            paramDialog.let {
                                dialog.popupInfo = it
                            }
                            dialog.show()
                        }
                    }
                }
            }

        }
    }
}
