/*
 * Declares the typed view holder for a profile-style layout that mixes plain Android views with
 * library widgets. These include a TickerView for the balance, a PageRefreshLayout alongside a
 * RecyclerView, a VerticalTextview for notices and a CircleImageView avatar. The constructor
 * receives the mapped views positionally, together with the included title bar's binding, and
 * copies a subset into public final fields. Most are stored under new names, such as tivMyBalance
 * becoming balanceTicker. Instances come from two inflate overloads or from bind, all tied to the
 * same layout resource and the default binding component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;
import com.jalvilia.widget.CircleImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.robinhood.ticker.TickerView;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adViewLayout;

    /**
     * Set from the tivMyBalance parameter.
     */
    @NonNull
    public final TickerView balanceTicker;

    /**
     * Set from the iconCard parameter.
     */
    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cumulativeIncomeText;

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Set from the iconCloseIcon parameter.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout iconViewLayout;

    /**
     * Set from the ivGoldBox parameter.
     */
    @NonNull
    public final ImageView goldBoxImage;

    @NonNull
    public final TextView invitationCodeText;

    @NonNull
    public final ImageView loginTypeImage;

    @NonNull
    public final TextView loginNowText;

    @NonNull
    public final ImageView meVipImage;

    @NonNull
    public final LinearLayout myLoginLayout;

    /**
     * Set from myUsernameView, the one LinearLayout parameter without the ll prefix.
     */
    @NonNull
    public final LinearLayout myUsernameLayout;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final LinearLayout noticeLayout;

    /**
     * Set from the vtNoticeText parameter.
     */
    @NonNull
    public final VerticalTextview noticeTextView;

    /**
     * Kept under the same name as its parameter; the impl fills it from slot 4.
     */
    @NonNull
    public final PageRefreshLayout pageRefreshLayout;

    /**
     * Set from rcvHome.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout readLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final LinearLayout toUserInfoLayout;

    @NonNull
    public final TextView todayIncomeText;

    /**
     * Set from the llUserIntegral parameter.
     */
    @NonNull
    public final LinearLayout userIntegralLayout;

    @NonNull
    public final TextView useTimeText;

    @NonNull
    public final ImageView vipImage;

    /**
     * A nested binding for the included title bar, so the title's views are reached through it. It
     * is null if the include's view was not found when the views were mapped.
     */
    @NonNull
    public final UicompTitleBarWhiteBgHomeBinding titleBar;

    /**
     * Parameters are matched by position and many share a type, so a swap between two ImageViews
     * or two TextViews compiles but stores the wrong view. Changing this order also requires
     * changing the impl's argument list in step.
     */
    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CircleImageView avatarImage, FrameLayout flContent, ImageView iconCard, ImageView iconCloseIcon,
                                ImageView ivGoldBox, ImageView ivLoginType, ImageView ivMeVip, ImageView ivMore, ImageView ivVip,
                                LinearLayout llAdView, LinearLayout llIconView, LinearLayout llMenu, LinearLayout llMyLogin,
                                LinearLayout myUsernameView, LinearLayout llNotice, LinearLayout llToUserInfo, LinearLayout llUserIntegral,
                                PageRefreshLayout pageRefreshLayout, RecyclerView rcvHome, RelativeLayout rlRead, TickerView tivMyBalance,
                                UicompTitleBarWhiteBgHomeBinding titleTopViewInclude, TextView tvChooseLogin, TextView tvCumulativeIncome, TextView tvIncomeToday,
                                TextView tvInvitationCode, TextView tvLoginNow, TextView tvTips, TextView tvTitle,
                                TextView tvUseTime, TextView tvUsernickname, VerticalTextview vtNoticeText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Where names differ, each assignment moves a parameter to a renamed field. For example,
        // tvIncomeToday becomes todayIncomeText and tvCumulativeIncome becomes
        // cumulativeIncomeText, so searching for the parameter name finds the parameter, not the
        // field.
        this.avatarImage = avatarImage;
        this.cardImage = iconCard;
        this.closeImage = iconCloseIcon;
        this.goldBoxImage = ivGoldBox;
        this.loginTypeImage = ivLoginType;
        this.meVipImage = ivMeVip;
        this.vipImage = ivVip;
        this.adViewLayout = llAdView;
        this.iconViewLayout = llIconView;
        this.myLoginLayout = llMyLogin;
        this.myUsernameLayout = myUsernameView;
        this.noticeLayout = llNotice;
        this.toUserInfoLayout = llToUserInfo;
        this.userIntegralLayout = llUserIntegral;
        this.pageRefreshLayout = pageRefreshLayout;
        this.recyclerView = rcvHome;
        this.readLayout = rlRead;
        this.balanceTicker = tivMyBalance;
        this.titleBar = titleTopViewInclude;
        this.cumulativeIncomeText = tvCumulativeIncome;
        this.todayIncomeText = tvIncomeToday;
        this.invitationCodeText = tvInvitationCode;
        this.loginNowText = tvLoginNow;
        this.tipsText = tvTips;
        this.titleText = tvTitle;
        this.useTimeText = tvUseTime;
        this.nicknameText = tvUsernickname;
        this.noticeTextView = vtNoticeText;
    }

    public static @NonNull
    FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params to the root view.
        return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull
    FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root makes attachToRoot irrelevant; with a non-null root and attachToRoot true,
        // the view is added to root.
        return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static
    FragmentMeBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, creating no new view.
        return (FragmentMeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me);
    }
}
