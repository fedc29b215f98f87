/*
 * Loads the first batch of recommended novels into a BookOverRecommend, or tells its listener that
 * there is nothing to show.
 */
package app.page.callback;

import com.jalvilia.net.response.RecommendedListBottomResp;
import com.jalvilia.page.read.view.BookOverRecommend;

import java.util.Objects;

import app.netcall.ResultCallback;

public final class RecommendListCallback implements ResultCallback {
    public final BookOverRecommend recommend;

    public RecommendListCallback(BookOverRecommend recommend) {
        this.recommend = recommend;
    }

    @Override
    public final void onResult(Object object) {
        RecommendedListBottomResp resp = (RecommendedListBottomResp) object;
        int i = BookOverRecommend.DEFAULT_FLAG;
        Objects.requireNonNull(recommend);
        // The listener is told only when there is nothing at all: no new novels and an empty
        // current list.
        if (resp == null) {
            if (recommend.novelList.isEmpty() && recommend.getBookOverRecommendListener() != null) {
                recommend.getBookOverRecommendListener().onCallback();
            }
        } else {
            if (resp.novelList.isEmpty() && recommend.novelList.isEmpty() && recommend.getBookOverRecommendListener() != null) {
                recommend.getBookOverRecommendListener().onCallback();
            }
            // A non-empty response replaces the current list. An empty one keeps whatever list was
            // already shown.
            if (!resp.novelList.isEmpty()) {
                recommend.appendNovelIds(resp.novelList);
                recommend.novelList.clear();
                recommend.novelList.addAll(resp.novelList);
                recommend.adapter.notifyDataSetChanged();
            }
        }
    }
}
