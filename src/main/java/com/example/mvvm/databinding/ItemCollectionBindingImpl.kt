/*
 * Binds an ArticleBean to an item row: the article's author, title and nice date go into three
 * text views, while the image view with id ivCollection gets no text. Changes are tracked in
 * mDirtyFlags, where bit 0x1 means the article was set and bit 0x2 means a full invalidation.
 * setArticle and invalidateAll set these bits under the object lock and request a rebind.
 * executeBindings later takes and clears the flags in one locked step and rewrites all three texts
 * when either bit is set, so several changes before one pass cost a single update.
 */
package com.example.mvvm.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.example.mvvm.R
import com.example.mvvm.bean.ArticleBean

class ItemCollectionBindingImpl : ItemCollectionBinding {
    /**
     * Starts with every bit set (-1), so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flags to 2.
     */
    private var mDirtyFlags: Long = -1L
    
    /**
     * Maps five views under root into one array; index 4 is the view with id ivCollection, as
     * registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))
    
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(bindingComponent, root, 0,
        bindings[4] as ImageView?,
        bindings[2] as TextView?,
        bindings[3] as TextView?,
        bindings[1] as TextView?) {
        (bindings[0] as ConstraintLayout).setTag(null)
        // Only the root and the three text views have their tags cleared; the image view at index
        // 4 keeps its tag.
        tvAuthor.setTag(null)
        tvDate.setTag(null)
        tvTitle.setTag(null)
        setRootTag(root)
        // Runs last so the first pass sees fully set-up views; it sets the flags to 2, and 2 and 3
        // is nonzero, so all three texts get written.
        invalidateAll()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }
    
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        // This binding registers no observable fields (0 is passed as the field count), so no
        // field change ever triggers a rebind.
        return false
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only variable id 1 is accepted; any other id leaves the binding unchanged and
            // returns false.
            1 ->
                setArticle(variable as ArticleBean?)
            else -> variableSet = false
        }
        return variableSet
    }
    
    override fun setArticle(Article: ArticleBean?) {
        this.article = Article
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidation is not lost: flags 2 become 3.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Reading and zeroing the flags together means a setArticle arriving during this pass
            // sets fresh bits and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var articleAuthor: String? = null
        var articleTitle: String? = null
        var articleNiceDate: String? = null
        var stringValueOfArticleTitleArticleTitle: String? = null
        // The article is read once into a local, so all three field reads come from the same
        // object even if setArticle runs meanwhile.
        val Article = article
        
        // A null article sets all three texts to null. A title "Kotlin" shows as "Kotlin".
        if (dirtyFlags and 0x3L != 0L) {
            if (Article != null) {
                articleAuthor = Article.author
                articleTitle = Article.title
                articleNiceDate = Article.niceDate
            }
            // the title view shows the title once
            stringValueOfArticleTitleArticleTitle = articleTitle
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(tvAuthor, articleAuthor)
            TextViewBindingAdapter.setText(tvDate, articleNiceDate)
            TextViewBindingAdapter.setText(tvTitle, stringValueOfArticleTitleArticleTitle)
        }
    }
    
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.ivCollection, 4)
        }
    }
}
