/*
 * Adapter callback that hides the tip text and the book-over recommendation view together, using
 * GONE so neither keeps its layout space.
 */
package app.reader.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilia.page.read.VerticalBookPageAdapter;
import com.jalvilia.page.read.view.BookOverRecommend;

public final class RecommendHider implements VerticalBookPageAdapter.AdapterCallback {
   public final TextView tipView;
   public final BookOverRecommend recommendView;

   public RecommendHider(TextView tipView, BookOverRecommend recommendView) {
      this.tipView = tipView;
      this.recommendView = recommendView;
   }

   @Override
   public final void onCallback() {
      TextView tipView = this.tipView;
      // BookOverRecommend is a LinearLayout subclass, so only the View visibility API is used on
      // it.
      LinearLayout recommendView = this.recommendView;
      tipView.setVisibility(View.GONE);
      recommendView.setVisibility(View.GONE);
   }
}
