/*
 * Typed holder for the discover screen layout, exposing its app bar, banner, banner divider, page
 * indicator, search row, state layout, search hint text and pager as final fields. It also carries
 * one bindable variable, a QueryNovelTagResponse whose name the concrete subclass writes into the
 * search hint. The static bind and inflate methods use the default DataBindingComponent for
 * fragment_discover_layout and cast the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalvilia.lite.R;
import com.jalvilia.page.search.entity.QueryNovelTagResponse;
import com.jalvilia.widget.BannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDiscoverLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final View bannerLine;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView searchHintView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Read by the subclass in executeBindings; only setTagResponse should write it, because a
     * direct write sets no dirty bit and schedules no rebind.
     */
    @Bindable
    public QueryNovelTagResponse mTagResponse;

    /**
     * Views arrive in the order the subclass passes them, and several are kept under new names:
     * rlSearch becomes searchLayout, slRoot stateLayout, titleView searchHintView and vp2
     * viewPager.
     */
    public FragmentDiscoverLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, BannerView bannerView,
        CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout headLayout,
        ImageView iv, LinearLayout llType, MagicIndicator magicIndicator,
        RelativeLayout rlSearch, CoordinatorLayout rootLayout, StateLayout slRoot,
        TextView titleView, View bannerLine, View vLine, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerView = bannerView;
        this.bannerLine = bannerLine;
        this.magicIndicator = magicIndicator;
        this.searchLayout = rlSearch;
        this.stateLayout = slRoot;
        // This TextView is the one view whose hint follows mTagResponse.
        this.searchHintView = titleView;
        this.viewPager = vp2;
    }

    public static FragmentDiscoverLayoutBinding bind(@NonNull View view) {
        return (FragmentDiscoverLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discover_layout);
    }

    @NonNull
    public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentDiscoverLayoutBinding)inflateInternal(inflater, R.layout.fragment_discover_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the caller must attach the returned root and supply its layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * The subclass stores the value, sets its dirty bit and requests a rebind that copies the name
     * into the search hint.
     */
    public abstract void setTagResponse(@Nullable QueryNovelTagResponse tagResponse);
}
