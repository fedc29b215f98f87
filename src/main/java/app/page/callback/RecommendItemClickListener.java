package app.page.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.App;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.view.BookOverRecommendAdapter;
import com.jalvilia.util.Analytics;

import app.utils.Utils;

/**
 * Opens the detail page for the tapped recommended novel and records the click, tagged
 * "ReadEnd_recommend", both through Analytics and through the app-level analytics logger.
 */
public class RecommendItemClickListener implements View.OnClickListener {
    public final BookOverRecommendAdapter adapter;
    public final BaseViewHolder holder;
    public final NovelBean bean;

    public RecommendItemClickListener(BookOverRecommendAdapter adapter, BaseViewHolder holder, NovelBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The click is dropped when Utils.isRapidCallOfType reports true for this view's id.
        if (Utils.isRapidCallOfType(v.getId())) return;
        NovelDetailActivity.launchWithSource(holder.itemView.getContext(),
                bean.novelId + "", "ReadEnd_recommend", bean.recommend);

        Analytics.INSTANCE.trackPageEvent("click", "ReadEnd_recommend_click_" + bean.novelId,
                bean.getNovelId() + "",
                bean.recommend, TextUtils.isEmpty(adapter.bookId) ? 0 :
                        Integer.parseInt(adapter.bookId));

        App.firebaseAnalytics.logEvent("ReadEnd_recommend_click_"+ bean.novelId, new Bundle());
    }
}
