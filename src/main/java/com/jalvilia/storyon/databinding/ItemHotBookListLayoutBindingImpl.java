/*
 * Binds a NovelBean to the hot book list item views. The constructor maps the layout's views into
 * an array, clears their tags and forces a first pass with invalidateAll. setVariable stores the
 * bean and sets dirty flag 0x1; invalidateAll sets 0x2; both ask for a rebind. executeBindings
 * later snapshots and clears the flags under the instance lock, builds the display strings from
 * the bean and pushes them into the views. mDirtyFlags is the state all these methods share, and
 * apart from its initial value it is only touched inside synchronized blocks.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

import bindingadapter.CommentImageBinder;
import bindingadapter.ViewVisibilityBinder;

public class ItemHotBookListLayoutBindingImpl extends ItemHotBookListLayoutBinding {

    /**
     * Lists views that have ids but no binding expressions. mapBindings places rl_center at index
     * 7 and ll_auther at index 8, after the seven tagged views at indices 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_center, 7);
        sViewsWithIds.put(R.id.ll_auther, 8);
    }

    public ItemHotBookListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the seven tagged views plus the two id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemHotBookListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.ExposureLayout) bindings[0]
            , (com.jalvilia.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags on each bound view once it has been mapped into its field.
        this.root.setTag(null);
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.authorName.setTag(null);
        this.chapterText.setTag(null);
        this.bookName.setTag(null);
        this.updateTime.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings fills every
        // view even when no NovelBean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is overwritten. The bean is still
                // rebound because executeBindings tests 0x3 as a whole.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the binding id of the NovelBean variable
        if (3 == variableId) {
            this.mNovelBean = (com.jalvilia.net.response.NovelBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners are notified first and a rebind is then requested. The views themselves
            // change only when executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step matters when setVariable arrives
            // during a pass. It sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String novelBeanChapterNoJavaLangStringDataBindingUtilGetRootViewGetResourcesGetStringRString = null;
        int novelBeanContractOnlyOne = 0;
        java.lang.String novelBeanChapterNoJavaLangStringDataBindingUtilGetRootViewGetResourcesGetStringRStringRString = null;
        // The bean is read once into a local, so the whole pass works from a single object.
        com.jalvilia.net.response.NovelBean novelBean = mNovelBean;
        java.lang.String novelBeanUpdateTime = null;
        java.lang.String novelBeanUpdateTimeDataBindingUtilGetRootViewGetResourcesGetStringRString = null;
        java.lang.String novelBeanChapterNo = null;
        java.lang.String novelBeanUpdateTimeDataBindingUtilGetRootViewGetResourcesGetStringRStringNovelBeanUpdateTime = null;
        boolean novelBeanContractOnlyOneEq1 = false;
        java.lang.String novelBeanAuthorName = null;
        java.lang.String novelBeanPhoto = null;
        java.lang.String novelBeanTitle = null;
        java.lang.String novelBeanBookName = null;

        // Either bit, 0x1 for a new bean or 0x2 for full invalidation, recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, none of these fields are read and the locals keep their
                // defaults. The chapter and update-time texts are then built from null pieces, and
                // contractOnlyOne stays 0, so the badge flag is false.
                if (novelBean != null) {
                    // read novelBean.chapterNo
                    novelBeanChapterNo = novelBean.chapterNo;
                    // read novelBean.chapterTitle
                    novelBeanTitle = novelBean.chapterTitle;
                    // read novelBean.photo
                    novelBeanPhoto = novelBean.getPhoto();
                    // read novelBean.contractOnlyOne
                    novelBeanContractOnlyOne = novelBean.contractOnlyOne;
                    // read novelBean.openTime
                    novelBeanUpdateTime = novelBean.openTime;
                    // read novelBean.author
                    novelBeanAuthorName = novelBean.getAuthor();
                    // read novelBean.name
                    novelBeanBookName = novelBean.getName();
                }


                // chapterText.getResources().getString(R.string.update_to_chapter, novelBeanChapterNo)
                novelBeanChapterNoJavaLangStringDataBindingUtilGetRootViewGetResourcesGetStringRString = chapterText.getResources().getString(R.string.update_to_chapter, novelBeanChapterNo);
                // read (novelBeanContractOnlyOne) == (1)
                novelBeanContractOnlyOneEq1 = (novelBeanContractOnlyOne) == (1);
                // updateTime.getResources().getString(R.string.update_time)
                novelBeanUpdateTimeDataBindingUtilGetRootViewGetResourcesGetStringRString = updateTime.getResources().getString(R.string.update_time);
                // update time label + ": " + novelBeanUpdateTime
                novelBeanUpdateTimeDataBindingUtilGetRootViewGetResourcesGetStringRStringNovelBeanUpdateTime = novelBeanUpdateTimeDataBindingUtilGetRootViewGetResourcesGetStringRString + ": " + novelBeanUpdateTime;
                // chapter label + "  "
                novelBeanChapterNoJavaLangStringDataBindingUtilGetRootViewGetResourcesGetStringRStringRString = novelBeanChapterNoJavaLangStringDataBindingUtilGetRootViewGetResourcesGetStringRString + "  ";
                // chapter label + "  " + novelBeanTitle
                novelBeanChapterNoJavaLangStringDataBindingUtilGetRootViewGetResourcesGetStringRStringRString = novelBeanChapterNoJavaLangStringDataBindingUtilGetRootViewGetResourcesGetStringRStringRString + novelBeanTitle;
        }
        // For example, if update_to_chapter formats chapterNo "12" as "Chapter 12" and
        // chapterTitle is "Home", chapterText shows "Chapter 12  Home" with two spaces. If
        // update_time reads "Updated" and openTime is "3h", updateTime shows "Updated: 3h".
        if ((dirtyFlags & 0x3L) != 0) {

            CommentImageBinder.setImage(this.coverImage, novelBeanPhoto);
            // Only a contractOnlyOne of exactly 1 passes true to the binder. Values such as 0 or 2
            // both pass false.
            ViewVisibilityBinder.setVisible(this.badgeImage, novelBeanContractOnlyOneEq1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, novelBeanAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, novelBeanChapterNoJavaLangStringDataBindingUtilGetRootViewGetResourcesGetStringRStringRString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, novelBeanBookName);
            this.updateTime.setText(novelBeanUpdateTimeDataBindingUtilGetRootViewGetResourcesGetStringRStringNovelBeanUpdateTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): novelBean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
