/*
 * On a non-null API result, opens ErrorRewardedActivity for the activity's current paragraph and
 * the chapter at its chapterIndex; a null result does nothing.
 */
package app.reader.ui;

import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;

import app.netcall.ApiResultCallback;

import org.jetbrains.annotations.Nullable;

public final class ErrorRewardHandler implements ApiResultCallback {
   public final ReadActivity activity;

   public ErrorRewardHandler(ReadActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(@Nullable Object result) {
      if (result != null) {
         ReadActivity activity = this.activity;
         // chapterList.get throws if chapterIndex is outside the list.
         ErrorRewardedActivity.launch(activity, activity.paragraphIndex, activity.chapterList.get(activity.chapterIndex));
      }

   }
}
