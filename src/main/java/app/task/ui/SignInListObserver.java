/*
 * Applies a sign-in list response to the sign-in row. It stores the response on
 * TaskCenterSignDelagate, fills the balance, total-coins and streak texts, and switches the
 * check-in area between its signable and already-signed looks. It then refreshes the day list
 * through the delegate's signDays list and adapter, and hands the response to the callback target.
 * Null values and values of any other type are ignored.
 */
package app.task.ui;

import android.animation.AnimatorSet;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.page.task.item.TaskCenterSignDelagate;

import java.util.Objects;

public final class SignInListObserver implements Observer {
    public final TextView balanceView;
    public final SignInItemDelegate callbackTarget;
    public final TextView checkedDaysView;
    public final ImageView checkIconView;
    public final RelativeLayout checkLayout;
    public final TaskCenterSignDelagate delegate;
    public final TextView coinsView;
    public final AppCompatTextView tipView;

    @Override
    public final void onChanged(Object obj) {
        TaskCenterSignDelagate delegate = this.delegate;
        TextView balanceText = this.balanceView;
        TextView coinsTotalText = this.coinsView;
        TextView signInDaysText = this.checkedDaysView;
        ImageView signInSuccessIcon = this.checkIconView;
        AppCompatTextView checkInTipsText = this.tipView;
        RelativeLayout checkInDataClickLayout = this.checkLayout;
        SignInItemDelegate callBack = this.callbackTarget;
        // Throws NullPointerException when the observer was built without a delegate, before the
        // value is checked.
        Objects.requireNonNull(delegate);
        if (obj != null && (obj instanceof SignInListResponse)) {
            SignInListResponse data = (SignInListResponse) obj;
            // The response is stored first because every later step reads it back through
            // delegate.signInResponse.
            delegate.signInResponse = data;
            balanceText.setText(data.balanceGold);
            // Entries are summed as longs, and any entry that fails to parse adds nothing. For
            // example, ["10", "20", "x"] gives 30, and a null or empty list gives 0.
            long total = 0;
            if (delegate.signInResponse.signInList != null && delegate.signInResponse.signInList.size() > 0) {
                for (String value : delegate.signInResponse.signInList) {
                    try {
                        total += Long.parseLong(value);
                    } catch (Exception ignored) {
                    }
                }
            }
            // Both numbers are wrapped in bold HTML with a fixed colour, passed as format
            // arguments to string resources, and parsed with Html.fromHtml.
            String signCoins = "<strong><font color='#FCA600' >" + total + "</font></strong>";
            String signInDays = "<strong><font color='#FCA600' >" + delegate.signInResponse.continuousCumulateDays + "</font></strong>";

            coinsTotalText.setText(Html.fromHtml(delegate.activity.getString(R.string.continuous_sign_coins, signCoins)));
            signInDaysText.setText(Html.fromHtml(delegate.activity.getString(R.string.checked_in_days, signInDays)));
            // A value of 0 selects the signable state: the animation runs, the success icon shows,
            // the tip sits right of iv_ad instead of centred, and the active background is used.
            // Any other value cancels the animation, hides the icon, centres the tip with
            // tomorrow's reward and uses the grey background.
            if (delegate.signInResponse.signInToday == 0) {
                AnimatorSet animatorSet = delegate.animatorSet;
                if (animatorSet != null) {
                    animatorSet.start();
                }
                signInSuccessIcon.setVisibility(View.VISIBLE);
                // The same LayoutParams object is edited and then set back on the view, so the
                // changed rules take effect.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) checkInTipsText.getLayoutParams();
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_ad);
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                checkInTipsText.setLayoutParams(layoutParams);
                checkInTipsText.setText(delegate.activity.getString(R.string.coins_for_today_sign_in));
                checkInDataClickLayout.setBackground(ContextCompat.getDrawable(delegate.activity, R.drawable.bg_taskcenter_check));
            } else {
                AnimatorSet animatorSet2 = delegate.animatorSet;
                if (animatorSet2 != null) {
                    animatorSet2.cancel();
                }
                signInSuccessIcon.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) checkInTipsText.getLayoutParams();
                layoutParams2.removeRule(RelativeLayout.RIGHT_OF);
                layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                checkInTipsText.setLayoutParams(layoutParams2);
                checkInTipsText.setText(delegate.activity.getString(R.string.get_coins_free_tomorrow, delegate.signInResponse.tomorrowReward));
                checkInDataClickLayout.setBackground(ContextCompat.getDrawable(delegate.activity, R.drawable.bg_taskcenter_check_gary));
            }
            // signDays is cleared for every response. It is refilled, and callBack.response and
            // the adapter are updated, only when the list has entries; a null or empty list leaves
            // signDays empty with no adapter refresh.
            delegate.signDays.clear();
            if (delegate.signInResponse.signInList != null && delegate.signInResponse.signInList.size() > 0) {
                delegate.signDays.addAll(delegate.signInResponse.signInList);
                callBack.response = delegate.signInResponse;
                delegate.adapter.notifyDataSetChanged();
            }
        }
    }

    public SignInListObserver(TaskCenterSignDelagate delegate, TextView balanceView, TextView coinsView, TextView checkedDaysView, ImageView checkIconView, AppCompatTextView tipView, RelativeLayout checkLayout, SignInItemDelegate callbackTarget) {
        this.delegate = delegate;
        this.balanceView = balanceView;
        this.coinsView = coinsView;
        this.checkedDaysView = checkedDaysView;
        this.checkIconView = checkIconView;
        this.tipView = tipView;
        this.checkLayout = checkLayout;
        this.callbackTarget = callbackTarget;
    }
}
