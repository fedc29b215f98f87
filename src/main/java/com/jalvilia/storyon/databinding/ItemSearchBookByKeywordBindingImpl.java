/*
 * Implements the search-result item binding. It maps the inflated layout's views into slots and
 * keeps a dirty-flag word; on executeBindings it copies the NovelBean's photo and author into the
 * cover image and the author text. setVariable and invalidateAll set flag bits and request a
 * rebind. executeBindings takes and clears the flags under the object's lock, then updates the
 * views if a relevant bit was set. onFieldChange ignores every field change, so the views refresh
 * only when novelBean is set again or all bindings are invalidated.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

import bindingadapter.CommentImageBinder;

public class ItemSearchBookByKeywordBindingImpl extends ItemSearchBookByKeywordBinding {

    /**
     * Maps view ids to their slot in the array that mapBindings fills. Slots 0 to 2 are not
     * listed; the constructor reads them as the root layout, the cover and the author text.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_auther, 3);
        sViewsWithIds.put(R.id.ll_tag, 4);
        sViewsWithIds.put(R.id.tv_state_serialization, 5);
        sViewsWithIds.put(R.id.tv_state_free, 6);
        sViewsWithIds.put(R.id.tv_state_end, 7);
        sViewsWithIds.put(R.id.tagView, 8);
        sViewsWithIds.put(R.id.tv_bookname, 9);
        sViewsWithIds.put(R.id.tv_bookdesc, 10);
    }

    public ItemSearchBookByKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10, the highest being tv_bookdesc at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemSearchBookByKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TagView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the view tags on the three views this binding keeps, after mapBindings has
        // already placed them in their slots.
        this.bookCover.setTag(null);
        this.bookItemLayout.setTag(null);
        this.authorText.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind. This also replaces the all-ones start value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, and the 0x3 mask in executeBindings still treats it as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from setVariable or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts. Any other id leaves the bean untouched
        // and returns false, so the caller can tell the variable was not taken.
        if (3 == variableId) {
            this.novelBean = (NovelBean) variable;
            synchronized(this) {
                // Bit 0 records the new bean. Or-ing keeps a pending bit 1 from invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            // Tells property listeners that variable 3 changed before the rebind is scheduled.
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
        // Reading and clearing the flags under the lock means a setVariable that arrives during
        // binding sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String photo = null;
        NovelBean novelBean = this.novelBean;
        String author = null;

        // Example: flags of 0x1 after setVariable or 0x2 after invalidateAll both give a nonzero
        // result with 0x3, so the bean is read. A null bean leaves photo and author null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (novelBean != null) {
                    photo = novelBean.getPhoto();
                    author = novelBean.getAuthor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when both values are null, so clearing the bean passes null to both the
            // image loader and setText.
            CommentImageBinder.loadImage(this.bookCover, photo);
            TextViewBindingAdapter.setText(this.authorText, author);
        }
    }

    // bit 0: novelBean changed, bit 1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
