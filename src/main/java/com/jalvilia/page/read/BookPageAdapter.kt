/*
 * Builds one pager page per PageLine, picking a layout from the line's itemType and filling it
 * with chapter data from ChapterLayoutManager and colours from ReadThemeStyles. instantiateItem
 * inflates and themes the view, binds the page's BookView, adds the view to the container and
 * returns the view itself as the page key. destroyItem removes that same view. Each BookView's
 * touch and gesture events are passed on to the shared callback. The ad-tip clicks write the
 * chapter and position into ReadActivity's static fields. pageItems must be set before the pager
 * asks for a count or a page, since both read it with !!.
 */
package com.jalvilia.page.read

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.utils.Utils
import com.dratefen.viewpager.PagerAdapter
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.pay.dialog.BuyPointDialog
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.read.view.AnswerView
import com.jalvilia.page.read.view.BalanceAdequateView
import com.jalvilia.page.read.view.BookOverRecommend
import com.jalvilia.page.read.view.CommentView
import com.jalvilia.page.read.view.HorizontalAdVideoView
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.NativeAdView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.ScreenUtils
import com.belsavan.ad.views.LoadingDailog
import com.tencent.mmkv.MMKV
import app.common.AppConfig
import app.banner.ExposureCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.ItemClickListener
import app.reader.ui.ReadClickListener
import app.reader.ui.PageLine
import app.reader.ui.ReadThemeStyles
import app.reader.ui.ReaderActions
import app.reader.ui.ReaderPaint
import app.reader.ui.RecommendHider
import app.netcall.buyPointFetcher
import app.netcall.ResultCallback

class BookPageAdapter : PagerAdapter {
    /**
     * Pages backing the pager, one per position. getCount and instantiateItem use !!, so a null
     * list throws, while an empty list gives zero pages.
     */
    @JvmField
    var pageItems: List<PageLine>? = null
    /**
     * Outer receiver for events that each BookView reports. It may be null and is checked on every
     * forwarded call.
     */
    @JvmField
    var callback: ReaderActions? = null
    /**
     * Used for inflating, resources and dialogs, mostly through !!. ChapterRewardListener also
     * reads it and checks whether it is an Activity.
     */
    @JvmField
    var context: Context? = null
    @JvmField
    var novel: NovelBean? = null

    /**
     * Leaves every field null, so the caller must assign at least pageItems and context before the
     * pager first uses the adapter.
     */
    constructor()

    constructor(
        context: Context?,
        pageItems: List<PageLine>?,
        novel: NovelBean?,
        callback: ReaderActions?
    ) {
        this.pageItems = pageItems
        this.context = context
        this.callback = callback
        this.novel = novel
    }

    override fun getItemPosition(obj: Any): Int {
        // Pages are always recreated when the data set changes
        return -2
    }

    override fun getCount(): Int {
        // Throws if pageItems is still null.
        return pageItems!!.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Holds because instantiateItem returns the inflated view itself as the key object.
        return view === obj
    }

    /**
     * Most branches fall through to the shared addView at the end. Branches that return early call
     * container.addView themselves where they need the view attached.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = pageItems!![position]
        val view: View
        // Any itemType other than 0, 1, 3, 4, 5, 6 or 7 falls into the else branch, which uses the
        // native-ad layout.
        when (item.itemType) {
            0 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_book, null)
                val curChapter =
                    ChapterLayoutManager.getInstance().getChapterBean(pageItems!![position].sortKey)
                val bookView = view.findViewById<BookView>(R.id.bookView)
                val tv_reward = view.findViewById<TextView>(R.id.tv_reward)
                val rl_reward = view.findViewById<RelativeLayout>(R.id.rl_reward)
                val ivIcon = view.findViewById<ImageView>(R.id.iv_reward)

                // The reward button starts hidden and is only shown when the spacing and chapter
                // checks further down pass.
                rl_reward.visibility = View.GONE


                try {
                    // The day/night style is read from MMKV once and then cached
                    val cachedDayStyle: Boolean? = ReadThemeStyles.dayStyleCache
                    val isDayStyle: Boolean
                    if (cachedDayStyle != null) {
                        isDayStyle = cachedDayStyle
                    } else {
                        // If the MMKV read throws, day style is assumed. That fallback is also
                        // written to the cache, so later pages do not retry the read.
                        val dayStyle = try {
                            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                            mmkv.decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeStyles.dayStyleCache = dayStyle
                        isDayStyle = dayStyle
                    }

                    if (isDayStyle) {
                        rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new)
                        tv_reward.setTextColor(context!!.resources.getColor(R.color.white))
                        ivIcon.setImageResource(R.drawable.icon_vote_integral_white)
                    } else {
                        rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new_night)
                        tv_reward.setTextColor(context!!.resources.getColor(R.color.colorb7b4b1))
                        ivIcon.setImageResource(R.drawable.icon_vote_integral_black_night)
                    }

                } catch (e: java.lang.Exception) {
                }
                val balanceAdequateView =
                    view.findViewById<BalanceAdequateView>(R.id.balanceAdequateView)
                val layoutParamsReward =
                    rl_reward.layoutParams as RelativeLayout.LayoutParams
                // The reward button is shown only when all of these hold: the line has an answer,
                // it is not subpage 0, the space left below the text (textHeight minus count)
                // exceeds 75dp, and the chapter's whetherToReward is 1. For example, at density 3,
                // 75dp is 225px, so textHeight 1800 with count 1500 leaves 300 and passes, while
                // count 1600 leaves 200 and fails.
                if (item.hasAnswer && item.subIndex != 0 && ReaderPaint.getInstance().textHeight - item.count > ScreenUtils.dip2px(
                        App.instance,
                        75f
                    ) &&
                    curChapter != null && curChapter.whetherToReward == 1
                ) {
                    rl_reward.visibility = View.VISIBLE
                    // Puts the button 75dp below the text end. In the example above that is 1500 +
                    // 225 = 1725.
                    layoutParamsReward.topMargin = item.count + ScreenUtils.dip2px(
                        App.instance,
                        75f
                    )
                    rl_reward.layoutParams = layoutParamsReward

                }

                // The click listener is attached whether or not the button became visible, and
                // curChapter may be null here.
                rl_reward.setOnClickListener(
                    ItemClickListener(
                        this,
                        curChapter,
                        2
                    )
                )

                if (bookView != null) {
                    try {
                        // Binds this page's laid-out chapter from peekChapter and its chapter
                        // bean. Any exception is swallowed, so the page is still added even if
                        // binding fails.
                        bookView.bindPageWithChapter(
                            novel,
                            ChapterLayoutManager.getInstance().peekChapter(
                                pageItems!![position].sortKey
                            ), pageItems!![position], curChapter
                        )


                    } catch (e: Exception) {
                    }

                    // Every event is logged in debug builds and then forwarded to the outer
                    // callback when one is set. isEnabled answers true without asking the
                    // callback.
                    bookView.setCallBack(object : ReaderActions {
                        override fun onTouchClear() {
                            if (AppConfig.isDebug) {
                                Log.e("BookPageAdapter", "onTouchClearCursor")
                            }
                            if (callback != null) callback!!.onTouchClear()
                        }

                        override fun isEnabled(): Boolean {
                            return true
                        }

                        override fun onIconClick(chapterId: Int, sort: Int) {
                            if (AppConfig.isDebug) {
                                Log.e("BookPageAdapter", "onIconClick")
                            }
                            if (callback != null) {
                                callback!!.onIconClick(chapterId, sort)
                            }
                        }

                        override fun onLongPress(
                            findWord: Boolean,
                            mx: Float,
                            my: Float,
                            level: Int,
                            index: Int
                        ) {
                            if (AppConfig.isDebug) {
                                Log.e("BookPageAdapter", "onLongPress")
                            }
                            if (callback != null) {
                                callback!!.onLongPress(
                                    findWord,
                                    mx,
                                    my,
                                    level,
                                    index
                                )
                            }
                        }

                        override fun onPrePage() {
                            if (AppConfig.isDebug) {
                                Log.e("BookPageAdapter", "prePage")
                            }
                            if (callback != null) {
                                callback!!.onPrePage()
                            }
                        }

                        override fun onNextPage() {
                            if (AppConfig.isDebug) {
                                Log.e("BookPageAdapter", "nextPage")
                            }
                            if (callback != null) {
                                callback!!.onNextPage()
                            }
                        }

                        override fun onCenter() {
                            if (AppConfig.isDebug) {
                                Log.e("BookPageAdapter", "center")
                            }
                            if (callback != null) {
                                callback!!.onCenter()
                            }
                        }
                    })
                }
                // The paywall view shows only for a VIP chapter (vip == 1) whose fullContent is
                // non-null and not "true". A null fullContent, the string "true", a non-VIP
                // chapter or a missing bean all hide it.
                if (curChapter != null) {
                    if (curChapter.vip == 1 && balanceAdequateView != null) {
                        val fullContent: String? = curChapter.fullContent
                        curChapter.balanceGold
                        curChapter.gold
                        if (fullContent == null || fullContent.equals("true")) {
                            balanceAdequateView.visibility = View.GONE

                        } else {
                            // The pay mode is chosen only inside ReadActivity. It is 2 when the
                            // "novel_chapter_point_miss" ad code is enabled and a reward ad is
                            // ready, and 3 otherwise. Both cases hide the auto-pay layout and
                            // store the page's sortKey as chapterIndex.
                            if (context is ReadActivity) {
                                val activity = context as ReadActivity
                                if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss")
                                    && RewardAdUtil.getInstance().isRewardAdReady()
                                ) {
                                    balanceAdequateView.hideAutoPayLayout()
                                    val chapterIndex = pageItems!![position].sortKey
                                    balanceAdequateView.payMode = 2
                                    balanceAdequateView.chapterIndex = chapterIndex
                                } else {
                                    balanceAdequateView.hideAutoPayLayout()
                                    val chapterIndex = pageItems!![position].sortKey
                                    balanceAdequateView.payMode = 3
                                    balanceAdequateView.chapterIndex = chapterIndex
                                }
                            }
                            // The view is made visible and given the chapter data after the pay
                            // mode and index are set. In any other context this happens without
                            // setting them.
                            balanceAdequateView.visibility = View.VISIBLE
                            balanceAdequateView.setData(curChapter)
                        }
                    } else if (balanceAdequateView != null) {
                        balanceAdequateView.visibility = View.GONE
                    }
                } else if (balanceAdequateView != null) {
                    balanceAdequateView.visibility = View.GONE
                }

            }

            4 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_comment_horizontal, null)
                val commentView = view.findViewById<CommentView>(R.id.commentView)
                // The theme background is applied before any early return, so even an unbound page
                // matches the paper colour.
                view.findViewById<RelativeLayout>(R.id.rl)
                    .setBackgroundColor(ReadThemeStyles.getPaperColor())
                if (commentView == null) {
                    return view
                }

                // The BookView is bound before the chapter bean is looked up, so the text part
                // renders even if the comment data cannot be filled in.
                val bookView = view.findViewById<BookView>(R.id.bookView)
                try {
                    if (bookView != null) {
                        bookView.bindPage(
                            novel,
                            ChapterLayoutManager.getInstance().peekChapter(
                                pageItems!![position].sortKey
                            ), pageItems!![position]
                        )

                    }
                    // With no chapter bean, the view is added and returned with the CommentView
                    // left unfilled.
                    val curChapter =
                        ChapterLayoutManager.getInstance()
                            .getChapterBean(pageItems!![position].sortKey)
                            ?: return view.also { container.addView(it) }

                    // Without a novel there are no ids to give the CommentView, so it stays
                    // unfilled.
                    if (novel == null) {
                        container.addView(view)
                        return view
                    }

                    // The ids are passed as strings. The rest of the comment data comes straight
                    // from this page's PageLine.
                    commentView.setData(
                        novel!!.novelId.toString() + "", curChapter.novelChapterId.toString() + "",
                        pageItems!![position].label,
                        pageItems!![position].goldCount,
                        pageItems!![position].lockFlag,
                        pageItems!![position].choices
                    )
                } catch (e: Exception) {
                    // Failures while binding are only logged in debug builds, and only when the
                    // exception has a message. The view is still added at the end.
                    val msg = e.message
                    if (AppConfig.isDebug && msg != null) {
                        Log.e("BookPageAdapter", msg)
                    }
                }
            }

            3 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_answer_horizontal, null)
                view.findViewById<RelativeLayout>(R.id.rl)
                    .setBackgroundColor(ReadThemeStyles.getPaperColor())
                val bookView = view.findViewById<BookView>(R.id.bookView)
                val answerView = view.findViewById<AnswerView>(R.id.answerView)
                // A missing AnswerView or chapter bean hides the page, but it is still added. The
                // pager then holds a view for this position and destroyItem can remove it.
                if (answerView == null) {
                    view.visibility = View.GONE
                    container.addView(view)
                    return view
                }

                val curChapter =
                    ChapterLayoutManager.getInstance().getChapterBean(pageItems!![position].sortKey)
                if (curChapter == null) {
                    view.visibility = View.GONE
                    container.addView(view)
                    return view
                }

                try {
                    // The answer data is only pushed when a BookView exists. novel!! throws inside
                    // the try when novel is null, and that is logged in debug builds rather than
                    // rethrown.
                    if (bookView != null) {
                        answerView.update(
                            novel!!.novelId.toString() + "",
                            curChapter.novelChapterId.toString() + "",
                            curChapter.questionId,
                            pageItems!![position].tag,
                            pageItems!![position].answerItems,
                            curChapter.rewardGold
                        )


                        bookView.bindPage(
                            novel,
                            ChapterLayoutManager.getInstance().peekChapter(
                                pageItems!![position].sortKey
                            ), pageItems!![position]
                        )
                    }
                } catch (e: Exception) {
                    val msg = e.message
                    if (AppConfig.isDebug && msg != null) {
                        Log.e("BookPageAdapter", msg)
                    }
                }
            }

            7 -> {
                // MREC page: the page text is drawn in the BookView and the ad goes into
                // adContainer beneath a tappable tip line.
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_mrec, null)
                val rl_ad = view.findViewById<RelativeLayout>(R.id.rl_ad)
                rl_ad.visibility = View.VISIBLE
                rl_ad.setBackgroundColor(ReadThemeStyles.getPaperColor())
                val adContainer = view.findViewById<LinearLayout>(R.id.adContainer)
                val tv_tips = view.findViewById<TextView>(R.id.tv_tips)
                // The tip text is the vip_card_free string with ">" appended, coloured by the
                // current day or night style.
                tv_tips.text = context!!.getString(R.string.vip_card_free) + ">"
                if (ReadThemeStyles.isDayStyle()) {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color7, tv_tips)
                } else {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color5, tv_tips)
                }
                val bookView = view.findViewById<BookView>(R.id.bookView)
                if (bookView != null) {
                    try {
                        bookView.bindPage(
                            novel, ChapterLayoutManager.getInstance().peekChapter(
                                (item.sortKey)
                            ), item
                        )
                    } catch (e: java.lang.Exception) {
                        val msg = e.message
                        if (AppConfig.isDebug && msg != null) {
                            Log.e("BookPageAdapter", msg)
                        }
                    }
                }
                // The ad view comes from MrecAdByOneUtil and may still be attached to an earlier
                // page. It is detached first, because Android throws when a view that already has
                // a parent is added to another.
                if (ReadActivity.adEnabled) {
                    val mManager =
                        MrecAdByOneUtil.getInstance().getShowNativeAds(context, "novel_unite_mrec")
                    mManager?.run {
                        if (parent != null) {
                            (parent as ViewGroup).removeView(this)
                        }
                        adContainer.addView(mManager)
                    }
                }
                tv_tips.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The chapter and position are recorded before the rapid-click check, so
                        // they are updated even when the click itself is ignored.
                        ReadActivity.currentChapterIndex = (item.sortKey)
                        ReadActivity.savedPosition = (item.position)
                        if (Utils.isRapidCallOfType(v.id)) return
                        // Signed-out users get no dialog and no request. Signed-in users see a
                        // loading dialog while the buy-point data is fetched.
                        if (LoginUtils.isLoggedIn(context!!)) {
                            LoadingDailog.show(context!!, com.tapjoy.sdk.R.string.loading)
                            val req = QueryCardClassInfoReq()
                            val resultCallback = object : ResultCallback {
                                // The loading dialog is dismissed for any result. The purchase
                                // dialog opens only for a non-null BuyPointResponse, and errors
                                // from it are only printed.
                                override fun onResult(result: Any?) {
                                    val bpr = result as BuyPointResponse?
                                    LoadingDailog.dismiss()
                                    if (bpr != null) {
                                        LoadingDailog.dismiss()
                                        try {
                                            BuyPointDialog.checkBillingAndShow(
                                                context, bpr
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    }
                                }
                            }
                            // The fetch runs on the main dispatcher in a new scope created for
                            // each click, and resultCallback receives its result.
                            CoroutineScope(Dispatchers.Main).launch {
                                buyPointFetcher(resultCallback, req)
                            }
                        }
                    }
                })
            }

            5 -> {
                // End-of-book page: a recommendation list, a "more books" link and end artwork,
                // all coloured from ReadThemeStyles.
                view = LayoutInflater.from(context).inflate(R.layout.view_book_over, null)
                val exposureLayout = view.findViewById<ExposureLayout>(R.id.exposureLayout)
                exposureLayout.setTimeLimit(2000)
                exposureLayout.setShowRatio(0.5f)
                // The exposure callback logs the ReadEnd_recomm_show analytics event with an empty
                // Bundle.
                exposureLayout.setExposureCallback(object : ExposureCallback {
                    override fun show() {
                        App.firebaseAnalytics.logEvent("ReadEnd_recomm_show", Bundle())
                    }
                })
                val view2 = view.findViewById<BookOverRecommend>(R.id.bookOverRecommend)
                val textView2 = view.findViewById<TextView>(R.id.tv_more_book)
                val tv_over = view.findViewById<TextView>(R.id.tv_over)
                val tv_recommend_for_u = view.findViewById<TextView>(R.id.tv_recommend_for_u)
                val iv_end = view.findViewById<ImageView>(R.id.iv_end)
                val v_left_line = view.findViewById<View>(R.id.v_left_line)
                val v_right_line = view.findViewById<View>(R.id.v_right_line)
                val rl = view.findViewById<LinearLayout>(R.id.rl)
                view.setBackgroundColor(ReadThemeStyles.getPaperColor())
                rl.setBackgroundColor(ReadThemeStyles.getPaperColor())
                iv_end.setImageResource(ReadThemeStyles.getEndIcon())
                textView2.setTextColor(ReadThemeStyles.getAccentColor())
                textView2.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context!!.resources.getDrawable(ReadThemeStyles.getEndIconAlt()),
                    null
                )
                v_left_line.setBackgroundColor(ReadThemeStyles.getTextColor())
                v_right_line.setBackgroundColor(ReadThemeStyles.getTextColor())
                if (ReadThemeStyles.isDayStyle()) {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color333333, tv_over)
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(
                        context,
                        R.color.color333333,
                        tv_recommend_for_u
                    )
                } else {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(
                        context,
                        R.color.color_ACACAC,
                        tv_over
                    )
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(
                        context,
                        R.color.color_ACACAC,
                        tv_recommend_for_u
                    )
                }
                // The list is themed, refreshed and then asked to load recommendations for this
                // novel. novel!! here is outside any try, so a null novel throws from
                // instantiateItem.
                view2.applyTheme()
                view2.adapter.notifyDataSetChanged()
                view2.loadRecommendations("${novel!!.novelId}")
                // The listener is given both the heading and the list.
                view2.bookOverRecommendListener = RecommendHider(tv_recommend_for_u, view2)
                textView2.setOnClickListener(
                    com.applovin.impl.mediation.debugger.ui.testmode.InviteAndPopupClickListener(this, 7)
                )
            }

            6 -> {
                // Video-ad page: the BookView is bound with a null chapter bean, unlike type 0.
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_video_horizon, null)
                val rl_root = view.findViewById<RelativeLayout>(R.id.rl_root)
                val bookView = view.findViewById<BookView>(R.id.bookView)
                if (bookView != null) {
                    try {
                        bookView.bindPageWithChapter(
                            novel,
                            ChapterLayoutManager.getInstance().peekChapter(
                                item.sortKey
                            ), item, null
                        )
                    } catch (e: Exception) {
                    }
                }
                val adVideoView = view.findViewById<HorizontalAdVideoView>(R.id.adVideoView)
                rl_root.setBackgroundColor(ReadThemeStyles.getPaperColor())
                // The title is only passed to the video view when the chapter bean for the page's
                // sortKey is loaded.
                if (ChapterLayoutManager.getInstance().getChapterBean(pageItems!![position].sortKey) != null) {
                    adVideoView.setData(pageItems!![position].title)
                }
                // Setting a click listener makes the root clickable, so taps on it are consumed
                // here and do nothing.
                view.setOnClickListener(ReadClickListener.NOOP_LISTENER)
            }

            1 -> {
                // Loading placeholder that only takes the paper and hint colours.
                view =
                    LayoutInflater.from(context).inflate(R.layout.view_loading, null)
                val mLoadingLayout: RelativeLayout =
                    view.findViewById(R.id.rl_loading)
                val tv_loading: TextView = view.findViewById(R.id.tv_loading)
                mLoadingLayout.setBackgroundColor(ReadThemeStyles.getPaperColor())
                tv_loading.setTextColor(ReadThemeStyles.getHintColor())
            }

            else -> {
                // Native-ad page: the same tip line and BookView binding as type 7, but the ad
                // comes from the PageLine's payload.
                view = LayoutInflater.from(context).inflate(R.layout.view_ad, null)
                val rl_ad = view.findViewById<RelativeLayout>(R.id.rl_ad)
                rl_ad.visibility = View.VISIBLE
                rl_ad.setBackgroundColor(ReadThemeStyles.getPaperColor())
                val adContainer = view.findViewById<NativeAdView<Any>>(R.id.adContainer)
                val tv_tips = view.findViewById<TextView>(R.id.tv_tips)
                tv_tips.text = context!!.getString(R.string.vip_card_free) + ">"
                if (ReadThemeStyles.isDayStyle()) {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color7, tv_tips)
                } else {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color5, tv_tips)
                }
                val bookView = view.findViewById<BookView>(R.id.bookView)
                if (bookView != null) {
                    try {
                        bookView.bindPage(
                            novel, ChapterLayoutManager.getInstance().peekChapter(
                                (item.sortKey)
                            ), item
                        )
                    } catch (e: java.lang.Exception) {
                        val msg = e.message
                        if (AppConfig.isDebug && msg != null) {
                            Log.e("BookPageAdapter", msg)
                        }
                    }
                }
                if (ReadActivity.adEnabled) {
                    // The payload is only handed over when ads are enabled. Otherwise the
                    // container stays empty.
                    adContainer.setmNativeAd(item.payload)
                }

                // Same flow as the type 7 tip: record the position in ReadActivity, debounce,
                // require login, fetch, then show BuyPointDialog.
                tv_tips.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        ReadActivity.currentChapterIndex = (item.sortKey)
                        ReadActivity.savedPosition = (item.position)
                        if (Utils.isRapidCallOfType(v.id)) return
                        if (LoginUtils.isLoggedIn(context!!)) {
                            LoadingDailog.show(context!!, com.tapjoy.sdk.R.string.loading)
                            val req = QueryCardClassInfoReq()
                            val resultCallback = object : ResultCallback {
                                override fun onResult(result: Any?) {
                                    val bpr = result as BuyPointResponse?
                                    LoadingDailog.dismiss()
                                    if (bpr != null) {
                                        LoadingDailog.dismiss()
                                        try {
                                            BuyPointDialog.checkBillingAndShow(
                                                context, bpr
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    }
                                }
                            }
                            CoroutineScope(Dispatchers.Main).launch {
                                buyPointFetcher(resultCallback, req)
                            }
                        }
                    }
                })

            }
        }
        // Shared tail for every branch that did not return early.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view that instantiateItem returned, so it can be cast back and detached
        // directly.
        val view = obj as View
        container.removeView(view)
    }
}
