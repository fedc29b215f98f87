/*
 * Dispatches one network result to one of two targets chosen by type. Type 0 treats target as a
 * BookOverRecommend and loads recommended novels into it. Any other type treats target as a
 * TaskActivity and adds the comma-separated incentive values to its reward list.
 */
package app.page.callback;

import android.text.TextUtils;

import com.jalvilia.net.response.RecommendedListBottomResp;
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.page.task.net.GetIncentiveGoldResp;
import com.jalvilia.page.task.ui.TaskActivity;

import java.util.Arrays;
import java.util.Objects;

import app.netcall.ResultCallback;

public final class MultiResultCallback implements ResultCallback {
    public final Object target;
    /**
     * Selects both the cast of target and the cast of the result, so a mismatch between the two
     * throws ClassCastException in onResult.
     */
    public final int type;

    public MultiResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(Object object) {
        switch (this.type) {
            case 0: {
                BookOverRecommend recommend = (BookOverRecommend) this.target;
                RecommendedListBottomResp resp = (RecommendedListBottomResp) object;
                int i = BookOverRecommend.DEFAULT_FLAG;
                Objects.requireNonNull(recommend);
                // A null response or an empty list leaves the current recommendations untouched.
                // resp.novelList must be non-null whenever resp is non-null.
                if (resp != null && !resp.novelList.isEmpty()) {
                    recommend.appendNovelIds(resp.novelList);
                    // The shown list is replaced rather than extended, and the adapter is then
                    // told to redraw.
                    recommend.novelList.clear();
                    recommend.novelList.addAll(resp.novelList);
                    recommend.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                TaskActivity activity = (TaskActivity) this.target;
                GetIncentiveGoldResp resp = (GetIncentiveGoldResp) object;
                int i = TaskActivity.initialIndex;
                Objects.requireNonNull(activity);
                if (resp != null && !TextUtils.isEmpty(resp.incentiveGolds)) {
                    // Example: "5,10,20" splits into three entries that are appended after any
                    // rewardIds already present.
                    String[] split = resp.incentiveGolds.split(",");
                    if (split != null && split.length > 0) {
                        activity.rewardIds.addAll(Arrays.asList(split));
                        // randomGold is capped at the reward count: with 3 ids and randomGold 5,
                        // it becomes 3; a smaller value stays unchanged.
                        if (activity.randomGold > activity.rewardIds.size()) {
                            activity.randomGold = activity.rewardIds.size();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
