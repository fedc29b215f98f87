/*
 * Shows a bottom sheet where the user rates a novel with stars, writes an optional comment, and
 * uploads both. The constructor normalizes the score. onShow binds the views and wires the rating
 * bar, the text watcher and the buttons. hasChanges sets the publish button's green or grey colour
 * and decides whether closing asks for confirmation. Publishing goes straight to submitComment for
 * a first review (original score 0) and through a CommentCoverDialog otherwise, while closing an
 * edited existing review goes through a CommentBackDialog.
 */
package com.jalvilia.widget.dialog

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import app.netcall.UploadCommentAction
import app.popup.PopupListener
import app.share.CommentBookDialogListener
import app.share.CommentResultCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.jalvilia.lite.R
import com.belsavan.ad.utils.SPUtils
import com.xl.ratingbar.MyRatingBar
import popup.PopupCloseListener
import popup.view.PopupInfo

/**
 * The PopupListener callbacks below receive a popup view argument but act only on this dialog's
 * own views and listener.
 */
class CommentBookDialog(
    activity: Activity,
    starScore: Int,
    initialComment: String,
    novelId:String,
    originalScores: Int,
    dismissListener: CommentBookDialogListener
) : BottomPopupView(activity), View.OnClickListener, PopupListener {
    lateinit var ibt_close: ImageButton
    lateinit var tv_publish: TextView
    var activity: Activity
    /**
     * Star value shown on open; a passed DEFAULT_SCORE of 0 becomes 1, other values are kept as
     * given.
     */
    var starScore : Int
    lateinit var initialComment : String
    lateinit var novelId : String
    /**
     * The user's earlier rating, where DEFAULT_SCORE means none; that case makes hasChanges always
     * true and lets publish upload without the overwrite prompt.
     */
    var originalScore : Int
    lateinit var tv_point: TextView
    lateinit var tv_edit_limit: TextView
    lateinit var rb_comment_point: MyRatingBar
    lateinit var comment_edit : EditText
    /**
     * Read in onPrepare: while false, closing is reported to dismissListener.
     */
    var isSubmitted = false
    /**
     * Used only to delay opening the keyboard in onShow.
     */
    @JvmField
    val handler = Handler()

    companion object {
        const val DEFAULT_SCORE = 0
    }

    @Suppress("DEPRECATION")
    override fun show(): BasePopupView? {
        // Does not show over a destroyed or finishing activity and returns null in that case;
        // otherwise shows and returns this popup.
        return if ((activity == null) || (
                    activity is Activity
                            && ((activity as Activity?)?.isDestroyed() ?: true || (activity as Activity?)?.isFinishing() ?: true)
                    )
        ) {
            null
        } else {
            super.show()
            this
        }
    }

    val dismissListener: CommentBookDialogListener

    override fun getMaxHeight(): Int {
        // Caps the sheet at 90% of the app height, e.g. 2000 px gives 1800 px.
        return (com.lxj.xpopup.util.XPopupUtils.getAppHeight(getContext()) * 0.9f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1.0f).toInt()
    }

    override fun onScroll(
        popupView: BasePopupView,
        offsetX: Int,
        offsetY: Float,
        rightAndBottom: Boolean
    ) {
    }

    override fun onPositionChange(popupView: BasePopupView, isShow: Int) {
    }

    init {
        this.activity = activity
        this.starScore = if (starScore == DEFAULT_SCORE) {
            1
        } else {
            starScore
        }

        this.initialComment = initialComment
        this.novelId = novelId
        this.originalScore = originalScores
        this.dismissListener = dismissListener
    }

    override fun onShow(popupView: BasePopupView) {
        ibt_close = findViewById(R.id.ibt_close)
        tv_publish = findViewById(R.id.tv_publish)
        tv_point = findViewById(R.id.tv_point)
        tv_edit_limit = findViewById(R.id.tv_edit_limit)
        rb_comment_point = findViewById(R.id.star_bar)
        comment_edit = findViewById(R.id.edit_comment)

        // Score text is a whole number plus ".0", e.g. 4 becomes "4.0"; hasChanges and
        // submitComment parse this text back, so it must stay numeric.
        tv_point.text = "${this.starScore}.0"
        rb_comment_point.setStar(this.starScore.toFloat())

        // Registered after setStar, so the initial value does not fire it; each user change
        // rewrites the score text first, which hasChanges then reads.
        rb_comment_point.setOnRatingChangeListener { _, ratingCount ->
            tv_point.text = "${ratingCount.toInt()}.0"
            if (hasChanges()) {
                tv_publish.setTextColor(resources.getColor(R.color.color_019118))
            } else {
                tv_publish.setTextColor(resources.getColor(R.color.color999999))
            }
        }
        ibt_close.setOnClickListener(this)
        tv_publish.setOnClickListener(this)

        // The initial publish colour compares only the scores; the text watcher recomputes it once
        // a comment is typed or prefilled.
        if (originalScore != starScore) {
            tv_publish.setTextColor(resources.getColor(R.color.color_019118))
        } else {
            tv_publish.setTextColor(resources.getColor(R.color.color999999))
        }
        comment_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Grey when the trimmed text is non-empty but at or under the configured minimum
                // (default 5), or when nothing changed; e.g. with limit 5, 3 characters is grey,
                // while 0 or 6 characters is green if something changed.
                if ((comment_edit.text.toString().trim().length <= SPUtils.getInt("commend_send_chat_min_word_limit",5) && !comment_edit.text.toString().trim().isEmpty()) || !hasChanges() ) {
                    tv_publish.setTextColor(activity.resources.getColor(R.color.color999999))
                } else {
                    tv_publish.setTextColor(activity.resources.getColor(R.color.color_019118))
                }
                // Above 500 trimmed characters the text is cut to its first 500; setText fires
                // this watcher again, and that nested call updates the counter.
                if(comment_edit.text.toString().trim().length > 500){
                    comment_edit.setText(s.toString().substring(0,500))
                    comment_edit.setSelection(500)
                }else{
                    tv_edit_limit.setText(comment_edit.getText().toString().trim().length.toString() + "/ 500")
                }
            }
        })

        // Opens the keyboard through the handler after a 10 ms delay instead of directly.
        handler.postDelayed({
            KeyboardUtils.showSoftInput(comment_edit)
        }, 10)
        // Prefill runs after the watcher is attached, so the counter and publish colour reflect
        // the existing comment; the cursor is moved to the end.
        if(!initialComment.trim().isEmpty()){
            comment_edit.setText(initialComment)
            comment_edit.setSelection(comment_edit.text.toString().length)
        }



    }

    override fun onHide(popupView: BasePopupView) {
        KeyboardUtils.hideSoftInput(comment_edit)
    }

    /**
     * Back on an edited existing review opens CommentBackDialog and returns true to consume the
     * press: its onConfirm brings the keyboard back to keep editing, its dismiss closes this
     * dialog. Otherwise returns false without acting.
     */
    override fun onBackPressed2(popupView: BasePopupView): Boolean {
        if(hasChanges()&& this.originalScore != DEFAULT_SCORE) {
            KeyboardUtils.hideSoftInput(comment_edit)
            val popupInfo = PopupInfo()
            val backDialog: BasePopupView = CommentBackDialog(
                activity, object : PopupCloseListener {
                    override fun onConfirm() {
                        KeyboardUtils.showSoftInput(comment_edit)
                    }

                    override fun dismiss() {
                        KeyboardUtils.hideSoftInput(comment_edit)
                        this@CommentBookDialog.dismiss()

                    }

                }
            )
            backDialog.popupInfo = popupInfo
            backDialog.show()
            return true
        }
        return false
    }

    override fun onCreate2(popupView: BasePopupView) {

    }
    override fun onAttach(popupView: BasePopupView) {

    }

    /**
     * Hides the keyboard and, unless isSubmitted is true, calls dismissListener.dismiss().
     */
    override fun onPrepare(popupView: BasePopupView) {
        KeyboardUtils.hideSoftInput(comment_edit)
        if(!isSubmitted) {
            dismissListener.dismiss()
        }
    }

    /**
     * novelScore is the ".0" text from tv_point, parsed then truncated, e.g. "4.0" gives 4.0 then
     * "4"; non-numeric text would throw NumberFormatException. The upload runs in a new
     * Main-dispatcher coroutine and reports to a CommentResultCallback wrapping this dialog.
     */
    fun submitComment(novelId: String, message: String, novelScore: String) {
        val score = novelScore.toDouble()
        val finalScore = score.toInt().toString() + ""
        KeyboardUtils.hideSoftInput(comment_edit)
        val callback = CommentResultCallback(this)
        CoroutineScope(Dispatchers.Main).launch { UploadCommentAction(callback, novelId, message, finalScore).execute() }


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Hides the keyboard before the library's own dismiss steps run.
     */
    override fun beforeDismiss() {
        KeyboardUtils.hideSoftInput(comment_edit)
        super.beforeDismiss()
    }


    override fun onDismissWith(popupView: BasePopupView) {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_book
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Same rule as onBackPressed2: an edited existing review asks first through
            // CommentBackDialog, anything else closes at once.
            R.id.ibt_close -> {

                if(hasChanges()&& originalScore != DEFAULT_SCORE) {
                    KeyboardUtils.hideSoftInput(comment_edit)
                    val popupInfo = PopupInfo()
                    val backDialog: BasePopupView = CommentBackDialog(
                        activity, object : PopupCloseListener {
                            override fun onConfirm() {
                                KeyboardUtils.showSoftInput(comment_edit)
                            }

                            override fun dismiss() {
                                KeyboardUtils.hideSoftInput(comment_edit)
                                this@CommentBookDialog.dismiss()

                            }

                        }
                    )
                    backDialog.popupInfo = popupInfo
                    backDialog.show()
                    return
                }
                KeyboardUtils.hideSoftInput(comment_edit)

                dismiss()
            }

            R.id.tv_publish -> {

                // A non-empty comment at or under the configured minimum (default 5 characters)
                // shows a toast naming that minimum and stops; an empty comment passes, so a
                // rating alone can be published.
                if( comment_edit.text.toString().trim().length <= SPUtils.getInt("commend_send_chat_min_word_limit",5) && comment_edit.text.toString().trim().length != 0) {
                    com.google.android.play.integrity.internal.ToastHelper.showLong(activity,
                        String.format(resources.getString(R.string.comment_min_words,""+SPUtils.getInt("commend_send_chat_min_word_limit",5)))
                    )

                    return
                }

                else if (originalScore == DEFAULT_SCORE) {
                    // No earlier rating: uploads at once without an overwrite prompt.
                    this.submitComment(
                        novelId,
                        comment_edit.text.toString().trim(),
                        tv_point.text.toString()
                    )
                } else if (hasChanges()) {
                    // Existing review with changes: CommentCoverDialog asks before overwriting,
                    // its dismiss uploads and its onConfirm returns to editing; with no changes
                    // publish does nothing.
                    KeyboardUtils.hideSoftInput(comment_edit)
                    val popupInfo = PopupInfo()
                    val coverDialog: BasePopupView = CommentCoverDialog(
                        activity, object : PopupCloseListener {
                            override fun onConfirm() {
                                KeyboardUtils.showSoftInput(comment_edit)
                            }

                            override fun dismiss() {
                                submitComment(
                                    novelId,
                                    comment_edit.text.toString().trim(),
                                    tv_point.text.toString()
                                )
                            }
                        }
                    )
                    coverDialog.popupInfo = popupInfo
                    coverDialog.show()
                }
            }
        }
    }

    /**
     * True if the trimmed text differs from initialComment, the shown score differs from
     * originalScore, or there is no earlier rating; e.g. originalScore 4, bar at 4 and an
     * unchanged comment give false.
     */
    fun hasChanges(): Boolean =
        !initialComment.equals(comment_edit.text.toString().trim())
                || originalScore != tv_point.text.toString().toDouble().toInt()
            || originalScore == DEFAULT_SCORE


    override fun getPopupHeight(): Int {
        return 0
    }

}
