/*
 * Applies a save-reward response to the reader activity's points display and progress ring. A null
 * response stops the progress animator and marks the reward as pending; otherwise points are
 * added, the total text is refreshed, the ring is reset to 0 and the animator is restarted.
 */
package app.reader.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.emoji2.text.flatbuffer.StringBuilderHelper;

import com.applovin.impl.mediation.ads.RewardPointsRunnable;
import com.jalvilia.lite.R;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.entity.SaveReadRewardResp;

import java.util.Objects;

import app.netcall.ResultCallback;

public final class RewardSaveHandler implements ResultCallback {
   public final ReadActivity activity;

   public RewardSaveHandler(ReadActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(Object result) {
      SaveReadRewardResp response = (SaveReadRewardResp)result;
      if (response == null) {
         this.activity.progressAnimator.cancel();
         this.activity.isRewardPending = true;
      } else {
         if (response.rewardGold > 0) {
            // rewardGold 5 builds "+5", which is shown through a RewardPointsRunnable with a
            // move_top_dismiss animation on the UI thread.
            String rewardMessage = StringBuilderHelper.builderStartingWith('+').append(response.rewardGold).toString();
            ReadActivity activity = this.activity;
            Objects.requireNonNull(activity);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.move_top_dismiss);
            animation.setAnimationListener(new FadeAnimationListener(activity));
            activity.runOnUiThread(new RewardPointsRunnable(activity, rewardMessage, animation, 2));
         }

         // Points are added even when rewardGold is 0 or negative; only the floating label needs a
         // positive value.
         this.activity.accumulatedPoints += response.rewardGold;
         this.activity.getBinding().totalPointText.setText("" + this.activity.accumulatedPoints);
         // highestReward 1 sets the flag and paints the ring in the transparent color; any other
         // value clears the flag.
         if (response.highestReward == 1) {
            this.activity.highestRewardReached = true;
            this.activity.getBinding().circularProgressBar.setProgressBarColor(this.activity.getResources().getColor(R.color.transparent));
         } else {
            this.activity.highestRewardReached = false;
         }

         this.activity.getBinding().circularProgressBar.setProgress(0.0F);
         this.activity.progressAnimator.start();
      }

   }
}
