/*
 * Turns one View click into screen-specific handling. The actionId given to the constructor picks
 * a branch of onClick, and that branch casts owner to its screen type, then reads or changes that
 * screen's fields and views. Only owner and actionId are stored, so each instance serves a single
 * pairing of screen and action. The owner must match the type its actionId expects, or the cast
 * throws ClassCastException. Any actionId other than 0 to 12 falls through to the SexSelectDialog
 * branch.
 */
package app.download

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.page.login.email.EmailLoginFragment
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.rank.RankFragment
import com.jalvilia.page.read.FontSettingMenu
import com.jalvilia.page.read.commentAndErrorDialog.CommentParagraphDialog
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDemeterDialog
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.CollectCardExplainDialog
import com.jalvilia.widget.dialog.NovelPhotoDialog
import com.jalvilia.widget.dialog.SexSelectDialog
import com.tapjoy.sdk.R
import com.tencent.mmkv.MMKV
import app.common.AppConfig
import app.utils.Utils
import app.recyclerview.getBindingAdapter
import app.recyclerview.getModels

/**
 * Shared click listener; [actionId] selects which screen's click handling runs on [owner].
 */
class ClickDispatcher(
    val owner: Any,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> { // DownloadActivity: toggle select all / cancel
                with(owner as DownloadActivity) {
                    @Suppress("UNCHECKED_CAST")
                    val dataList = binding.recyclerView.getModels() as List<ChapterListResp.ChapterChild>? ?: return
                    if (dataList.isEmpty()) return

                    // nothing to select when every chapter is already downloaded
                    if (dataList.all { it.isDownload }) return

                    // The flag is flipped first because the label and every item read the new
                    // value. For example, false becomes true, so each chapter is selected and the
                    // label shows cancel.
                    selectAll = !selectAll
                    binding.selectAllText.setText(
                        resources.getText(if (selectAll) R.string.cancel else com.jalvilia.lite.R.string.select_all)
                    )
                    dataList.forEach { it.isSelect = selectAll }
                    // This runs after all isSelect values are written, so it sees the final
                    // selection before the list redraws.
                    refreshSelection()
                    binding.recyclerView.getBindingAdapter().notifyDataSetChanged()
                }
            }

            1 -> { // H5ActivityOrientationUser: back button
                with(owner as H5ActivityOrientationUser) {
                    taskContreJavascriptInterface.clickLeftButton()
                    // extraText is cleared only when it holds text.
                    if (!TextUtils.isEmpty(extraText) && !TextUtils.equals("", extraText)) {
                        extraText = ""
                    }
                    // With noParameter set, the page closes at once; otherwise the WebView steps
                    // back through its history and the page closes only when no history is left.
                    if (noParameter) {
                        finish()
                    } else {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack()
                        } else {
                            finish()
                        }
                    }
                }
            }

            2 -> { // EmailLoginFragment: back button
                (owner as EmailLoginFragment).activity?.finish()
            }

            3 -> { // MeFragment: hide the floating icon
                with(owner as MeFragment) {
                    // binding may be null, so each view change is skipped in that case.
                    binding?.closeImage?.visibility = View.INVISIBLE
                    binding?.goldBoxImage?.visibility = View.INVISIBLE
                    binding?.iconViewLayout?.visibility = View.GONE
                    // The flag is set before updateSuspensionIcon so that call reads the new
                    // value.
                    AppConfig.isEnabled = true
                    updateSuspensionIcon(rewardWaitResp)
                }
            }
            4 -> { // NovelCommentActivity: open the comment-forbidden page
                with(owner as NovelCommentActivity) {
                    val menuLinkUrl = PageMenuUtils.getMenuLinkUrl("app_h5_article_comment_forbidden")
                    // A null or empty link from PageMenuUtils means the click does nothing.
                    if (!menuLinkUrl.isNullOrEmpty()) {
                        startActivity(Intent(this, H5Activity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("originalUrl", menuLinkUrl)
                        })
                    }
                }
            }

            5 -> { // NovelDetailActivity: reward button
                with(owner as NovelDetailActivity) {
                    // Rapid repeat clicks on the same view id and logged-out users stop here, so
                    // the reward configuration load is not started.
                    if (Utils.isRapidCallOfType(v.id) || !LoginUtils.isLoggedIn(this@with)) return
                    viewModel.launchSafe({ app.bookdetail.LoadRewardConfigurationAction(viewModel)() })
                }
            }
            6 -> { // RankFragment: open search
                with(owner as RankFragment) {
                    context?.let { it.startActivity(Intent(it, SearchActivity::class.java)) }
                }
            }

            7 -> { // FontSettingMenu: decrease line spacing
                with(owner as FontSettingMenu) {
                    var lineSpace: Int
                    try {
                        // A missing key, a null store or a thrown exception all leave the spacing
                        // at the default of 7.
                        lineSpace = MMKV.mmkvWithID("SharedPreferences_ruit")?.decodeInt("line_space", 7) ?: 7
                    } catch (e: Exception) {
                        lineSpace = 7
                    }
                    // Spacing only drops while it is at least 5, so the smallest value ever stored
                    // is 4. For example, 5 becomes 4 and triggers updateViews, and a further click
                    // does nothing.
                    if (lineSpace >= 5) {
                        --lineSpace
                        try {
                            // A failed write is ignored, and the listener below is still notified.
                            MMKV.mmkvWithID("SharedPreferences_ruit")?.encode("line_space", lineSpace)
                        } catch (e: Exception) {
                        }
                        // spacing left the top value or reached the lowest one
                        if (lineSpace == 4 || lineSpace == 9) {
                            updateViews()
                        }
                        listener?.onTextSizeChange()
                    }
                }
            }
            8 -> { // CommentParagraphDialog: open the comment-forbidden page
                with(owner as CommentParagraphDialog) {
                    // activity!! throws if the dialog is not attached to an activity when clicked.
                    activity!!.startActivity(
                        H5Activity.createIntent(
                            context,
                            PageMenuUtils.getMenuLinkUrl("app_h5_article_comment_forbidden")
                        )
                    )
                }
            }
            9 -> { // ErrorRewardedActivity: put the paragraph text into the editor
                with(owner as ErrorRewardedActivity) {
                    // With no paragraph text, the editor is left unchanged.
                    val text = paragraphText ?: return
                    binding.contentEditText.setText("")
                    binding.contentEditText.setText(text)
                    // The cursor is placed after the last character of the inserted text.
                    binding.contentEditText.setSelection(text.length)
                }
            }
            10 -> { // TaskRankRewardGoldDemeterDialog: take the award
                with(owner as TaskRankRewardGoldDemeterDialog) {
                    // Rapid repeat clicks on the same view id are ignored.
                    if (Utils.isRapidCallOfType(v.id)) return
                    // The award opens only when both the callback and the gift box are present,
                    // and dismiss() runs only in that case.
                    openBack?.let { back ->
                        giftBox?.let { back.open(it); dismiss() }
                    }
                }
            }
            11 -> { // CollectCardExplainDialog: confirm
                (owner as CollectCardExplainDialog).dismiss()
            }

            // The close handling is done by NovelPhotoDialog itself, which receives the clicked
            // view.
            12 -> NovelPhotoDialog.dismissOnClick(owner as NovelPhotoDialog, v)

            else -> { // SexSelectDialog
                with(owner as SexSelectDialog) {
                    // The value 1 is passed for every click routed here, whichever view was
                    // tapped, and the dialog closes afterwards.
                    sexClickListen.onSexSelected(v, 1)
                    dismiss()
                }
            }
        }
    }
}
