/*
 * Handles clicks on Me page menu rows by matching the row's menucode to a private handler. Each
 * handler either opens an in-app screen or H5 page, or hands linkurl to AppInfo.openUrl. Many
 * handlers act only when LoginUtils.isLoggedIn returns true. Others, such as settings, language,
 * history, FAQ and external links, have no login check. The "records" handler also writes the
 * OPENWALLET flag and the WALLETCOUNT2 balance to MMKV, which feeds the wallet red dot logic in
 * MenuBinder.
 */
package com.jalvilia.page.me

import android.content.Intent
import android.widget.ImageView
import androidx.core.view.isVisible
import app.common.AppInfo
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.myComment.MyCommentActivity
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.tencent.mmkv.MMKV

/**
 * MeFragment 菜单点击处理器
 * 处理 RecyclerView 中菜单项的点击事件
 */
class MenuClickHandler(private val fragment: MeFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    /**
     * The position argument is ignored. Routing depends only on an exact, case-sensitive match of
     * menucode.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<GetMyPageMenuItemBean>()
        when (item.menucode) {
            "records" -> handleRecordsClick(holder, item)
            "app_task" -> handleTaskClick(holder, item)
            "invite_friends" -> handleInviteFriendsClick(holder, item)
            "cash_out" -> handleCashOutClick(holder, item)
            "app_facebookpage" -> handleFacebookPageClick(holder, item)
            "Compound_card" -> handleCompoundCardClick(holder, item)
            "app_common_problems" -> handleCommonProblemsClick(holder, item)
            "app_interest_label" -> handleInterestLabelClick(holder, item)
            "app_savedhistory" -> handleSavedHistoryClick(holder, item)
            "app_language" -> handleLanguageClick(holder, item)
            "app_setting" -> handleSettingClick(holder, item)
            "app_my_book_review" -> handleMyBookReviewClick(holder, item)
            "app_in_page_login" -> handleInPageLoginClick(holder, item)
            "app_in_page_logout" -> handleInPageLogoutClick(holder, item)
            "app_h5_interinvitationcode" -> handleH5InterInvitationCodeClick(holder, item)
            "app_out_page" -> handleOutPageClick(holder, item)
            else -> {
                // 其他菜单项：登录后用 H5 打开 linkurl
                if (LoginUtils.isLoggedIn(holder.context)) {
                    // Any unknown menucode falls back to opening linkurl in H5, but only after
                    // login. When not logged in, the click does nothing here.
                    H5Activity.startWithUrl(holder.context, item.linkurl)
                }
            }
        }
    }

    /**
     * 点击统计记录 - 可用积分
     */
    private fun handleRecordsClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // Only the navigation needs login. The MMKV writes below run whether or not the user is
        // logged in.
        if (LoginUtils.isLoggedIn(holder.context)) {
            MeFragment.handleMenuClick(fragment, "my_pointsrecord", item)
        }
        // 记录钱包已打开
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            // Setting OPENWALLET to true stops MenuBinder from showing the unopened-wallet red
            // dot. Nothing here rebinds the row, so the dot changes only the next time the row is
            // bound.
            mmkv.encode("OPENWALLET", true)
        } catch (_: Exception) {}

        // 记录当前金币数量
        fragment.userInfo?.balancegold?.toLong()?.let { balance ->
            try {
                // Skipped when userInfo or balancegold is null, so the previously saved
                // WALLETCOUNT2 value stays. The value saved here becomes the baseline for the
                // balance comparison.
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                mmkv.encode("WALLETCOUNT2", balance)
            } catch (_: Exception) {}
        }
    }

    /**
     * 点击任务
     */
    private fun handleTaskClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            // The page is opened by BannerJumper rather than through item.linkurl.
            BannerJumper.jumpToEarnPoints(holder.context)
        }
    }

    /**
     * 点击邀请好友
     */
    private fun handleInviteFriendsClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            // The URL comes from PageMenuUtils under the code "app_h5_getsharemoney", not from
            // this item's linkurl. The "invite_friend_menu" type is passed along to H5Activity.
            H5Activity.startWithUrlAndType(
                holder.context,
                PageMenuUtils.getMenuLinkUrl("app_h5_getsharemoney"),
                "invite_friend_menu"
            )
        }
    }

    /**
     * 点击提现
     */
    private fun handleCashOutClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            // Same path as records: MeFragment.handleMenuClick receives a fixed code along with
            // the item.
            MeFragment.handleMenuClick(fragment, "my_withdraw", item)
        }
    }

    /**
     * 点击 Facebook 主页
     */
    private fun handleFacebookPageClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // No login check: linkurl goes straight to AppInfo.openUrl.
        AppInfo.openUrl(item.linkurl, holder.context)
    }

    /**
     * 点击集字任务
     */
    private fun handleCompoundCardClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            // Needs login. The item's linkurl is not used.
            EvlaTorTaskActivity.start(holder.context)
        }

    }

    /**
     * 点击常见问题
     */
    private fun handleCommonProblemsClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // No login check, unlike the interest label and in-page login handlers, which create the
        // same intent.
        holder.context.startActivity(H5Activity.createIntent(holder.context, item.linkurl))
    }

    /**
     * 点击兴趣标签
     */
    private fun handleInterestLabelClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            // Same H5 intent as the FAQ handler, but only after login.
            holder.context.startActivity(H5Activity.createIntent(holder.context, item.linkurl))
        }
    }

    /**
     * 点击历史记录
     */
    private fun handleSavedHistoryClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // Uses the fragment's activity. Nothing happens if the fragment is detached and activity
        // is null.
        fragment.activity?.let { ViewHistoryActivity.start(it) }
    }

    /**
     * 登录后进入填写邀请码
     */
    private fun handleH5InterInvitationCodeClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            // Forwards a fixed code to MeFragment.handleMenuClick, after login.
            MeFragment.handleMenuClick(fragment, "my_enterinvitecode", item)
        }
    }

    /**
     * 外链菜单：交给 AppInfo 打开 linkurl
     */
    private fun handleOutPageClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // Same behaviour as the Facebook page handler.
        AppInfo.openUrl(item.linkurl, holder.context)
    }

    /**
     * 点击多语言设置
     */
    private fun handleLanguageClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // Does nothing when the fragment has no activity.
        fragment.activity?.let { activity ->
            activity.startActivity(Intent(activity, ChangeLanguageActivity::class.java))
        }
    }

    /**
     * 点击设置
     */
    private fun handleSettingClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // Does nothing when the fragment has no activity.
        fragment.activity?.let { activity ->
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    /**
     * 点击我的书评
     */
    private fun handleMyBookReviewClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // 隐藏小红点
        holder.findView<ImageView>(R.id.iv_mune_red_point)?.isVisible = false
        // The dot above is hidden even when the user is not logged in. It is hidden only on this
        // view, so a later bind sets it again from showRed.
        if (LoginUtils.isLoggedIn(holder.context)) {
            holder.context.startActivity(Intent(holder.context, MyCommentActivity::class.java))
        }
    }

    /**
     * 站内 H5 菜单（需登录）
     */
    private fun handleInPageLoginClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // Needs login, then opens linkurl in H5Activity.
        if (LoginUtils.isLoggedIn(holder.context)) {
            holder.context.startActivity(H5Activity.createIntent(holder.context, item.linkurl))
        }
    }

    /**
     * 站内 H5 菜单（无需登录）
     */
    private fun handleInPageLogoutClick(holder: BindingAdapter.BindingViewHolder, item: GetMyPageMenuItemBean) {
        // Opens linkurl in H5Activity with no login check.
        holder.context.startActivity(H5Activity.createIntent(holder.context, item.linkurl))
    }
}
