/*
 * A single View.OnClickListener serves many screens: the integer type picks one branch of onClick,
 * which casts target to the class that branch expects and runs that screen's click action (opening
 * pages, toggling the reader theme, sending a comment, starting Facebook login or a reward ad,
 * dismissing dialogs). Several branches first pass view.id to Utils.isRapidCallOfType and do
 * nothing when it reports a rapid repeat. Pages are opened through the three companion helpers,
 * which log the call and then quietly skip a null Intent.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.login.GoogleFacebook
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment
import com.jalvilia.page.task.dialog.TaskNewTaskTipsDialog
import com.jalvilia.page.task.widget.ReadEarnPointView
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.Analytics
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.jalvilia.widget.dialog.SelectPhotoDialog
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.read.commentdialog.sendParagraphComment
import app.reader.ui.ReadThemeStyles
import app.utils.Utils
import java.util.Arrays

/**
 * Shared click listener: [type] selects which screen's click action runs on [target].
 */
class ClickRouter(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Each branch casts target without checking it, so pairing a type with an object of another
     * class throws ClassCastException on the click, not at construction. Any type outside 0–10,
     * negative ones included, falls into the SelectPhotoDialog branch.
     */
    override fun onClick(view: View) {
        when (type) {
            // RequestPolicyDialog 隐私
            0 -> {
                val d = target as com.jalvilia.dialog.RequestPolicyDialog
                // Opens the privacy page in H5Activity, started from the dialog's own activity.
                startActivityFromActivity(d.activity, H5Activity.createIntent(d.activity, "https://www.reader-app.example/privacy.html?"))
            }
            // DraraTorFragment 悬浮任务
            1 -> {
                val f = target as DraraTorFragment
                val context = f.context
                // Nothing happens without a context or a logged-in user; with no current task the
                // tap opens the home screen instead.
                if (context != null && LoginUtils.isLoggedIn(context)) {
                    if (f.currentTask != null) {
                        try {
                            // The jump and the analytics event share one try, so if jump throws,
                            // trackClick is skipped and the exception is dropped.
                            BannerJumper.jump(f.context, f.currentTask!!.type, f.currentTask!!.jumpUrl, f.currentTask!!.extra)
                            Analytics.trackClick(f.currentTask!!.type, f.currentTask!!.taskId, "Home_xuanfu_task")
                        } catch (_: Exception) {
                        }
                    } else {
                        BannerJumper.openHome(context)
                    }
                }
            }
            // H5Activity 返回
            2 -> {
                val a = target as H5Activity
                val jsBridge = a.taskContreJavascriptInterface
                // The JS bridge, when present, hears about the left-button tap before any
                // navigation.
                jsBridge?.clickLeftButton()
                if (a.lastUrl != null && !TextUtils.equals("", a.lastUrl)) {
                    a.lastUrl = ""
                }
                // With noParameter the page closes at once, ignoring web history; otherwise each
                // tap steps back one history entry and only closes once none remain.
                if (a.noParameter) {
                    a.finish()
                } else {
                    if (a.binding.webView.canGoBack()) {
                        a.binding.webView.goBack()
                    } else {
                        a.finish()
                    }
                }
            }
            // GoogleFacebook 隐私点击
            3 -> {
                val f = target as GoogleFacebook
                val context = f.context
                // A null fragment context yields a null intent, which the helper ignores, so the
                // tap does nothing.
                startActivityFromFragment(f, if (context != null) H5Activity.createIntent(context, "https://www.reader-app.example/privacy.html?") else null)
            }
            // MeFragment 进个人资料
            4 -> {
                val f = target as MeFragment
                // Utils is keyed by view id, so repeated taps on the same view within its
                // window are dropped.
                if (!Utils.isRapidCallOfType(view.id)) {
                    // The user info goes to UserInfoActivity under the "UserInfo" extra; a null
                    // userInfo or detached fragment makes the tap a no-op.
                    if (f.userInfo != null) {
                        val ctx = f.activity
                        if (ctx != null) {
                            val intent = Intent(ctx, UserInfoActivity::class.java)
                            intent.putExtra("UserInfo", f.userInfo)
                            startActivityFromContext(ctx, intent)
                        }
                    }
                }
            }
            // UserInfoActivity FB 登录
            5 -> {
                val a = target as UserInfoActivity
                if (!Utils.isRapidCallOfType(view.id)) {
                    val token = a.userInfo
                    // Login starts only when there is no user info or it has no facebookopenid. A
                    // fresh callback manager is stored on the activity on each attempt, then
                    // registered with the login manager, and only "public_profile" is requested.
                    if (token == null || token.facebookopenid.isNullOrEmpty()) {
                        a.callbackManager = CallbackManagerImpl()
                        val loginManager = LoginManager.getInstance()
                        loginManager.registerCallback(a.callbackManager, UserInfoActivity.FacebookLoginCallback(a))
                        loginManager.logIn(a, Arrays.asList("public_profile"))
                    }
                }
            }
            // ReadActivity 切换日夜主题
            6 -> {
                val a = target as ReadActivity
                // The cached day flag wins; otherwise the stored "day_style" is read (default
                // true, also used if the read throws) and cached. Example: stored true means day,
                // so false is written, cached and the reader restyled into night.
                val cached = ReadThemeStyles.dayStyleCache
                val style: Boolean
                if (cached != null) {
                    style = cached
                } else {
                    // not cached yet: read the stored style, defaulting to day
                    var stored = true
                    try {
                        stored = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                    } catch (_: Exception) {
                    }
                    ReadThemeStyles.dayStyleCache = stored
                    style = stored
                }
                var isDaystyle = !style
                try {
                    // A failed write is swallowed but the cache still flips, so the new theme
                    // holds for this process without being saved.
                    MMKV.mmkvWithID("SharedPreferences_ruit").encode("day_style", isDaystyle)
                } catch (_: Exception) {
                }
                ReadThemeStyles.dayStyleCache = isDaystyle
                a.refreshReaderStyle()
            }
            // ParagraphCommentFragment 发送评论
            7 -> {
                val frag = target as ParagraphCommentFragment
                // A null or empty lastComment blocks the send.
                if (!Utils.isRapidCallOfType(view.id)
                    && frag.chapterBean != null
                    && frag.paragraph != null
                    && !frag.paragraph!!.lastComment.isNullOrEmpty()
                ) {
                    // A null forbiddenInfo gives null, which is not 0, so the dialog is shown;
                    // only a forbiddenState of exactly 0 sends the comment.
                    if ((if (frag.forbiddenInfo != null) frag.forbiddenInfo!!.forbiddenState else null) != 0) {
                        frag.showCommentDialog()
                    } else {
                        val vm = frag.viewModel
                        // Chapter and paragraph ids are turned into strings before the send runs
                        // through the view model's launchSafe, with null as its second argument.
                        vm.launchSafe({
                            sendParagraphComment(
                                vm,
                                frag.chapterBean!!.getNovelId(),
                                frag.chapterBean!!.novelChapterId.toString() + "",
                                "" + frag.paragraph!!.paragraphId,
                                frag.paragraph!!.lastComment
                            )
                        }, null)
                    }
                }
            }
            // TaskNewTaskTipsDialog 关闭
            8 -> {
                val d = target as TaskNewTaskTipsDialog
                // Rapid repeat taps on this view are ignored rather than dismissing again.
                if (!Utils.isRapidCallOfType(view.id)) {
                    d.dismiss()
                }
            }
            // ReadEarnPointView 跳转规则
            9 -> {
                val v = target as ReadEarnPointView
                // The rules page URL comes from the menu link keyed "daily_reading_rules".
                startActivityFromContext(v.context, H5Activity.createIntent(v.context, PageMenuUtils.getMenuLinkUrl("daily_reading_rules")))
            }
            // BaseRewardDialog 看广告/按钮
            10 -> {
                val dialog = target as BaseRewardDialog
                // Taps during a countdown are ignored. openType picks the ad placement: the three
                // lottery types share one, "Bubble" needs a bubbleItem, "taskReward" closes the
                // dialog and tells the callback instead of showing an ad, and unknown types do
                // nothing.
                if (!dialog.countingDown) {
                    when (dialog.openType) {
                        "Bubble" -> if (dialog.bubbleItem != null) dialog.showRewardAd(dialog.bubbleItem, "bubble_readward_video")
                        "lotteryCard" -> dialog.showRewardAd(null, "turntable_active_reward")
                        "lotteryDouble" -> dialog.showRewardAd(null, "turntable_active_reward")
                        "lotteryPoint" -> dialog.showRewardAd(null, "turntable_active_reward")
                        "quiz" -> dialog.showRewardAd(null, "task_evaluation")
                        "taskReward" -> {
                            dialog.dismiss()
                            dialog.callBack?.onAdStart(dialog.openType)
                        }
                        "taskClick" -> dialog.showRewardAd(null, "active_top_reward")
                        else -> {}
                    }
                }
            }
            // SelectPhotoDialog 选择后关闭
            else -> {
                val d = target as SelectPhotoDialog
                // Reports the tapped view with the value 1, then closes the dialog.
                d.sexClickListen.onSexSelected(view, 1)
                d.dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivityFromActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromContext(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
