/*
 * Slides a page in over a stationary one instead of scrolling both side by side.
 */
package app.page.callback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SlidePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1) {
            return;
        }
        if (position <= 0) {
            page.setTranslationX(0);
        } else if (position <= 1) {
            // Cancels the pager's own offset: a page 1000 wide at 0.5 moves by -500, so it stays
            // in place beneath the outgoing page.
            page.setTranslationX(pageWidth * -position);
        }
    }
}
