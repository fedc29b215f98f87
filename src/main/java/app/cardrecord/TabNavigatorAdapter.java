/*
 * Supplies a tab navigator with one coloured title view per string in the list and a line
 * indicator, and links each tab's click to the view pager page at the same index. Titles change
 * colour part way through a page transition and change text size when selected or deselected.
 * Colours and line width are read through the context given to the constructor, not the one passed
 * to each callback.
 */
package app.cardrecord;

import com.belsavan.ad.utils.ScreenUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalvilia.lite.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public List<String> titles;
    public ViewPager viewPager;

    public Context context;

    public TabNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // One tab per title, so the index passed to getTitleView ranges over this list.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The offset and line width are given in dp and converted to pixels with ScreenUtils, so
        // they scale with screen density.
        indicator.setYOffset(ScreenUtils.dip2px(context, 3.0f));
        indicator.setColors(this.context.getResources().getColor(R.color.colorCAC8F7));
        indicator.setLineWidth(ScreenUtils.dip2px(this.context, 34.0f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTitleView colorTitleView = new ColorTitleView(context);
        colorTitleView.setText(titles.get(index));
        colorTitleView.setNormalColor(this.context.getResources().getColor(R.color.colorACABC5));
        colorTitleView.setSelectedColor(this.context.getResources().getColor(R.color.colorCAC8F7));
        colorTitleView.setTextSize(15.0F);
        // index is final so the anonymous listener can capture it; clicking tab 2 moves the pager
        // to page 2.
        colorTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
            }
        });
        return colorTitleView;
    }

    /**
     * Title view whose colour follows transition progress, switching at changePercent instead of
     * only on selection.
     */
    public class ColorTitleView extends SimplePagerTitleView {
        public float changePercent = 0.5f;

        public ColorTitleView(Context context) {
            super(context);
            // Left and right padding are 10 dp converted to pixels, while the bottom padding of 5
            // is passed as raw pixels.
            int padding = ScreenUtils.dip2px(context, 10.0f);
            setPadding(padding, 0, padding, 5);
        }

        @Override
        public void onDeselected(int index, int size) {
            // Size 14 here versus 15 in onSelected and at creation; the weight stays normal in
            // both.
            setTextSize(14.0F);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onSelected(int index, int size) {
            setTextSize(15.0F);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The text color flips once the transition passes changePercent
        @Override
        public void onEnter(int index, int size, float morphPercent, boolean leftToRight) {
            // With the default 0.5, a morphPercent of 0.6 shows the selected colour and 0.4 keeps
            // the normal one.
            if (morphPercent >= changePercent) {
                setTextColor(mSelectedColor);
            } else {
                setTextColor(mNormalColor);
            }
        }

        /**
         * This is the reverse of onEnter: the tab turns normal once morphPercent reaches
         * changePercent (default 0.5).
         */
        @Override
        public void onLeave(int index, int size, float morphPercent, boolean leftToRight) {
            // With morphPercent 0.3 the leaving tab still shows the selected colour; at 0.5 it
            // turns normal.
            if (morphPercent >= changePercent) {
                setTextColor(mNormalColor);
            } else {
                setTextColor(mSelectedColor);
            }
        }

        public float getChangePercent() {
            return changePercent;
        }

        /**
         * Moves the point at which both onEnter and onLeave switch colours; 0 switches at once, 1
         * only at the end of the transition.
         */
        public void setChangePercent(float changePercent) {
            this.changePercent = changePercent;
        }


    }
}
