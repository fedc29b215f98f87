/*
 * Declares the data-binding type for the item_search_book_by_keyword layout. It holds the bound
 * NovelBean and the three views the binding writes to. The static inflate and bind methods create
 * instances through ViewDataBinding with the default DataBindingComponent.
 * ItemSearchBookByKeywordBindingImpl extends it and copies the bean's photo and author into
 * bookCover and authorText.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

public abstract class ItemSearchBookByKeywordBinding extends ViewDataBinding {

    /**
     * The bean whose photo and author are shown. The implementation's setVariable assigns it,
     * marks it dirty and schedules a rebind.
     */
    @Bindable
    public NovelBean novelBean;

    /**
     * Receives the cover image loaded from the bean's photo.
     */
    @NonNull
    public final RoundImageView bookCover;

    @NonNull
    public final LinearLayout bookItemLayout;

    /**
     * Receives the bean's author as text.
     */
    @NonNull
    public final TextView authorText;

    /**
     * Receives every view mapped from the layout, in the order the implementation reads them from
     * its slots. bookCover, bookItemLayout and authorText are stored as fields.
     */
    public ItemSearchBookByKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RoundImageView bookCover,
                                             LinearLayout bookInfoLayout,
                                             LinearLayout bookItemLayout,
                                             LinearLayout llTag, TagView tagView,
                                             TextView authorText,
                                             TextView bookdesc,
                                             TextView bookname,
                                             TextView stateEnd, TextView stateFree, TextView stateSerialization) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookItemLayout = bookItemLayout;
        this.authorText = authorText;
    }

    @NonNull
    public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment. The cast depends on ViewDataBinding
        // returning this layout's binding type.
        return (ItemSearchBookByKeywordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_search_book_by_keyword, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root here is the parent container. attachToRoot is forwarded to inflateInternal rather
        // than applied by hand.
        return (ItemSearchBookByKeywordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_search_book_by_keyword, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchBookByKeywordBinding bind(@NonNull View view) {
        // Binds an already inflated view. The layout id tells ViewDataBinding which binding to
        // build for it.
        return (ItemSearchBookByKeywordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_search_book_by_keyword);
    }
}
