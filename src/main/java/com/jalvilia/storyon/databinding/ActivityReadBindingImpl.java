/*
 * Concrete data binding for activity_read that finds each view in the inflated tree and hands it
 * to ActivityReadBinding. The public constructor calls ViewDataBinding.mapBindings, which walks
 * the tree and fills a 41-slot array. Views with ids listed in viewIdMap land at the mapped index,
 * and the views at indices 0 to 2 are found through their binding tags. The private constructor
 * casts each slot to its field type, clears the tags it used, and marks the binding dirty. No
 * variables or observable fields are bound, so executeBindings only clears the dirty flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.jalvilia.lite.R;
import com.jalvilia.page.read.BackGroundView;
import com.jalvilia.page.read.FontSettingMenu;
import com.jalvilia.page.read.view.HorizonViewPager;
import com.jalvilia.widget.RoundImageView;

public class ActivityReadBindingImpl extends ActivityReadBinding {

    /**
     * Maps a view id to its slot in the bindings array. For example R.id.bgd_view maps to 12, so
     * bindings[12] becomes backgroundView. The ids cover slots 3 to 40; slots 0 to 2 are not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit set of pending rebind work. Starting at -1 sets every bit, so hasPendingBindings is true
     * even before invalidateAll runs. Access is guarded by synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        // Filled once when the class loads, before any instance calls mapBindings. Every index
        // must stay below the array size of 41 passed in the constructor.
        viewIdMap.put(R.id.reader_menu_top_layout, 3);
        viewIdMap.put(R.id.ll_bottom_menu, 4);
        viewIdMap.put(R.id.rl_content, 5);
        viewIdMap.put(R.id.cursor_left, 6);
        viewIdMap.put(R.id.cursor_right, 7);
        viewIdMap.put(R.id.ll_read_pv_content, 8);
        viewIdMap.put(R.id.rl_container, 9);
        viewIdMap.put(R.id.v_top, 10);
        viewIdMap.put(R.id.v_bottom, 11);
        viewIdMap.put(R.id.bgd_view, 12);
        viewIdMap.put(R.id.bookViewPager, 13);
        viewIdMap.put(R.id.bookViewPagerHorizontal, 14);
        viewIdMap.put(R.id.ll_ad_view, 15);
        viewIdMap.put(R.id.rl_read_reward, 16);
        viewIdMap.put(R.id.layout_right, 17);
        viewIdMap.put(R.id.tv_point_total, 18);
        viewIdMap.put(R.id.iv_coins2, 19);
        viewIdMap.put(R.id.circularProgressBar, 20);
        viewIdMap.put(R.id.tv_animation_point, 21);
        viewIdMap.put(R.id.iv_box, 22);
        viewIdMap.put(R.id.ll_indic_tips, 23);
        viewIdMap.put(R.id.iv_indic, 24);
        viewIdMap.put(R.id.tv_read_minute_tips, 25);
        viewIdMap.put(R.id.fr_guide, 26);
        viewIdMap.put(R.id.rl_guide, 27);
        viewIdMap.put(R.id.rl_guide2, 28);
        viewIdMap.put(R.id.bottomVwNavigationBar, 29);
        viewIdMap.put(R.id.read_FontSettingMenu, 30);
        viewIdMap.put(R.id.shadowView, 31);
        viewIdMap.put(R.id.fl_content, 32);
        viewIdMap.put(R.id.ll_leftmenu, 33);
        viewIdMap.put(R.id.tvmenu, 34);
        viewIdMap.put(R.id.ivmenupx, 35);
        viewIdMap.put(R.id.rl_read, 36);
        viewIdMap.put(R.id.iv_img, 37);
        viewIdMap.put(R.id.view, 38);
        viewIdMap.put(R.id.tv_book_name, 39);
        viewIdMap.put(R.id.rc_menu, 40);
    }

    public ActivityReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length and must exceed the largest index in viewIdMap, which is 40. The
        // null argument means there are no included layouts to map through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, viewIdMap));
    }

    private ActivityReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 hold the roots of included layouts and are wrapped in their own bindings,
        // giving null when the slot is empty. Several views passed here have no field in
        // ActivityReadBinding.
        super(bindingComponent, root, 0, (BackGroundView) bindings[12], (RecyclerView) bindings[13], (HorizonViewPager) bindings[14], (View) bindings[29], (CircularProgressBar) bindings[20], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (FrameLayout) bindings[32], (FrameLayout) bindings[26], (ImageView) bindings[22], (ImageView) bindings[19], (RoundImageView) bindings[37], (ImageView) bindings[24], (ImageView) bindings[35], (RelativeLayout) bindings[17], (LinearLayout) bindings[15], (bindings[4] != null) ? ReaderMenuBottomLayoutBinding.bind((View) bindings[4]) : null, (RelativeLayout) bindings[23], (LinearLayout) bindings[33], (RelativeLayout) bindings[8], (RecyclerView) bindings[40], (LinearLayout) bindings[1], (DrawerLayout) bindings[0], (FontSettingMenu) bindings[30], (LinearLayout) bindings[2], (bindings[3] != null) ? ReaderTopBarLayoutBinding.bind((View) bindings[3]) : null, (RelativeLayout) bindings[9], (RelativeLayout) bindings[5], (RelativeLayout) bindings[27], (RelativeLayout) bindings[28], (RelativeLayout) bindings[36], (RelativeLayout) bindings[16], (ImageView) bindings[31], (TextView) bindings[21], (TextView) bindings[39], (TextView) bindings[18], (TextView) bindings[25], (TextView) bindings[34], (View) bindings[11], (View) bindings[10], (View) bindings[38]);
        // menuContainer, drawerLayout and bottomBarLayout were found by their binding tags (slots
        // 1, 0 and 2), so those tags are cleared to give the views back a plain tag.
        this.menuContainer.setTag(null);
        this.drawerLayout.setTag(null);
        this.bottomBarLayout.setTag(null);
        // Links the root view to this binding so later lookups of a binding from that root return
        // this instance.
        setRootTag(root);
        // Runs last, once all fields are set, so the scheduled executeBindings never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit this binding uses, replacing any earlier value.
            dirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings sets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound in this layout, so clearing the flags is all that happens.
            this.dirtyFlags = 0;
        }
    }
}
