/*
 * Renders a leaderboard emission stored in delegate.topDetail: an HTML reward summary, up to three
 * ranked slots with avatar, name and gold, and a countdown. A new CallbackCountDownTimer is kept
 * in delegate.countDownTimer for each positive countDownTime, with the previous one finished
 * first. Each timer uses a CountdownTextUpdater listener given the countdown and digit views. A
 * null emission drops topDetail, hides the reward section and finishes the timer. The top section
 * and label are also hidden unless delegate.multipleDetail is set, in which case they stay as they
 * were.
 */
package app.task.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse;
import com.jalvilia.util.CallbackCountDownTimer;
import com.jalvilia.widget.RoundImageView;

public final class ShiWanTopObserver implements Observer {
    
    public final TaskCenterShiWanDelagate delegate;
    public final AppCompatTextView rewardSummary;
    public final RelativeLayout topSection;
    public final RelativeLayout listSection;
    public final RelativeLayout rewardSection;
    public final AppCompatTextView topLabel;
    public final RelativeLayout firstRankLayout;
    public final RoundImageView firstAvatar;
    public final AppCompatTextView firstName;
    public final TextView firstGold;
    public final RelativeLayout secondRankLayout;
    public final RoundImageView secondAvatar;
    public final AppCompatTextView secondName;
    public final TextView secondGold;
    public final RelativeLayout thirdRankLayout;
    public final RoundImageView thirdAvatar;
    public final AppCompatTextView thirdName;
    public final TextView thirdGold;
    public final TextView countdownText;
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView secondText;
    /**
     * Receives the trial_mission_tasks text when the leaderboard is cleared and no multipleDetail
     * exists.
     */
    public final TextView placeholderText;

    public ShiWanTopObserver(
            TaskCenterShiWanDelagate delegate,
            AppCompatTextView rewardSummary,
            RelativeLayout topSection,
            RelativeLayout listSection,
            RelativeLayout rewardSection,
            AppCompatTextView topLabel,
            RelativeLayout firstRankLayout,
            RoundImageView firstAvatar,
            AppCompatTextView firstName,
            TextView firstGold,
            RelativeLayout secondRankLayout,
            RoundImageView secondAvatar,
            AppCompatTextView secondName,
            TextView secondGold,
            RelativeLayout thirdRankLayout,
            RoundImageView thirdAvatar,
            AppCompatTextView thirdName,
            TextView thirdGold,
            TextView countdownText,
            TextView hourText,
            TextView minuteText,
            TextView secondText,
            TextView placeholderText
    ) {
        this.delegate = delegate;
        this.rewardSummary = rewardSummary;
        this.topSection = topSection;
        this.listSection = listSection;
        this.rewardSection = rewardSection;
        this.topLabel = topLabel;
        this.firstRankLayout = firstRankLayout;
        this.firstAvatar = firstAvatar;
        this.firstName = firstName;
        this.firstGold = firstGold;
        this.secondRankLayout = secondRankLayout;
        this.secondAvatar = secondAvatar;
        this.secondName = secondName;
        this.secondGold = secondGold;
        this.thirdRankLayout = thirdRankLayout;
        this.thirdAvatar = thirdAvatar;
        this.thirdName = thirdName;
        this.thirdGold = thirdGold;
        this.countdownText = countdownText;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.placeholderText = placeholderText;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // 小游戏试玩排行榜
        if (o != null) {
            // Values of other types keep and render the previous topDetail again.
            if (o instanceof QueryShiWanTopDetailResponse) {
                delegate.topDetail = (QueryShiWanTopDetailResponse) o;
            }

            // Both totalReward and tragetNum must be non-empty. Each is wrapped in bold font tags
            // with colour #FF493E, with monetaryUnit prefixed to the reward, and the two go into
            // the string resource as its first and second arguments. For tragetNum 5, unit U and
            // reward 100, Html.fromHtml shows 5 and U100 in bold red.
            if (!TextUtils.isEmpty(delegate.topDetail.totalReward) && !TextUtils.isEmpty(delegate.topDetail.tragetNum)) {
                String targetText = "<b><font color='#FF493E' >" + delegate.topDetail.tragetNum + "</font></b>";
                String rewardText = "<b><font color='#FF493E' >" + delegate.topDetail.monetaryUnit + delegate.topDetail.totalReward + "</font></b>";
                rewardSummary.setText(Html.fromHtml(delegate.activity.getString(R.string.top_app_game_gold_coins_share, targetText, rewardText)));
            } else {
                // Clears text left from an earlier emission when either value is missing.
                rewardSummary.setText("");
            }

            // Any non-empty list shows all four sections. Each slot below is filled from the item
            // at its index when the list is long enough; otherwise it gets the default photo and
            // the to_be_listed text. With two items, slots one and two are filled and slot three
            // is a placeholder.
            if (delegate.topDetail.topItems != null && delegate.topDetail.topItems.size() > 0) {
                topSection.setVisibility(View.VISIBLE);
                listSection.setVisibility(View.VISIBLE);
                rewardSection.setVisibility(View.VISIBLE);
                topLabel.setVisibility(View.VISIBLE);
                if (delegate.topDetail.topItems != null && delegate.topDetail.topItems.size() >= 1) {
                    firstRankLayout.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem item = delegate.topDetail.topItems.get(0);
                    // Glide uses default_photo both while loading and on error, without animation,
                    // so a missing or failing photo still shows the default image.
                    Glide.with(delegate.activity).load(item.photo).dontAnimate().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(firstAvatar);
                    // Empty nickname or gold values become empty text.
                    firstName.setText(TextUtils.isEmpty(item.nickName) ? "" : item.nickName);
                    firstGold.setText(TextUtils.isEmpty(item.totalGold) ? "" : item.totalGold);
                    firstGold.setVisibility(View.VISIBLE);
                } else {
                    firstRankLayout.setVisibility(View.VISIBLE);
                    firstAvatar.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    firstName.setText(R.string.to_be_listed);
                    // The first slot's gold view goes INVISIBLE and keeps its space, whereas the
                    // second and third slots use GONE.
                    firstGold.setVisibility(View.INVISIBLE);
                }

                if (delegate.topDetail.topItems != null && delegate.topDetail.topItems.size() >= 2) {
                    secondRankLayout.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem item = delegate.topDetail.topItems.get(1);
                    Glide.with(delegate.activity).load(item.photo).dontAnimate().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(secondAvatar);
                    secondName.setText(TextUtils.isEmpty(item.nickName) ? "" : item.nickName);
                    secondGold.setText(TextUtils.isEmpty(item.totalGold) ? "" : item.totalGold);
                    secondGold.setVisibility(View.VISIBLE);
                } else {
                    secondRankLayout.setVisibility(View.VISIBLE);
                    secondAvatar.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    secondName.setText(R.string.to_be_listed);
                    secondGold.setVisibility(View.GONE);
                }

                if (delegate.topDetail.topItems != null && delegate.topDetail.topItems.size() >= 3) {
                    thirdRankLayout.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem item = delegate.topDetail.topItems.get(2);
                    Glide.with(delegate.activity).load(item.photo).dontAnimate().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(thirdAvatar);
                    thirdName.setText(TextUtils.isEmpty(item.nickName) ? "" : item.nickName);
                    thirdGold.setText(TextUtils.isEmpty(item.totalGold) ? "" : item.totalGold);
                    thirdGold.setVisibility(View.VISIBLE);
                } else {
                    thirdRankLayout.setVisibility(View.VISIBLE);
                    thirdAvatar.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    thirdName.setText(R.string.to_be_listed);
                    thirdGold.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(delegate.topDetail.taskId)) {
                topSection.setVisibility(View.VISIBLE);
                listSection.setVisibility(View.VISIBLE);
                rewardSection.setVisibility(View.VISIBLE);
                topLabel.setVisibility(View.VISIBLE);
                firstRankLayout.setVisibility(View.VISIBLE);
                firstAvatar.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                firstName.setText(R.string.to_be_listed);
                firstGold.setVisibility(View.INVISIBLE);
                secondRankLayout.setVisibility(View.VISIBLE);
                secondAvatar.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                secondName.setText(R.string.to_be_listed);
                secondGold.setVisibility(View.GONE);
                thirdRankLayout.setVisibility(View.VISIBLE);
                thirdAvatar.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                thirdName.setText(R.string.to_be_listed);
                thirdGold.setVisibility(View.GONE);
            }

            // Only a positive countDownTime starts a timer; the previous timer's onFinish is
            // called before the field is overwritten.
            if (delegate.topDetail.countDownTime > 0L) {
                if (delegate.countDownTimer != null) {
                    delegate.countDownTimer.onFinish();
                }

                // countDownTime is the timer's total and 1000 its tick interval.
                delegate.countDownTimer = new CallbackCountDownTimer(delegate.topDetail.countDownTime, 1000L, new CountdownTextUpdater(delegate, countdownText, hourText, minuteText, secondText));
                delegate.countDownTimer.start();
            } else {
                // With no time left, the digits are reset to 00, and the label, built as "0"
                // followed by the day_countdown string, is hidden.
                countdownText.setText("0" + delegate.activity.getString(R.string.day_countdown));
                countdownText.setVisibility(View.GONE);
                hourText.setText("00");
                minuteText.setText("00");
                secondText.setText("00");
            }
        } else {
            // Cleared so the field no longer holds the old leaderboard.
            delegate.topDetail = null;
            rewardSection.setVisibility(View.GONE);
            if (delegate.countDownTimer != null) {
                delegate.countDownTimer.onFinish();
            }

            // The top section and label are hidden only when no multipleDetail exists; otherwise
            // they keep their current visibility.
            if (delegate.multipleDetail == null) {
                topSection.setVisibility(View.GONE);
                topLabel.setVisibility(View.GONE);
                placeholderText.setText(R.string.trial_mission_tasks);
            }
        }
    }
}
