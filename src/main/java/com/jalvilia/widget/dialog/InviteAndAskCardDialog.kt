/*
 * Shows a centred popup with Invite and Ask tabs for sharing an invite code, filling its content
 * through applyShowType according to showType. onCreate binds the views and builds the tabs, with
 * only Invite when inviteOnly is true. It also sets up a five-column grid of missing card names
 * and a horizontal share-channel list, both backed by mutable lists owned here. It then starts one
 * or two card-content requests on the main dispatcher under requestJob. applyShowType reads
 * cardContent and askCardContent and shows empty content while they are null. Copying puts the
 * share text on the clipboard and opens CopyDialog, and onDismiss restores the global shadow
 * colour and cancels the requests.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.LinkTabShareListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.google.android.material.search.SharedClickListener
import com.google.android.material.search.ActionClickListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.adapter.ShareWithoutNameAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.response.GetTaskCardContentResp
import com.belsavan.ad.utils.ScreenUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import app.hooks.ClickDispatchListener
import app.hooks.ClickHandler2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.TabPagerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import app.netcall.TaskCardContentLambda
import popup.view.PopupInfo
import app.share.SpacingItemDecoration
import app.share.StringListAdapter
import span.GradientSpan
import theme.ColorPalette

class InviteAndAskCardDialog : CenterPopupView {

    /**
     * Fixes which branch applyShowType will accept; Invite maps to tab 0 and Ask to tab 1.
     */
    enum class SHOW_TYPE {
        Invite,
        Ask,
    }

    lateinit var hostActivity: Activity
    lateinit var closeImage: ImageView
    lateinit var tabIndicator: MagicIndicator
    lateinit var titleText: TextView
    lateinit var tipsText: TextView
    lateinit var shareTypeRecycler: RecyclerView
    lateinit var oneWordLayout: RelativeLayout
    lateinit var cardRecyclerView: RecyclerView
    lateinit var wordText: TextView
    lateinit var getCardsText: TextView
    lateinit var moreMethodText: TextView
    lateinit var signLayout: LinearLayout
    lateinit var luckyDrawLayout: LinearLayout
    lateinit var readLayout: LinearLayout
    lateinit var moreGetScroll: HorizontalScrollView
    lateinit var shareContentText: TextView
    lateinit var copyLayout: LinearLayout
    lateinit var askCardLayout: LinearLayout
    lateinit var spacerSecond: View
    lateinit var spacerFirst: View
    lateinit var showType: SHOW_TYPE
    lateinit var cardWordAdapter: CommonAdapter<String>
    lateinit var tabPagerAdapter: TabPagerAdapter
    lateinit var shareAdapter: ShareWithoutNameAdapter
    /**
     * Sent with both requests; never null, and empty unless a constructor sets it.
     */
    var inviteCode: String = ""
    /**
     * Null only through the third constructor, in which case onCreate dismisses. Empty makes the
     * Ask tab show the card grid, and non-empty shows the single word instead.
     */
    var singleWord: String? = ""
    /**
     * When true, the Ask tab is not added and no ask request is launched.
     */
    var inviteOnly: Boolean = false
    /**
     * Backing list of shareAdapter; applyShowType clears and refills it in place, then calls
     * notifyDataSetChanged so the adapter sees the change.
     */
    var shareOrigins = mutableListOf<GetTaskCardContentResp.Origin>()
    /**
     * Backing list of cardWordAdapter, filled only from askCardContent.lackCardNameList while
     * singleWord is empty.
     */
    var lackCardNames = mutableListOf<String>()
    var tabTitles = mutableListOf<String>()
    @JvmField var askCardContent: GetTaskCardContentResp? = null
    @JvmField var cardContent: GetTaskCardContentResp? = null
    /**
     * Parent job of both request coroutines; cancelling it in onDismiss cancels whichever are
     * still running.
     */
    private val requestJob = Job()

    /**
     * Leaves inviteOnly false and singleWord empty, so both tabs exist and the Ask tab uses the
     * card grid.
     */
    constructor(activity: Activity, type: SHOW_TYPE, code: String) : super(activity){
        this.hostActivity = activity
        this.showType = type
        this.inviteCode = code
    }

    /**
     * Leaves singleWord empty, so the Ask tab, if added, uses the card grid.
     */
    constructor(activity: Activity, type: SHOW_TYPE, inviteOnly: Boolean, code: String) : super(activity){
        this.hostActivity = activity
        this.showType = type
        this.inviteOnly = inviteOnly
        this.inviteCode = code
    }

    constructor(activity: Activity, type: SHOW_TYPE, word: String?, code: String) : super(activity){
        this.hostActivity = activity
        this.showType = type
        this.singleWord = word
        this.inviteCode = code
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_ask_card
    }

    override fun onShow() {}

    override fun onCreate() {
        // ColorPalette.shadowColor is shared and changed while this popup is shown; onDismiss sets it
        // back to #9F000000.
        ColorPalette.shadowColor = Color.parseColor("#E6000000")
        closeImage = findViewById(R.id.iv_close_dialog)
        askCardLayout = findViewById(R.id.ll_ask_card)
        tabIndicator = findViewById(R.id.magic_indicator)
        titleText = findViewById(R.id.tv_title)
        tipsText = findViewById(R.id.tv_tips)
        shareTypeRecycler = findViewById(R.id.rv_share_type)
        oneWordLayout = findViewById(R.id.layout_one_word)
        cardRecyclerView = findViewById(R.id.rv_card)
        wordText = findViewById(R.id.tv_word)
        shareContentText = findViewById(R.id.tv_share_content)
        copyLayout = findViewById(R.id.ll_copy_value)
        getCardsText = findViewById(R.id.tv_get_cards)
        moreMethodText = findViewById(R.id.tv_more_method)
        signLayout = findViewById(R.id.ll_sign)
        luckyDrawLayout = findViewById(R.id.ll_lucky_draw)
        readLayout = findViewById(R.id.ll_read)
        moreGetScroll = findViewById(R.id.hs_more_get)
        findViewById<View>(R.id.v_temp_3)
        spacerSecond = findViewById(R.id.v_temp_2)
        spacerFirst = findViewById(R.id.v_temp_1)

        // The tab order fixes the indices: 0 is Invite and 1 is Ask, matching the indices passed
        // to onPageSelected in applyShowType.
        tabTitles.add(resources.getString(R.string.invita_tab))
        if (!inviteOnly) {
            tabTitles.add(resources.getString(R.string.ask_for))
        }

        val navigator = CommonNavigator(context).also { it.setAdjustMode(true) }
        tabPagerAdapter = TabPagerAdapter(context, tabTitles, InviteAskListener(this))
        navigator.setAdapter(tabPagerAdapter)
        tabIndicator.setNavigator(navigator)

        // Close taps are routed through ClickDispatcher with this dialog.
        closeImage.setOnClickListener(ClickDispatcher(this, 12))

        val gradient = GradientSpan(-16262, -5189)
        getCardsText.text = SpannableStringBuilder(hostActivity.getString(R.string.get_cards)).apply {
            setSpan(gradient, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        cardWordAdapter = StringListAdapter(this, context, R.layout.item_ask_card_word, lackCardNames)
        // Five columns: seven missing names, for example, fill one row of five and a second row of
        // two.
        cardRecyclerView.layoutManager = GridLayoutManager(context, 5)
        cardRecyclerView.adapter = cardWordAdapter
        cardRecyclerView.addItemDecoration(SpacingItemDecoration(this))

        shareAdapter = ShareWithoutNameAdapter(shareOrigins, hostActivity, false)
        shareTypeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        shareTypeRecycler.adapter = shareAdapter
        shareAdapter.setOnItemClickListener(LinkTabShareListener(this, 8))

        // Runs before any response arrives, so the first pass takes the null branches and shows
        // empty share content.
        applyShowType(showType)

        copyLayout.setOnClickListener(ActionClickListener(this, 8))

        // Both requests reuse the constructor values; the ask request also carries singleWord,
        // which may be empty.
        val inviteReq = GetTaskCardContentReq(1, inviteCode)
        val askReq = GetTaskCardContentReq(2, singleWord, inviteCode)
        // Launched on the main dispatcher with requestJob as parent, so it starts on the UI thread
        // and is cancelled when the popup is dismissed.
        TaskCardContentLambda(InviteCardResponseHandler(this), inviteReq).let { CoroutineScope(Dispatchers.Main + requestJob).launch { it.execute() } }

        if (!inviteOnly) {
            TaskCardContentLambda(AskCardCallback(this), askReq).let { CoroutineScope(Dispatchers.Main + requestJob).launch { it.execute() } }
        }

        // A null singleWord, possible only through the third constructor, closes the popup right
        // after setup.
        if (singleWord == null) {
            dismiss()
        }
    }

    /**
     * Only re-applies the current showType; any other value returns at once, so moving to another
     * tab needs showType changed first. Each branch clears and refills the shared lists, so it can
     * be called again after a response is stored.
     */
    fun applyShowType(type: SHOW_TYPE) {
        if (type != showType) return

        when (type) {
            SHOW_TYPE.Invite -> {
                askCardLayout.visibility = View.GONE
                // Moves the indicator to tab 0, and the adapter refresh redraws the tab titles.
                tabIndicator.onPageSelected(0)
                tabPagerAdapter.notifyDataSetChanged()
                titleText.text = resources.getString(R.string.invite_friends_conpound_cards)
                tipsText.text = resources.getString(R.string.friends_bind_invitation_code)

                // Null until the invite response is stored. The run branch then shows no share
                // channels, empty text and no extra methods.
                cardContent?.let { card ->
                    shareOrigins.clear()
                    shareOrigins.addAll(card.originList)
                    shareContentText.text = card.shareContent

                    // Each recognised method name shows and wires its layout; layouts whose name
                    // is absent keep their current visibility. For example, [signIn, readNovel]
                    // shows the sign and read layouts, leaves lottery as it was, and uses 35dp
                    // spacers.
                    if (!card.methodCollection.isNullOrEmpty()) {
                        moreMethodText.visibility = View.VISIBLE
                        moreGetScroll.visibility = View.VISIBLE

                        if (card.methodCollection.contains("signIn")) {
                            signLayout.visibility = View.VISIBLE
                            signLayout.setOnClickListener(SharedClickListener(this, 8))
                        }

                        if (card.methodCollection.contains("lottery")) {
                            luckyDrawLayout.visibility = View.VISIBLE
                            luckyDrawLayout.setOnClickListener(ClickDispatchListener(this, 12))
                        }

                        if (card.methodCollection.contains("readNovel")) {
                            readLayout.visibility = View.VISIBLE
                            readLayout.setOnClickListener(ClickHandler2(this, 15))
                        }

                        // Spacer width depends on the entry count: 1 to 3 entries give 35dp, and 4
                        // or more give 17dp. The count includes names this code does not
                        // recognise.
                        when (card.methodCollection.size) {
                            1, 2, 3 -> {
                                spacerFirst.layoutParams = (spacerFirst.layoutParams as LinearLayout.LayoutParams).apply {
                                    width = ScreenUtils.dip2px(hostActivity, 35f)
                                }
                                // Both spacers now share one LayoutParams object, so they end up
                                // with the same width.
                                spacerSecond.layoutParams = spacerFirst.layoutParams
                            }
                            else -> {
                                spacerFirst.layoutParams = (spacerFirst.layoutParams as LinearLayout.LayoutParams).apply {
                                    width = ScreenUtils.dip2px(hostActivity, 17f)
                                }
                                spacerSecond.layoutParams = spacerFirst.layoutParams
                                spacerSecond.layoutParams = spacerFirst.layoutParams
                            }
                        }
                    } else {
                        moreMethodText.visibility = View.GONE
                        moreGetScroll.visibility = View.GONE
                        signLayout.visibility = View.GONE
                        luckyDrawLayout.visibility = View.GONE
                        readLayout.visibility = View.GONE
                    }
                } ?: run {
                    shareOrigins.clear()
                    shareContentText.text = ""
                    moreMethodText.visibility = View.GONE
                    moreGetScroll.visibility = View.GONE
                    signLayout.visibility = View.GONE
                    luckyDrawLayout.visibility = View.GONE
                    readLayout.visibility = View.GONE
                }
                shareAdapter.notifyDataSetChanged()
            }

            // On the Ask tab the extra-method area is always hidden, whatever the response holds.
            SHOW_TYPE.Ask -> {
                askCardLayout.visibility = View.VISIBLE
                moreMethodText.visibility = View.GONE
                moreGetScroll.visibility = View.GONE
                signLayout.visibility = View.GONE
                luckyDrawLayout.visibility = View.GONE
                readLayout.visibility = View.GONE

                tabIndicator.onPageSelected(1)
                tabPagerAdapter.notifyDataSetChanged()
                titleText.text = resources.getString(R.string.ask_friends_missing_cards)
                tipsText.text = resources.getString(R.string.friends_present_cards_by_invitation_code)

                // Decided before the response is checked, so the right view shows even while
                // askCardContent is null; for example, an empty singleWord shows the empty grid.
                if (TextUtils.isEmpty(singleWord)) {
                    oneWordLayout.visibility = View.GONE
                    cardRecyclerView.visibility = View.VISIBLE
                } else {
                    oneWordLayout.visibility = View.VISIBLE
                    cardRecyclerView.visibility = View.GONE
                    wordText.text = singleWord
                }

                // With a response, the grid is refilled from lackCardNameList only when there is
                // no single word; otherwise the word view stays shown.
                askCardContent?.let { card ->
                    shareOrigins.clear()
                    shareOrigins.addAll(card.originList)

                    if (TextUtils.isEmpty(singleWord)) {
                        cardRecyclerView.visibility = View.VISIBLE
                        oneWordLayout.visibility = View.GONE
                        lackCardNames.clear()
                        lackCardNames.addAll(card.lackCardNameList)
                        cardWordAdapter.notifyDataSetChanged()
                    } else {
                        cardRecyclerView.visibility = View.GONE
                        oneWordLayout.visibility = View.VISIBLE
                        wordText.text = singleWord
                    }

                    shareContentText.text = card.shareContent
                } ?: run {
                    shareOrigins.clear()
                    shareContentText.text = ""
                }
                shareAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns at once while the share text is empty, for example before a response or after a null
     * branch cleared it. Otherwise it dismisses first, copies the text to the clipboard with no
     * label, then shows a CopyDialog on the host activity.
     */
    fun copyShareContent() {
        if (shareContentText.text.toString().isEmpty()) return

        dismiss()

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, shareContentText.text.toString()))

        CopyDialog(hostActivity).apply {
            popupInfo = PopupInfo()
        }.show()
    }

    /**
     * Shows the popup only while the host activity is alive; when that activity is destroyed or
     * finishing it returns null instead of this, so callers must handle null.
     */
    override fun show(): BasePopupView? {
        return if (hostActivity != null && !hostActivity.isDestroyed && !hostActivity.isFinishing) {
            super.show()
            this
        } else {
            null
        }
    }

    override fun onDismiss() {
        ColorPalette.shadowColor = Color.parseColor("#9F000000")
        // Cancelling the parent job cancels both request coroutines launched in onCreate if they
        // have not finished.
        requestJob.cancel()
    }

    companion object {
        const val defaultIndex = 0
    }

    interface InviteCardListener {
        /**
         * The index follows the tab order built in onCreate.
         */
        fun onTabSelected(index: Int)
    }
}
