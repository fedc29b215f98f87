/*
 * Adapts a caller-supplied list of fragments to a pager, one page per element, so that every
 * data-set change rebuilds all pages.
 */
package com.jalvilia.widget.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public BaseFragmentAdapter(List<Fragment> fragments, FragmentManager fragmentManager){
        super(fragmentManager);
        this.fragments=fragments;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the fragment's hash code. Placing a different fragment at the same position
        // yields a new id, so the pager creates that fragment instead of reusing the one stored
        // under the old id.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
         return POSITION_NONE;//返回POSITION_NONE表示当前fragment已经不存在了，是要强制销毁的
    }
}
