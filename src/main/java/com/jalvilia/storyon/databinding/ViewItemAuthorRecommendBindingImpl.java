/*
 * Fills the author recommendation item from an author bean. setVariable stores the bean and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes
 * and clears the dirty bits under the object lock. When either bit is set, it reads the bean,
 * works out the follow label, background, text colour and visibility flags, and writes them to the
 * views. A null bean is bound with default values rather than skipped.
 */
package com.jalvilia.storyon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.GetFindRecommendAuthorListResp;

import bindingadapter.CommentImageBinder;
import bindingadapter.ViewVisibilityBinder;

public class ViewItemAuthorRecommendBindingImpl extends ViewItemAuthorRecommendBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Maps the rl view to slot 10 of the 11-slot array built by mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl, 10);
    }

    public ViewItemAuthorRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 views: slots 0 to 9 are found through the layout's binding tags
        // and slot 10 by id through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ViewItemAuthorRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, for example ivAvatar is slot 1, tvName slot 2 and
        // tvFansNum slot 3, so each index must stay paired with its field.
        super(bindingComponent, root, 0
        , (com.jalvilia.widget.ExposureLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (com.jalvilia.widget.RoundImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        );
        // The tags only served to locate views during mapping, so they are cleared once the fields
        // hold the views.
        this.exposureLayout.setTag(null);
        this.ivFollowState.setTag(null);
        this.ivAvatar.setTag(null);
        this.rlFollow.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvName.setTag(null);
        this.tvSummary.setTag(null);
        this.viewNewTag.setTag(null);
        this.viewLast.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x2, so the first executeBindings binds
        // every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits such as 0x1 are replaced; 0x2 alone
                // still passes the 0x3 test in executeBindings.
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
        // Only variable id 3 is recognised; any other id leaves the bean and dirty bits untouched
        // and returns false.
        if (3 == variableId) {
            this.mAuthorBean = (GetFindRecommendAuthorListResp.AuthorBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVariable that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int authorBeanFansNum = 0;
        java.lang.String authorBeanPenName = null;
        int authorBeanUpdateState = 0;
        java.lang.String authorBeanPhoto = null;
        int authorBeanIsFans = 0;
        int followTextColor = 0;
        java.lang.String stringValueOfAuthorBeanFansNum = null;
        java.lang.String followText = null;
        Drawable followBackground = null;
        java.lang.String authorBeanHomePageIntro = null;
        boolean authorBeanIsLast = false;
        boolean authorBeanUpdateStateBoolean = false;
        boolean authorBeanIsFansBoolean = false;
        GetFindRecommendAuthorListResp.AuthorBean authorBean = mAuthorBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stay. For example, fansNum 0 becomes the text "0",
                // updateState 0 makes the new tag visible, and isFans 0 selects the
                // not-yet-following look.
                if (authorBean != null) {
                    // read authorBean.penName
                    authorBeanPenName = authorBean.penName;
                    // read authorBean.fansNum
                    authorBeanFansNum = authorBean.fansNum;
                    // read authorBean.photo
                    authorBeanPhoto = authorBean.photo;
                    // read authorBean.updateState
                    authorBeanUpdateState = authorBean.updateState;
                    // read authorBean.homePageIntro
                    authorBeanHomePageIntro = authorBean.homePageIntro;
                    // read authorBean.isLast
                    authorBeanIsLast = authorBean.isLast;
                    // read authorBean.isFans
                    authorBeanIsFans = authorBean.isFans;
                }


                // read String.valueOf(authorBean.fansNum)
                stringValueOfAuthorBeanFansNum = java.lang.String.valueOf(authorBeanFansNum);
                // read authorBean.updateState == 1
                authorBeanUpdateStateBoolean = (authorBeanUpdateState) == (1);
                // read authorBean.isFans == 0
                authorBeanIsFansBoolean = (authorBeanIsFans) == (0);
            // Bit 0x10 marks that update state is not 1; it is set on the local copy only and read
            // below for the new-tag visibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(authorBeanUpdateStateBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // isFans == 0 sets 0x8, 0x80 and 0x200, and any other value sets 0x4, 0x40 and 0x100;
            // these bits live only in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(authorBeanIsFansBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // not yet following: "follow" label, bg_follow and white text; otherwise "followed", bg_follow2 and grey text
                followText = ((authorBeanIsFansBoolean) ? (tvFollow.getResources().getString(R.string.follow)) : (tvFollow.getResources().getString(R.string.followed)));
                // Resource ids are chosen here and resolved against the root's context below, so
                // the drawable and colour come from that context's resources and theme.
                int followBackgroundRes = ((authorBeanIsFansBoolean) ? (R.drawable.bg_follow) : (R.drawable.bg_follow2));
                int followTextColorRes = ((authorBeanIsFansBoolean) ? (R.color.white) : (R.color.color_777777));
                followBackground = ContextCompat.getDrawable(getRoot().getContext(), followBackgroundRes);
                followTextColor = ContextCompat.getColor(getRoot().getContext(), followTextColorRes);
        }

        // the new tag shows for update state 1, or for update state 0
        boolean viewNewTagVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: updateState 1 gives true on the first branch; 0 has bit 0x10 set and
            // equals 0, so true; 2 has 0x10 set but fails the equality, so false.
            viewNewTagVisible = authorBeanUpdateStateBoolean ? true : ((dirtyFlags & 0x10L) != 0 && authorBeanUpdateState == 0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // ivFollowState uses the same isFans == 0 flag as the follow label, so the icon and
            // the label switch together.
            ViewVisibilityBinder.bindVisibility(this.ivFollowState, authorBeanIsFansBoolean);
            CommentImageBinder.loadImage(this.ivAvatar, authorBeanPhoto);
            ViewBindingAdapter.setBackground(this.rlFollow, followBackground);
            TextViewBindingAdapter.setText(this.tvFollow, followText);
            this.tvFollow.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(this.tvFansNum, stringValueOfAuthorBeanFansNum);
            TextViewBindingAdapter.setText(this.tvName, authorBeanPenName);
            TextViewBindingAdapter.setText(this.tvSummary, authorBeanHomePageIntro);
            ViewVisibilityBinder.bindVisibility(this.viewNewTag, viewNewTagVisible);
            ViewVisibilityBinder.bindVisibility(this.viewLast, authorBeanIsLast);
        }
    }

    // dirty flags: 0x1 the author bean changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
