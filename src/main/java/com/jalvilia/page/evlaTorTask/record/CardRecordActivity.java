/*
 * Shows a card record screen with two swipeable tabs, received cards and sent cards, each a
 * CardRecordFragment built with its tab index and the task id from the launching intent. The
 * fragments reach a ViewPager through BaseFragmentAdapter, and a MagicIndicator with a
 * CommonNavigator draws the tab titles. The navigator adapter gets the ViewPager and the
 * page-change listener gets the indicator, so taps on tabs and swipes of pages stay in step.
 */
package com.jalvilia.page.evlaTorTask.record;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.cardrecord.FinishClickListener;
import app.cardrecord.TabNavigatorAdapter;
import app.ui.indicator.IndicatorPageListener;

import com.example.mvvm.base.BaseActivity;
import com.jalvilia.lite.R;
import com.jalvilia.storyon.databinding.ActivityCardRecordBinding;
import com.jalvilia.util.TitleBar;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CardRecordActivity extends BaseActivity<ActivityCardRecordBinding> {
    public String taskId;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public BaseFragmentAdapter fragmentAdapter;
    /**
     * Titles and fragments are filled in the same order, so tab i names fragment i; adding to one
     * list without the other breaks that pairing.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * 标题栏
     */
    public TitleBar titleBar;

    public static final int initialIndex = 0;

    @Override
    public int getLayoutRes2() {
        return R.layout.activity_card_record;
    }

    @Override
    public void initView() {
        // The same taskId is passed to both pages, so a missing id reaches the fragments as an
        // empty string before the check below.
        taskId = getIntent().getStringExtra("taskId");
        if (taskId == null) {
            taskId = "";
        }
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.vp_comment);
        titles.add(getResources().getString(R.string.received_card));
        titles.add(getResources().getString(R.string.card_sent));
        titleBar = new TitleBar(this);
        titleBar.title.setText(getResources().getString(R.string.card_record));
        titleBar.leftImage.setOnClickListener(new FinishClickListener(this));
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        // Index 0 is the received-cards page and index 1 the sent-cards page, matching the order
        // of the titles added above.
        fragments.add(CardRecordFragment.Companion.newInstance(0, taskId));
        fragments.add(CardRecordFragment.Companion.newInstance(1, taskId));
        fragmentAdapter = new BaseFragmentAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        magicIndicator.canScrollHorizontally(1);
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode makes the two tabs share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(getApplicationContext(), titles, viewPager));
        magicIndicator.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new IndicatorPageListener(magicIndicator));
        fragmentAdapter.notifyDataSetChanged();
        // taskId cannot be null here after the replacement above, so only the empty case closes
        // the screen, and it does so after the views and fragments are already set up.
        if (taskId == null || taskId.isEmpty()) {
            finish();
        }
    }

    @Override
    public void initData() {

    }
}
