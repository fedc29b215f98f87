/*
 * Binds one HotComment to a comment list item. Data flow: setVariable stores the comment and sets
 * bit 1 of mDirtyFlags, invalidateAll sets bit 2, and requestRebind schedules executeBindings.
 * executeBindings reads and clears that mask under the object lock, derives text, images, a like
 * color and visibility flags from the comment, and pushes them only when either bit is set. The
 * views listed in sViewsWithIds are located by id but receive no bound values here.
 */
package com.jalvilia.storyon.databinding

import bindingadapter.CommentImageBinder
import bindingadapter.ViewVisibilityBinder
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable
import androidx.databinding.adapters.TextViewBindingAdapter.setText
import com.jalvilia.lite.R
import com.jalvilia.net.response.HotComment
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.FloorView
import com.jalvilia.widget.RoundImageView

/**
 * Each slot of the mapBindings array is cast to its view type and passed in base-constructor
 * order. Slots 25 to 38 are the id-only views registered in sViewsWithIds, so a slot index, its
 * cast and that table must change together.
 */
class ItemHotCommentLayoutBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ItemHotCommentLayoutBinding(
    component, view, 0, bindings[8] as CircleImageView, bindings[16] as CircleImageView, bindings[2] as CircleImageView,
    bindings[0] as ExposureLayout, bindings[35] as FloorView, bindings[27] as FloorView,
    bindings[12] as RoundImageView, bindings[22] as RoundImageView,
    bindings[18] as ImageView, bindings[36] as ImageView, bindings[4] as ImageView, bindings[28] as ImageView,
    bindings[29] as LinearLayout, bindings[31] as LinearLayout, bindings[37] as LinearLayout,
    bindings[38] as LinearLayout, bindings[32] as LinearLayout,
    bindings[34] as LinearLayout, bindings[25] as LinearLayout, bindings[26] as LinearLayout, bindings[7] as RelativeLayout,
    bindings[1] as RelativeLayout, bindings[15] as RelativeLayout, bindings[10] as TextView,
    bindings[9] as TextView, bindings[11] as TextView, bindings[30] as TextView,
    bindings[20] as TextView, bindings[17] as TextView, bindings[33] as TextView, bindings[24] as TextView,
    bindings[21] as TextView, bindings[19] as TextView, bindings[23] as TextView, bindings[6] as TextView,
    bindings[3] as TextView, bindings[14] as TextView, bindings[5] as TextView, bindings[13] as TextView
) {

    /**
     * mapBindings fills an array of 39 slots, one for each index 0 to 38 cast in the primary
     * constructor, and uses sViewsWithIds to place views that only carry an id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 39, null, sViewsWithIds)
    )

    /**
     * Bit 1 marks a changed hotComment and bit 2 a full invalidation. The initial -1 is replaced
     * by 2 when init calls invalidateAll. All reads and writes happen under synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Clears each bound view's tag and marks the root view with this binding. invalidateAll queues
     * a first bind, so the null-comment defaults are applied even if no comment is ever set.
     */
    init {
        avatar.tag = null
        avatarFrame.tag = null
        avatarVip.tag = null
        exposureLayout.tag = null
        coverImage.tag = null
        coverBlur.tag = null
        shareIcon.tag = null
        likeLayout.tag = null
        replyLayout.tag = null
        shareLayout.tag = null
        nickname.tag = null
        content.tag = null
        time.tag = null
        likeCount.tag = null
        replyCount.tag = null
        floorNumber.tag = null
        location.tag = null
        authorBadge.tag = null
        titleText.tag = null
        tagText.tag = null
        levelText.tag = null
        ranking.tag = null
        hotTag.tag = null
        moreText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        var picUrl: String? = null
        var novelPhoto: String? = null
        var likeDrawable: Drawable? = null
        var replyTime: String? = null
        var penName: String? = null
        var commendContent: String? = null
        var commendNickName: String? = null
        var replyContent: String? = null
        var paragraphContent: String? = null
        var commendTime: String? = null
        var pickNum: Int = 0
        var novelName: String? = null
        var isLike: Boolean
        var sex: Int
        var dataString: String? = null
        var drawableColor: Int = 0
        var drawableId: Int
        var authonIsReply: Int
        var isFriends: Boolean
        var isChapterCner: Boolean
        var ImageurlString: String?
        var paragraphContentNull: Boolean
        var isHideLike: Boolean
        var CommentType: String?
        var dirtyFlags: Long
        // The mask is copied and reset in one locked step. A setVariable that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Data = mHotComment

        val dataVariable: Boolean

        // Mask 3 covers bit 1 (comment changed) and bit 2 (invalidateAll). With neither bit set,
        // every local takes the else-branch defaults and no view is touched below.
        if ((dirtyFlags and 3L) != 0L) {
            if (Data != null) {
                CommentType = Data.commentType
                commendTime = Data.commendTime
                paragraphContent = Data.paragraphContent
                commendNickName = Data.commendNickName
                replyContent = Data.replyContent
                commendContent = Data.commendContent
                isLike = Data.isPick
                novelPhoto = Data.novelPhoto
                authonIsReply = Data.authonIsReply
                penName = Data.penName
                pickNum = Data.pickNum
                ImageurlString = Data.photo
                picUrl = Data.commendPic
                sex = Data.sex
                replyTime = Data.replyTime
                novelName = Data.novelName
            } else {
                ImageurlString = null
                CommentType = null
                sex = 0
                pickNum = 0
                picUrl = null
                isLike = false
                authonIsReply = 0
                novelPhoto = null
                commendTime = null
                paragraphContent = null
                commendNickName = null
                replyContent = null
                commendContent = null
                penName = null
                replyTime = null
                novelName = null
            }
            if ((dirtyFlags and 3L) != 0L) {
                if (isLike) {
                    dirtyFlags = dirtyFlags or 8
                    dirtyFlags = dirtyFlags or 32
                } else {
                    dirtyFlags = dirtyFlags or 4
                    dirtyFlags = dirtyFlags or 16
                }
            }

            // CommentType selects the section flags. "novel" sets isFriends for replyLayout, and
            // "novel_paragraph" sets isChapterCner for shareLayout. Any other value, or null,
            // leaves both false.
            isFriends = if (CommentType != null) {
                CommentType == "novel"
            } else false
            isChapterCner = if (CommentType != null) {
                CommentType == "novel_paragraph"
            } else false
            // True when paragraph text is present; it drives the visibility of location.
            paragraphContentNull = paragraphContent != null
            // The like state picks both color and icon. Liked uses color_019118 and
            // icon_givealike; otherwise color_gray_999999 and icon_dis_givealike. drawableColor
            // holds a resource id here until it is resolved below.
            drawableColor = if (isLike)
                R.color.color_019118
            else
                R.color.color_gray_999999
            drawableId =
                if (isLike) R.mipmap.icon_givealike else R.mipmap.icon_dis_givealike

            // Only the exact value 1 counts. Any other value, including the 0 given for a null
            // comment, yields false for likeLayout.
            dataVariable = authonIsReply == 1
            // Example: pickNum 12 gives the text "12" and isHideLike true. pickNum 0 gives "0" and
            // false, so both count views get a false visibility flag.
            dataString = pickNum.toString()
            isHideLike = pickNum > 0
            // Overwrites the resource id with the resolved color int from the root view's context;
            // the like drawable is looked up the same way.
            drawableColor = ContextCompat.getColor(root.context, drawableColor)
            likeDrawable = ContextCompat.getDrawable(root.context, drawableId)
        } else {
            ImageurlString = null
            picUrl = null
            novelPhoto = null
            likeDrawable = null
            replyTime = null
            penName = null
            commendContent = null
            commendNickName = null
            replyContent = null
            paragraphContent = null
            commendTime = null
            dataString = null
            novelName = null
            sex = 0
            CommentType = null
            authonIsReply = 0
            dataVariable = false
            isFriends = false
            isChapterCner = false
            paragraphContentNull = false
            drawableColor = 0
            isHideLike = false
        }

        // All view updates sit behind one mask test, so any change to the comment rewrites every
        // bound view.
        if ((dirtyFlags and 3L) != 0L) {
            CommentImageBinder.loadImage(avatar, ImageurlString)
            CommentImageBinder.loadImage(avatarFrame, picUrl)
            CommentImageBinder.loadImage(avatarVip, picUrl)
            CommentImageBinder.loadBlur(coverImage, novelPhoto)
            CommentImageBinder.loadBlur(coverBlur, novelPhoto)
            setImageDrawable(ranking, likeDrawable)
            setImageDrawable(shareIcon, likeDrawable)
            ViewVisibilityBinder.setVisible(likeLayout, dataVariable)
            ViewVisibilityBinder.setVisible(replyLayout, isFriends)
            ViewVisibilityBinder.setVisible(shareLayout, isChapterCner)
            setText(nickname, replyTime)
            setText(content, penName)
            setText(time, replyContent)
            setText(likeCount, commendContent)

            CommentImageBinder.setSexIcon(replyCount, sex)
            setText(replyCount, commendNickName)
            setText(floorNumber, commendTime)
            ViewVisibilityBinder.setVisible(location, paragraphContentNull)

            if (paragraphContent != null) {
                // 全角空格换成半角，再去掉首尾的空白和控制字符
                location.text = paragraphContent.replace('\u3000', ' ').trim { it <= ' ' }
            }
            // authorBadge and hotTag receive the same count, visibility flag and color. tagText,
            // levelText, extraText and moreText repeat the values of likeCount, replyCount,
            // floorNumber and titleText.
            ViewVisibilityBinder.setVisible(authorBadge, isHideLike)
            setText(authorBadge, dataString)
            authorBadge.setTextColor(drawableColor)
            setText(titleText, novelName)
            setText(tagText, commendContent)

            CommentImageBinder.setSexIcon(levelText, sex)
            setText(levelText, commendNickName)
            setText(extraText, commendTime)
            ViewVisibilityBinder.setVisible(hotTag, isHideLike)
            setText(hotTag, dataString)
            hotTag.setTextColor(drawableColor)
            setText(moreText, novelName)
        }
    }


    /**
     * Uses the same lock as the writers. Any nonzero mask counts, so this returns true from
     * construction until the first executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }


    /**
     * Assigns bit 2 rather than OR-ing it in, so a pending bit 1 is dropped. Bit 2 is inside mask
     * 3, so the next bind still rewrites every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }


    /**
     * Only variable id 3 is accepted; other ids return false so the caller learns the variable
     * does not belong to this layout. The cast accepts null, which binds the defaults, but any
     * other non-HotComment value throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 3 是 hotComment 变量的 id
        if (3 == variableId) {
            mHotComment = variable as HotComment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            // The rebind reads mHotComment only when it runs, so the last value set before then
            // wins.
            notifyPropertyChanged(3)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The base constructor is given 0 observable local fields, so no field change ever needs
     * handling.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Maps each id-only view to a fixed slot of the mapBindings array. Each slot must match the
     * cast in the primary constructor; for example, R.id.fv_comment goes to slot 27, which is cast
     * as FloorView.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ll_comment_top, 25)
            sViewsWithIds.put(R.id.ll_give_a_like, 26)
            sViewsWithIds.put(R.id.fv_comment, 27)
            sViewsWithIds.put(R.id.iv_comment_report_or_delete, 28)
            sViewsWithIds.put(R.id.ll_author_comment_top, 29)
            sViewsWithIds.put(R.id.tv_author_reply_sign, 30)
            sViewsWithIds.put(R.id.ll_book_info, 31)
            sViewsWithIds.put(R.id.ll_chapter_comment_top, 32)
            sViewsWithIds.put(R.id.tv_chapter_comment_praise_count, 33)
            sViewsWithIds.put(R.id.ll_chapter_give_a_like, 34)
            sViewsWithIds.put(R.id.fv_chapter_comment, 35)
            sViewsWithIds.put(R.id.iv_chapter_comment_report_or_delete, 36)
            sViewsWithIds.put(R.id.ll_chapter, 37)
            sViewsWithIds.put(R.id.ll_chapter_book_info, 38)
        }
    }
}
