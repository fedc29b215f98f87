/*
 * Routes one View click to one of fifteen behaviours, chosen by the integer type given at
 * construction. Each behaviour casts target to the class it expects, so a mismatched target and
 * type throws ClassCastException only when the click happens. Any type outside 0 to 13 falls to
 * the else branch, which treats target as a GiveRewardDialog. Most branches dismiss or finish the
 * target, or build an Intent and pass it to the companion helpers, which skip a null Intent. Type
 * 6 runs Google sign-in through IntentRouter, and type 10 requests a reward ad guarded by a
 * loading dialog and a timeout timer kept on the BubbleView.
 */
package app.click

import app.activityresult.IntentRouter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.banner.BubbleRewardCallback
import app.banner.RewardCountDownTimer
import app.utils.Utils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.jalvilia.dialog.RequestPolicyDialog
import com.jalvilia.lite.R
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.draraTor.quavaRia.QuavaRiaActivity
import com.jalvilia.page.bookType.BookTypeActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.login.GoogleFacebook
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment
import com.jalvilia.page.task.dialog.SigninSuccessRewardDialog
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.BubbleImageView
import com.jalvilia.widget.BubbleView
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import com.jalvilia.widget.dialog.ReportDialog
import com.jalvilia.widget.dialog.reward.GiveRewardDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.safedk.android.utils.Logger
import app.common.AppConfig
import java.util.Objects
import kotlin.jvm.internal.Ref
import ui.dialog.loading.LoadingDialog
import app.user.profile.FunctionConsumer
import app.user.profile.GoogleSignInResultHandler

/**
 * Shared click listener: [type] selects the handler, [target] is the
 * Activity, Fragment or dialog that handler works on.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : View.OnClickListener {

    /**
     * The clicked view is read only by type 6, which debounces on its id, and type 10, which needs
     * it to be a BubbleImageView; every other branch ignores it.
     */
    override fun onClick(view: View) {
        when (type) {

            0 -> {
                (target as RequestPolicyDialog).dismiss()
            }

            // When the fragment is detached its context is null, so intent stays null and
            // startActivityFromFragment does nothing; otherwise the fragment's currentPosition
            // travels as the "homeMyPosition" extra.
            1 -> {
                val fragment = target as DraraTorFragment
                val ctx = fragment.context
                var intent: Intent? = null
                if (ctx != null) {
                    val currentPosition = fragment.currentPosition
                    intent = Intent(ctx, QuavaRiaActivity::class.java)
                    intent.putExtra("homeMyPosition", currentPosition)
                }
                startActivityFromFragment(fragment, intent)
            }

            2 -> {
                (target as BookTypeActivity).finish()
            }

            // The page address comes from PageMenuUtils by menu key rather than being fixed here.
            3 -> {
                val activity = target as H5Activity
                val intent = H5Activity.createIntent(
                    activity,
                    PageMenuUtils.getMenuLinkUrl("app_h5_free_ad_card_purchase_record_page")
                )
                startActivityFromActivity(activity, intent)
            }

            // A detached fragment leaves intent null, so the click is silently ignored.
            4 -> {
                val fragment = target as GoogleFacebook
                var intent: Intent? = null
                val ctx = fragment.context
                if (ctx != null) {
                    intent = H5Activity.createIntent(ctx, "https://www.reader.example/copyright.html?")
                }
                startActivityFromFragment(fragment, intent)
            }

            // A null context or a logged-out user makes this click do nothing; the context is read
            // a second time before the Intent is built and is checked again.
            5 -> {
                val fragment = target as MeFragment
                val ctx = fragment.context
                if (ctx != null && LoginUtils.isLoggedIn(ctx)) {
                    var intent: Intent? = null
                    val ctx2 = fragment.context
                    if (ctx2 != null) {
                        intent = H5Activity.createIntentWithType(
                            ctx2,
                            PageMenuUtils.getMenuLinkUrl("app_h5_shourumingxi"),
                            "app_h5_shourumingxi"
                        )
                    }
                    startActivityFromFragment(fragment, intent)
                }
            }

            6 -> {
                val activity = target as UserInfoActivity
                // The debounce is keyed on the clicked view's id, so a repeat click on the same
                // view shortly after is dropped.
                if (Utils.isRapidCallOfType(view.id)) return
                val userInfo = activity.userInfo
                // A missing userInfo counts the same as an empty Google open id.
                val openIdEmpty = userInfo == null || userInfo.googleopenid.isNullOrEmpty()
                // Only start Google sign-in when no Google account is bound yet
                if (!openIdEmpty) return
                val vm = activity.viewModel
                // Throws NullPointerException if the activity has no viewModel, before any sign-in
                // client is built.
                Objects.requireNonNull(vm)
                val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).apply {
                    // The id token request uses the server client id from resources, and email is
                    // requested as well.
                    requestIdToken(activity.getString(R.string.server_client_id))
                    requestEmail()
                }
                val opts = builder.build()
                val signInClient = GoogleSignIn.getClient(activity, opts)
                // The client is signed out before signInIntent is read, so a previously chosen
                // account is not reused for the new flow.
                signInClient.signOut()
                val intent = signInClient.signInIntent
                // IntentRouter launches the sign-in Intent; its result reaches
                // GoogleSignInResultHandler, which gets both the viewModel and the activity,
                // through the FunctionConsumer subscription.
                val r = IntentRouter.builderFor(activity).start(intent)
                val handler = GoogleSignInResultHandler(vm, activity)
                val consumer = FunctionConsumer(handler)
                r.subscribe(consumer)
            }

            7 -> {
                val activity = target as ReadActivity
                Objects.requireNonNull(activity)
                val url = PageMenuUtils.getMenuLinkUrl("app_h5_error_Instructions_page")
                val intent = Intent(activity, H5Activity::class.java).apply {
                    // NEW_TASK is set on the Intent, and the page address goes in the
                    // "originalUrl" extra instead of through H5Activity.createIntent.
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("originalUrl", url)
                }
                startActivityFromActivity(activity, intent)
            }

            8 -> {
                val fragment = target as ParagraphCommentFragment
                fragment.showCommentDialog()
            }

            9 -> {
                val dialog = target as SigninSuccessRewardDialog
                // This debounce is not keyed by view, so any recent rapid call blocks it; the
                // dialog is dismissed only when the page was actually opened.
                if (!Utils.isRapidCallAnyType()) {
                    val activity = dialog.activity
                    startActivityFromActivity(
                        activity,
                        H5Activity.createIntentWithType(activity, dialog.chipBean.url, "Internal_jump")
                    )
                    dialog.dismiss()
                }
            }

            10 -> {
                val bubbleView = target as BubbleView
                // Rapid repeat clicks and clicks from any view that is not a BubbleImageView are
                // ignored.
                if (Utils.isRapidCallAnyType()) return
                if (view !is BubbleImageView) return

                val itemType = view.mBubbleItem?.bubbleType
                // Only AD bubbles go through the reward-ad flow, and only when the
                // "bubble_readward_video" ad code is enabled.
                if (itemType == BubbleListItem.AD) {
                    val ad = ADUtil.isShowAdViewByCode("bubble_readward_video")
                    if (!ad) return
                    // The loading dialog is built once and stored on the BubbleView; on later
                    // clicks the stored one is dismissed and shown again, so there is only one
                    // instance.
                    if (bubbleView.dialog == null) {
                        val builder = LoadingDialog.Builder(bubbleView.context)
                        builder.hasMessage = false
                        builder.cancelable = false
                        builder.canceledOnTouchOutside = false
                        bubbleView.dialog = builder.create()
                    } else {
                        bubbleView.dialog!!.dismiss()
                    }
                    if (bubbleView.dialog != null) bubbleView.dialog!!.show()
                    val cb = BubbleRewardCallback(view, bubbleView)
                    // The callback is created before the ad load starts; the timer below holds it.
                    RewardAdUtil.getInstance().loadRewardAd()
                    // Any earlier timeout timer is cancelled first, so only one countdown runs per
                    // BubbleView.
                    if (bubbleView.countDownTimer != null) bubbleView.countDownTimer!!.cancel()
                    // AppConfig.timeout is used directly as milliseconds, so a value of 5000 gives
                    // a 5000L countdown.
                    val timeoutMs = AppConfig.timeout.toLong()
                    // The callback is wrapped in a Ref.ObjectRef, and RewardCountDownTimer
                    // receives the wrapper rather than the callback itself.
                    val ref = Ref.ObjectRef<RewardAdUtil.RewardInterface>().apply { element = cb }
                    bubbleView.countDownTimer = RewardCountDownTimer(ref, bubbleView, timeoutMs)
                    bubbleView.countDownTimer!!.start()
                } else {
                    // Non-AD bubbles skip the ad and go straight to onBubbleClick with "N"; a
                    // bubble without an item does nothing.
                    val bean = view.mBubbleItem
                    if (bean != null) {
                        bubbleView.onBubbleClick(view, bean, "N")
                    }
                }
            }

            11 -> {
                val dialog = target as BaseRewardDialog
                // Clicks are ignored while the dialog is still counting down.
                if (dialog.countingDown) return
                // Eight open types dismiss the dialog and then report onAdClose with that type;
                // "rewardDouble" and "Bubble" only dismiss; any other openType leaves the dialog
                // open and does nothing.
                when (dialog.openType) {
                    "inviteBox" -> { dialog.dismiss(); dialog.callBack?.onAdClose(dialog.openType) }
                    "lotteryCard" -> { dialog.dismiss(); dialog.callBack?.onAdClose(dialog.openType) }
                    "quiz" -> { dialog.dismiss(); dialog.callBack?.onAdClose(dialog.openType) }
                    "sign" -> { dialog.dismiss(); dialog.callBack?.onAdClose(dialog.openType) }
                    "taskClick" -> { dialog.dismiss(); dialog.callBack?.onAdClose(dialog.openType) }
                    "lotteryPoint" -> { dialog.dismiss(); dialog.callBack?.onAdClose(dialog.openType) }
                    "taskReward" -> { dialog.dismiss(); dialog.callBack?.onAdClose(dialog.openType) }
                    "rewardDouble" -> dialog.dismiss()
                    "lotteryDouble" -> { dialog.dismiss(); dialog.callBack?.onAdClose(dialog.openType) }
                    "Bubble" -> dialog.dismiss()
                }
            }

            12 -> {
                val dialog = target as InviteAndAskCardDialog
                dialog.dismiss()
            }

            13 -> {
                val dialog = target as ReportDialog
                dialog.dismiss()
            }

            else -> {
                (target as GiveRewardDialog).dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivityFromActivity(activity: Activity, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null Intent, as produced by the detached-context branches, is dropped here instead
            // of reaching startActivity.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            // As with the activity variant, this fixed message is logged even when intent is null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // Starting through the fragment rather than its activity keeps the call tied to the
            // fragment that owns the click.
            fragment.startActivity(intent)
        }
    }
}
