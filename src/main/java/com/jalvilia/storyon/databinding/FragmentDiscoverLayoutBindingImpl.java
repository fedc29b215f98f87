/*
 * Binds the discover screen layout and keeps the search hint in step with a QueryNovelTagResponse
 * variable. mapBindings fills fifteen slots, which the private constructor casts and passes up,
 * and then the root and hint views' tags are cleared. setTagResponse, or setVariable with id 4,
 * stores the response, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings swaps the flags out under the lock and, if either bit is set, writes
 * the response's name, or null, as the hint.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentDiscoverLayoutBindingImpl extends FragmentDiscoverLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because mapBindings fills slot 1 with the hint TextView from its
        // binding tag, not from this id table, as that view carries a bound expression.
        sViewsWithIds.put(R.id.sl_root, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.head_layout, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.v_banner_line, 10);
        sViewsWithIds.put(R.id.ll_type, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.vp2, 14);
    }

    public FragmentDiscoverLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: slot 0 for the root, slot 1 for the hint view and slots 2 to 14
        // from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.jalvilia.widget.BannerView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The hint view's binding tag is cleared as well, since it was only needed to find the
        // view.
        this.searchHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts; any other id returns false so the caller
        // can report it as unknown.
        if (4 == variableId) {
            setTagResponse((com.jalvilia.page.search.entity.QueryNovelTagResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagResponse(@Nullable com.jalvilia.page.search.entity.QueryNovelTagResponse TagResponse) {
        this.mTagResponse = TagResponse;
        synchronized(this) {
            // Bit 0x1 marks only the tag response as changed, and it is ORed in so a pending 0x2
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id setVariable accepts, so property-change listeners see which
        // variable moved.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String tagResponseName = null;

        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvilia.page.search.entity.QueryNovelTagResponse tagResponse = mTagResponse;
        // The mask 0x3 covers bit 0x1 for the response and bit 0x2 for invalidate-all. After
        // setTagResponse the flags are 0x1, and 0x1 & 0x3 = 0x1, so the hint is refreshed. With
        // flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null response leaves tagResponseName null, so the hint is cleared instead of
                // throwing.
                if (tagResponse != null) {
                    tagResponseName = tagResponse.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask is tested again so this write runs exactly when the value above was
            // recomputed.
            this.searchHintView.setHint(tagResponseName);
        }
    }
    // dirtyFlags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
