/*
 * Shows a bottom popup where the reader writes a comment on one paragraph of a chapter, quoting
 * that paragraph above the input. onShow binds the views, fills the quote, restores an earlier
 * draft from the paragraph, asks for focus and the keyboard after a short delay, colours
 * everything for day or night and makes the policy words in the notice clickable. A text watcher
 * calls updateSubmitButton after each edit, so the send button is green while there is text and
 * gray while the input is empty. On dismiss the keyboard is hidden and whatever the input holds is
 * handed to the listener through onCommentChanged.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import app.hooks.ClickHandler
import app.read.commentdialog.CommentSubmitListener
import policy.PolicyClickSpan
import app.popup.PopupListener
import app.reader.ui.ReadThemeStyles

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.util.KeyboardUtils
import com.tencent.mmkv.MMKV

import java.util.regex.Pattern

/**
 * chapter and paragraph are nullable, and onShow dismisses at once when either is missing. When
 * listener is null, dismissing reports nothing.
 */
class CommentParagraphDialog(
    val activity: Activity,
    val chapter: ChapterBean?,
    val paragraph: Paragraph?,
    var listener: CommentSubmitListener?
) : BottomPopupView(activity), View.OnClickListener, PopupListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * These views are assigned only in onShow by id lookup, so reading any of them before onShow
     * has bound them throws.
     */
    lateinit var commentLayout: RelativeLayout
    lateinit var paragraphContentView: TextView
    lateinit var commentInput: EditText
    lateinit var sendView: TextView
    lateinit var editIcon: ImageView
    lateinit var rootLayout: RelativeLayout
    lateinit var dividerLine: View
    lateinit var protocolView: TextView
    @JvmField
    var enabled: Boolean = true

    /**
     * A Handler built with no Looper argument uses the looper of the thread that creates this
     * view; here it delays the focus and keyboard request.
     */
    @JvmField
    val handler = Handler()

    override fun getPopupHeight(): Int {
        return 0
    }

    /**
     * Caps the popup at 90% of the app height; for example, an app 2000 px tall gives a limit of
     * 1800 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.9F).toInt()
    }

    /**
     * The factor 1f keeps the limit equal to the full app width; only the conversion to Int is
     * applied.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun getImplLayoutId()= R.layout.dialog_comment_paragraph

    override fun onShow(popupView: BasePopupView) {
        // On this early return the lateinit views stay unassigned. updateSubmitButton
        // would then throw UninitializedPropertyAccessException.
        if (chapter == null || paragraph == null) {
            dismiss()
            return
        }

        dividerLine = findViewById(R.id.v_line)
        paragraphContentView = findViewById(R.id.tv_paragraph_content)
        protocolView = findViewById(R.id.tv_user_protocol)
        rootLayout = findViewById(R.id.rl_root)
        commentLayout = findViewById(R.id.rl_comment)
        sendView = findViewById(R.id.tv_send)
        commentInput = findViewById(R.id.et_comment_content)
        editIcon = findViewById(R.id.iv_edit)
        val fringe: String = paragraph.paragraphContent.replace('　', ' ').trim { it <= ' ' };

        // The quote line is the 'original' label string, a colon, then the trimmed paragraph text.
        paragraphContentView.text = context.resources.getText(R.string.original).toString() + ":" + fringe

        // Focus the input and bring up the keyboard once the popup is laid out
        handler.postDelayed(Runnable {
            commentInput.requestFocus()
            // SHOW_IMPLICIT marks this as an implicit request rather than one the user made
            // explicitly, so the system may decline to show the keyboard.
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT)
        }, 10);

        // Day or night comes from ReadThemeStyles.dayStyleCache first. On a miss, the 'day_style'
        // flag is read from MMKV, with day (true) as the result when the key is absent or MMKV
        // throws. The result is then cached, so later lookups, including the ones in
        // updateSubmitButton, skip storage.
        val dayStyle: Boolean
        var cached: Boolean? = ReadThemeStyles.dayStyleCache
        if (cached != null) {
            dayStyle = cached
        } else {
            var igo = true
            try {
                val mmkv =
                    MMKV.mmkvWithID("SharedPreferences_ruit")
                igo = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = igo
            dayStyle = igo
        }

        // Both branches colour the same views, except that only night sets the input text colour;
        // in day mode the input keeps the text colour from its layout.
        if (dayStyle) {

            rootLayout.setBackgroundColor(activity.resources.getColor(R.color.white))
            protocolView.setTextColor(activity.resources.getColor(R.color.color_ACACAC))

            paragraphContentView.setTextColor(context.resources.getColor(R.color.color7))
            commentLayout.setBackgroundResource(R.drawable.bg_search)
            commentInput.highlightColor = activity.resources.getColor(R.color.color_gary_a7a7a9)
            dividerLine.setBackgroundColor(activity.resources.getColor(R.color.coloreeeff1))
            editIcon.setImageResource(R.drawable.icon_comment_edit)
        } else {
            rootLayout.setBackgroundColor(activity.resources.getColor(R.color.color_262626))
            protocolView.setTextColor(activity.resources.getColor(R.color.color7))

            paragraphContentView.setTextColor(context.resources.getColor(R.color.color_ACACAC))
            commentLayout.setBackgroundResource(R.drawable.bg_search_night)
            commentInput.highlightColor = activity.resources.getColor(R.color.colorbdbdbd)
            commentInput.setTextColor(activity.resources.getColor(R.color.colorD4D4D4))
            dividerLine.setBackgroundColor(activity.resources.getColor(R.color.color333333))
            editIcon.setImageResource(R.drawable.icon_comment_edit_night)
        }
        // A saved draft is restored only when it holds non-blank text, and the caret is placed at
        // its end.
        val lastComment = paragraph.lastComment
        if (lastComment != null && lastComment.trim { it <= ' ' }.isNotEmpty()) {
            commentInput.setText(paragraph.lastComment)
            commentInput.setSelection(commentInput.text.toString().length)
        }
        sendView.setOnClickListener(ClickHandler(this, 9))
        // The watcher is attached after the draft is written, so that setText does not fire it;
        // afterTextChanged is the only callback that does work.
        commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        // Make the community policy words inside the notice clickable
        val policySpan = PolicyClickSpan(context) { KeyboardUtils.hideKeyboard(commentInput) }
        // getString throws when the resource is missing; the catch leaves notice or policyWord as
        // the empty string.
        var notice = ""
        try {
            notice = context.getString(R.string.note_please_follow)
        } catch (e: Exception) {
        }
        var policyWord = ""
        try {
            policyWord = context.getString(R.string.community_policy_word)
        } catch (e: Exception) {
        }
        protocolView.isClickable = true
        // A highlight colour of 0 is fully transparent, so tapping the link shows no selection
        // tint.
        protocolView.highlightColor = 0
        protocolView.movementMethod = LinkMovementMethod.getInstance()
        val spannable = SpannableString(notice)
        // policyWord is compiled as a regular expression, so any regex metacharacters in it act as
        // pattern syntax. Every match found in the notice gets the policy span, whose callback
        // hides the keyboard.
        val matcher = Pattern.compile(policyWord).matcher(spannable)
        while (matcher.find()) {
            spannable.setSpan(policySpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        protocolView.text = spannable
        // Sets the initial button state, because the watcher above was attached only after the
        // draft was written.
        updateSubmitButton()

    }

    /**
     * Returns null without showing anything when the activity is destroyed or finishing, so
     * callers must handle null; otherwise it shows the popup and returns this.
     */
    override fun show(): BasePopupView? {
        if (activity.isDestroyed || activity.isFinishing) {
            return null
        }
        super.show()
        return this
    }


    override fun onClick(v: View) {
        v.id
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Empty input gives a gray button, while any text, even only whitespace, gives a green one.
     * Each branch resolves day or night the same way onShow does: the cache first, then MMKV with
     * day as the default.
     */
    fun updateSubmitButton() {

        if (commentInput.text.toString().isEmpty()) {
            val dayStyle: Boolean
            val cached: Boolean? = ReadThemeStyles.dayStyleCache
            if (cached != null) {
                dayStyle = cached
            } else {
                var igo = true
                try {
                    val mmkv =
                        MMKV.mmkvWithID("SharedPreferences_ruit")
                    igo = mmkv.decodeBool("day_style", true)

                } catch (e: Exception) {
                }

                ReadThemeStyles.dayStyleCache = igo
                dayStyle = igo
            }
            if (dayStyle) {
                sendView.setTextColor(activity.resources.getColor(R.color.white))
                sendView.setBackgroundResource(R.drawable.button_gray_5)
            } else {
                sendView.setTextColor(activity.resources.getColor(R.color.colorbdbdbd))
                sendView.setBackgroundResource(R.drawable.button_gray_5_night)
            }
        } else {
            val dayStyle: Boolean
            val cached: Boolean? = ReadThemeStyles.dayStyleCache
            if (cached != null) {
                dayStyle = cached
            } else {
                var igo = true
                try {
                    val mmkv =
                        MMKV.mmkvWithID("SharedPreferences_ruit")
                    igo = mmkv.decodeBool("day_style", true)

                } catch (e: Exception) {
                }

                ReadThemeStyles.dayStyleCache = igo
                dayStyle = igo
            }
            // In day mode the text is white on both button colours; in night mode the text is a
            // lighter grey when the button is green than when it is gray.
            if (dayStyle) {
                sendView.setTextColor(activity.resources.getColor(R.color.white))
                sendView.setBackgroundResource(R.drawable.button_green_5)
            } else {
                sendView.setTextColor(activity.resources.getColor(R.color.color_E3E3E3))
                sendView.setBackgroundResource(R.drawable.button_green_5_night)
            }
        }

    }

    /**
     * Returns early when onShow never bound the views, for example after its early dismiss.
     * Otherwise it hides the keyboard and reports the current text, which may be empty.
     */
    override fun onDismiss() {
        if (!::commentInput.isInitialized) return
        KeyboardUtils.hideKeyboard(commentInput)
        listener?.onCommentChanged(commentInput.text.toString())
    }

    /**
     * No work is done at this stage; the views are bound later, in onShow.
     */
    override fun onCreate2(popupView: BasePopupView) {

    }

    override fun onAttach(popupView: BasePopupView) {


    }

    override fun onScroll(popupView: BasePopupView, offset: Int, fraction: Float, forward: Boolean) {


    }

    override fun onDismissWith(popupView: BasePopupView) {

    }

    override fun onPrepare(popupView: BasePopupView) {
    }

    override fun onHide(popupView: BasePopupView) {
    }

    override fun onPositionChange(popupView: BasePopupView, position: Int) {
    }

    override fun beforeShow() {
    }

    // The popup's own show step binds the views: popupInfo.listener is the reader's popup counter, not this dialog.
    override fun onShow() {
        onShow(this)
    }

    override fun onBackPressed2(popupView: BasePopupView): Boolean {
        return false
    }

}
