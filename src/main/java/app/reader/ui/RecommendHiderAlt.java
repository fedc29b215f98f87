/*
 * Same effect as RecommendHider: on callback both the tip text and the recommendation view become
 * GONE, leaving no layout gap. Repeat calls change nothing further.
 */
package app.reader.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilia.page.read.VerticalBookPageAdapter;
import com.jalvilia.page.read.view.BookOverRecommend;

public final class RecommendHiderAlt implements VerticalBookPageAdapter.AdapterCallback {
   public final TextView tipView;
   public final BookOverRecommend recommendView;

   public RecommendHiderAlt(TextView tipView, BookOverRecommend recommendView) {
      this.tipView = tipView;
      this.recommendView = recommendView;
   }

   @Override
   public final void onCallback() {
      TextView tipView = this.tipView;
      // The recommendation view is handled through its LinearLayout base type.
      LinearLayout recommendView = this.recommendView;
      int i = VerticalBookPageAdapter.TYPE_VERTICAL_BOOK;
      tipView.setVisibility(View.GONE);
      recommendView.setVisibility(View.GONE);
   }
}
