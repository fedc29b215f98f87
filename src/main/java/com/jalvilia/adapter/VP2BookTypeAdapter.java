/*
 * A ViewPager2 FragmentStateAdapter with a protected constructor that hands the superclass a null
 * Fragment. createFragment, getItemCount, getItemId and containsItem each end in throw null, which
 * raises NullPointerException.
 */
package com.jalvilia.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

public final class VP2BookTypeAdapter extends FragmentStateAdapter {

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public long getItemId(int position) {
        throw null;
    }

    @Override
    public boolean containsItem(long itemId) {
        throw null;
    }

    protected VP2BookTypeAdapter() {
        super((Fragment) null);
    }
}
