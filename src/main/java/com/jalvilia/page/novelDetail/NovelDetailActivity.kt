/*
 * Shows one novel's detail page and hands off to the reader. initData takes novelId from the
 * intent, and each onResume and each "after_report_refresh_data" event asks the view model to
 * reload with it unless skipResumeRefresh absorbs one reload. initView builds the recommendation
 * grid, the comment list, the scroll-dependent bar styling and the click listeners. initView2
 * subscribes to the view model's LiveData, so each response fills views, refreshes the fields
 * below and updates the shelf button. A chapter result caches the novel and opens ReadActivity.
 * The click listeners receive this activity and can read its public fields.
 */
package com.jalvilia.page.novelDetail

import app.registry.NamedRegistry

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import banner.ExclusiveBadgeSpan
import app.billing3.BillingHelper
import app.bookdetail.ActivityChangeObserver
import app.bookdetail.BookCoverBlurTarget
import app.hooks.ClickDispatchListener
import app.hooks.ClickHandler2
import com.google.android.material.search.DialogClickListener
import com.applovin.impl.mediation.debugger.ui.testmode.NovelPageOrDismissClickListener
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelActivity
import com.facebook.internal.ReadingClickListener
import com.google.android.material.search.SharedClickListener
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.ArticleTag
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GuessLikeResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelDetailCommentsResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.ActivityBookDetailBinding
import com.jalvilia.util.SharedDataMap
import com.jalvilia.widget.dialog.reward.GiveRewardDialog
import comment.CommentActionClickListener
import com.belsavan.ad.utils.ScreenUtils
import app.page.comment.ClickDispatcher
import app.download.ClickDispatcher as DownloadClickDispatcher
import app.hooks.ClickHandler
import java.lang.reflect.Modifier
import app.booktype.loader.BookImageLoader
import app.recommend.callbacks.ClickHandlers.BindingClickListener
import popup.view.PopupInfo
import app.detail.rating.RatingCommentListener
import app.recyclerview.setModels
import com.drake.brv.utils.setup
import com.drake.brv.utils.linear

import app.request2.DeviceUtils
import app.storage2.ChapterCache
import app.storage2.NovelCache
import app.binding.SwitchClickListener

class NovelDetailActivity :
    BaseViewModelActivity<NovelDetailViewModel, ActivityBookDetailBinding>() {
    /**
     * Latest non-null detail response, stored by the detailInfo observer before any view is filled
     * from it.
     */
    var detailInfo: GetNovelDetailInfoResp? = null
    /**
     * Shelf state written only by updateShelfButton: 1 in the shelf, 2 not in it, 0 until the
     * first update.
     */
    var collectState = 0
    /**
     * Holds the user's own score, and is written only when the response marks the novel as already
     * rated by them (isCommendNovel == 1).
     */
    var novelScore = 0
    /**
     * One-shot flag: when true, the next onResume or report-refresh event skips one detail reload
     * and resets it to false.
     */
    var skipResumeRefresh = false
    /**
     * Must be set by initData before onResume runs, because every reload sends this id.
     */
    var novelId: String = ""
    override fun getLayoutRes2(): Int {
        return R.layout.activity_book_detail
    }

    override fun getViewModelClass(): Class<NovelDetailViewModel> {
        return NovelDetailViewModel::class.java
    }

    override fun onBackPressed() {
        // While HomeActivity.firstResume is false, back first opens HomeActivity on the
        // "Tab_Book_City" tab. In both cases this page then finishes.
        if (!HomeActivity.firstResume) {
            startActivity(
                Intent(
                    this,
                    HomeActivity::class.java
                ).putExtra("fragmentTag", "Tab_Book_City")
            )
        }
        finish()
    }

    override fun initData() {
        // String.valueOf turns a missing extra into the text "null", so novelId is never a Kotlin
        // null.
        novelId = java.lang.String.valueOf(intent.getStringExtra("novelId"))
        val isAutoAddToMyCollect = intent.getBooleanExtra("isAutoAddToMyCollect", false)
        // The add-to-shelf request runs only when the caller asked for it. Its result returns
        // through collectResult, which updates the button and shows a toast.
        if (isAutoAddToMyCollect) {
            viewModel.addCollect(novelId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The menu preload runs on every resume, even when the detail reload is skipped.
        viewModel.preloadPageMenu()
        if (skipResumeRefresh) {
            skipResumeRefresh = false
            return
        }
        viewModel.loadNovelDetail(novelId)
    }

    override fun initView() {
        BillingHelper.getInstance().initialize(applicationContext, App.billingInitListener)
        // 列表
        val rvGuessULike = binding.rvChapters
        // rvChapters shows the guessLike recommendations. The linear layout set here is replaced
        // below by a three-column grid.
        rvGuessULike.linear()
        rvGuessULike.setup {
            // 注册条目类型
            if (Modifier.isInterface(NovelBean::class.java.modifiers)) {
                addInterfaceType(NovelBean::class.java, GuessLikeTypeFunction as Any.(Int) -> Int)
            } else {
                typePool.put(NovelBean::class.java, GuessLikeTypeFunction as Any.(Int) -> Int)
            }
            onBind(BookItemBinder(this@NovelDetailActivity))
            onClick(R.id.ll_root, block = LikeClickHandler(this@NovelDetailActivity))
        }
        // Assigned after setup, so this three-column GridLayoutManager is the one the list keeps.
        binding.rvChapters.layoutManager = GridLayoutManager(this, 3)


        //评论列表
        val rvShuping = binding.rvComments
        rvShuping.linear()
        rvShuping.setup {
            // 注册条目类型
            if (Modifier.isInterface(ArticleCommentResponse::class.java.modifiers)) {
                addInterfaceType(ArticleCommentResponse::class.java, NovelCommentTypeFunction as Any.(Int) -> Int)
            } else {
                typePool.put(ArticleCommentResponse::class.java, NovelCommentTypeFunction as Any.(Int) -> Int)
            }
            // Inside setup, this refers to the list's adapter, which the binder receives together
            // with the activity.
            onBind(CommentItemBinder(this@NovelDetailActivity, this))
        }
        binding.llAuthor.setOnClickListener(SharedClickListener(this, 4))
        // The threshold is 180dp converted to pixels. At density 3 it is 540px, so t = 500 keeps
        // the transparent bar with white icons and t = 600 switches to the white bar with dark
        // icons. INVISIBLE hides the title but keeps its space.
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, l: Int, t: Int, oldl: Int, oldt: Int ->
            if (t <= ScreenUtils.dip2px(this@NovelDetailActivity, 180f)) {
                binding.rlBottom.setBackgroundColor(0)
                binding.tvButton.setTextColor(resources.getColor(R.color.white))
                binding.ivBackground.setImageResource(R.drawable.icon_random_white)
                binding.ivMore.setImageResource(R.drawable.ic_more_new)
                binding.ivShare.setImageResource(R.drawable.ic_download_white)

                binding.tvButton.setVisibility(View.INVISIBLE)
                binding.ivRead.setImageResource(R.drawable.icon_share)
            } else {
                binding.rlBottom.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.tvButton.setTextColor(resources.getColor(R.color.title_title_tv_color2))
                binding.ivMore.setImageResource(R.drawable.ic_more_black_new)
                binding.ivShare.setImageResource(R.drawable.ic_download_black)
                binding.tvButton.setVisibility(View.VISIBLE)
                binding.ivBackground.setImageResource(R.drawable.back)
                binding.ivRead.setImageResource(R.drawable.icon_share_black)
            }
        }
        binding.llShelf.setOnClickListener(ClickDispatchListener(this, 6))
        binding.llTags.setOnClickListener(ClickHandler2(this, 6))
        // 书架按钮
        binding.tvGenre.setOnClickListener(ClickHandler(this, 6))

        binding.rlTop.setOnClickListener(DownloadClickDispatcher(this, 5))

        binding.tvNext.setOnClickListener(ReadingClickListener(this, 6))

        binding.ivAvatar.setOnClickListener(
            DialogClickListener(this, 4)
        )

        // Subscribes to the shared "Show_Order_Continue_Dialog" channel for as long as this
        // activity's lifecycle is active.
        NamedRegistry.getOrCreateAny<Any>("Show_Order_Continue_Dialog")
            .observe(this, ActivityChangeObserver(this, 0))
    }

    override fun initView2() {
        // A successful add posts an empty string on "Refresh_Book_Rack" so other observers of that
        // key react, then marks the button as in the shelf.
        viewModel.collectResult.observe(this, Observer {
            NamedRegistry.getOrCreate("Refresh_Book_Rack", String::class.java).post("")
            updateShelfButton(true)
            com.google.android.play.integrity.internal.ToastHelper.showLong(
                this@NovelDetailActivity,
                resources.getString(R.string.addToMyCollectSuccess)
            )
        })
        // The emitted value is ignored. Every emission posts the shelf refresh and shows the
        // not-in-shelf state.
        viewModel.ready.observe(this, Observer { ready: Boolean? ->
            NamedRegistry.getOrCreate("Refresh_Book_Rack", String::class.java).post("")
            updateShelfButton(false)
        })

        viewModel.detailInfo.observe(this, Observer { resp: GetNovelDetailInfoResp? ->
            if (resp == null) {
                return@Observer
            }
            detailInfo = resp
            binding.tvFooter.setText(resp.lastChapterTitle)
            // The flag "1" means the novel is in the shelf, and any other non-null value means it
            // is not. A null flag leaves the button unchanged.
            resp.isCollect?.let {
                updateShelfButton("1" == it)
            }

            // 小说详情
            val item: NovelBean? = resp.novelInfo
            if (item != null) {
                //缓存小说信息
                if (NovelCache.getInstance().loadNovel(item.novelId) == null) {
                    NovelCache.getInstance().saveNovel(item)
                }
                //缓存章节
                ChapterCache.getInstance().saveChapters(item.novelId, resp.chapterList)

                binding.llRate.setOnClickListener(
                    ClickDispatcher(resp, this, item, 1)
                )

                //章节下载
                binding.llChapters.setVisibility(if (item.allowDownload == 1) View.VISIBLE else View.GONE)
                binding.llChapters.setOnClickListener(
                    BindingClickListener(this, item, 1)
                )

                binding.tvAuthor.text = item.name
                // 小说名称
                if (item.contractOnlyOne == 1) {
                    // The leading space is the character that the badge span covers over range
                    // 0..1. For example, name "Abc" becomes " Abc" with the badge drawn in place
                    // of the space.
                    val sb = SpannableString(" " + item.name)
                    val imageSpan = ExclusiveBadgeSpan(this)
                    sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.tvRating.text = sb
                } else {
                    binding.tvRating.text = item.name
                }
                binding.tvButton.setText(item.name)

                // 作者
                binding.tvTitle.setText(item.author)

                // 字数
                binding.tvWords.setText(item.wordsStr)

                // 概要
                val summary = item.summary
                // The summary is filled only while the view is still empty, so a later reload on
                // resume does not reset it. Setting needsMeasure and requesting layout makes the
                // view re-measure the new content.
                if (!summary.isNullOrEmpty() && (binding.tvSummary.text == null || binding.tvSummary.text.length == 0)) {
                    val descriptionView = binding.tvSummary
                    val description = DeviceUtils.trimSpaces(summary)
                    if (!TextUtils.isEmpty(description)) {
                        descriptionView.text = description
                        descriptionView.needsMeasure = true
                        descriptionView.requestLayout()
                    }
                }

                // 连载状态
                when (item.status) {
                    1 -> binding.tvStatus.setText(R.string.state_serialize)
                    2 -> binding.tvStatus.setText(R.string.state_end)
                    3 -> binding.tvStatus.setText(R.string.state_stop)
                }

                // 封面
                BookImageLoader.loadCover(item, Glide.with(this), R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(binding.ivAvatar)

                // A second request for the same cover goes into BookCoverBlurTarget instead of the
                // cover view, with the same placeholder and error image.
                BookImageLoader.loadCover(item, Glide.with(this), R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(BookCoverBlurTarget(this))
                val coverView = binding.ivAvatar
                // invalidate forces a redraw because a change to this flag alone would not repaint
                // the cover.
                coverView.showExclusiveIcon = item.contractOnlyOne == 1
                coverView.invalidate()
                // price
                val priceStr = item.originalPrice
                // Both price views show the same originalPrice, each behind its own label. Without
                // a price, the whole block is removed.
                if (!TextUtils.isEmpty(priceStr)) {
                    binding.llDownload.visibility = View.VISIBLE
                    binding.tvUpdate.text =
                        getString(R.string.origin_price) + priceStr
                    binding.tvChapter.text =
                        getString(R.string.current_price) + priceStr
                } else {
                    binding.llDownload.visibility = View.GONE
                }
                binding.ivMore.visibility =
                    if (item.authonIsHomePage == 1) View.VISIBLE else View.GONE

                binding.rlFooter.setOnClickListener(
                    app.home.launch.ClickHandler(this, resp, 2)
                )
            }
            // setCompoundDrawables uses these bounds exactly. A 24px-tall icon is drawn from y = 3
            // to 24, so it is 21px tall and sits 3px lower.
            val drawable = resources.getDrawable(R.mipmap.icon_more)
            drawable.setBounds(0, 3, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.tvTag.setCompoundDrawables(null, null, drawable, null)
            // 评分
            if (resp != null && resp.commendPerson > 0) {
                binding.tvPrice.visibility = View.INVISIBLE
                binding.tvCount.visibility = View.VISIBLE
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvCount.text = resp.averageScore
                // When isCommendNovel == 1, the user's own score fills the stars and an edit icon
                // with a click listener is added. In the other branch the icon is cleared, but any
                // listener set earlier stays.
                if (1 == resp.isCommendNovel) {
                    binding.ratingBar.setStar(resp.novelScore.toFloat())
                    novelScore = resp.novelScore
                    binding.tvViews.text = "  " + resp.commendTime + "  " +
                            resources.getString(R.string.already_comments) + "  "
                    val drawable2 = ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.icon_edit
                    )
                    binding.tvViews.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, drawable2, null
                    )
                    binding.tvViews.setOnClickListener(
                        SwitchClickListener(this, resp, 1)
                    )
                } else {
                    binding.ratingBar.setStar(0f)
                    binding.tvViews.text = resources.getString(R.string.click_stars_to_comment)
                    binding.tvViews.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null, null, null
                    )
                }
                // The count is passed as a string. For example, commendPerson 8 fills
                // count_comments with "8", followed by a trailing space.
                binding.tvTag.setText(
                    getString(
                        R.string.count_comments,
                        "" + resp.commendPerson
                    ) + " "
                )
            } else {
                binding.tvTag.setText(R.string.wait_for_u_comment)
                binding.tvPrice.setText(R.string.no_score_yet)
                binding.tvViews.setText(R.string.click_stars_to_comment)
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvCount.visibility = View.INVISIBLE
                binding.tvDiscount.visibility = View.INVISIBLE
                binding.ratingBar.setStar(0f)
            }
            // Both listeners receive this response, so later clicks act on the data as it was when
            // these lines ran.
            binding.tvTag.setOnClickListener(CommentActionClickListener(this, resp, 1))
            binding.ratingBar.setOnRatingChangeListener(
                RatingCommentListener(
                    this,
                    resp
                )
            )

            // 标签
            val labelList: List<ArticleTag>? = resp.labelList
            // A null tag list keeps the tags from the previous response.
            if (labelList != null) {
                binding.tagView.setArticleTagList(labelList)
            }

            // 打赏入口
            binding.rlTop.visibility =
                if (1 == resp.whetherToReward) View.VISIBLE else View.GONE
        })

        viewModel.comments.observe(this, Observer { resp: NovelDetailCommentsResp? ->
            if (resp == null) {
                return@Observer
            }
            // An empty list clears the adapter models and hides the comment block. For example, a
            // commentCount of 12 shows the review label followed by " (12)".
            if (resp.commendList.isEmpty()) {
                binding.rvComments.setModels(null)
                binding.llFollow.visibility = View.GONE
            } else {
                binding.rvComments.setModels(resp.commendList)
                binding.llSummary.setOnClickListener(NovelPageOrDismissClickListener(this, 3))
                binding.llFollow.visibility = View.VISIBLE
                binding.tvPrev.setText(
                    resources.getString(R.string.book_review_str) + " (" + resp.commentCount + ")"
                )
            }
        })
        // A null response, a null list and an empty list all hide the recommendation block.
        viewModel.guessLike.observe(this, Observer { resp: GuessLikeResp? ->
            resp?.guessLikeList?.takeIf { it.isNotEmpty() }?.let { likes ->
                binding.llComments.visibility = View.VISIBLE
                binding.rvChapters.setModels(likes)
            } ?: run {
                binding.llComments.visibility = View.GONE
            }
        })

        // 观察积分配置
        viewModel.pointsConfig.observe(this, Observer { configuration ->
            HomeActivity.pendingSkuName = "$novelId"
            HomeActivity.pendingFragmentTag = ""
            HomeActivity.pendingPushTitle = "novel_detail_tip"
            val options = PopupInfo()
            // The reward dialog cannot be dismissed by tapping outside it.
            options.dismissOnTouchOutside = false
            val dialog = GiveRewardDialog(
                this@NovelDetailActivity,
                novelId,
                configuration,
                CommentBookAction(this)
            )
            dialog.popupInfo = options
            dialog.show()
        })

        viewModel.chapter.observe(this, Observer { chapterBean: ChapterBean? ->
            if (null != chapterBean) {
                //构建参数
                val chapterBeans = viewModel.detailInfo?.value?.chapterList
                // The reader is opened only when the current detail has a non-empty chapter list.
                // In any other case the chapter result does nothing. A non-null list also
                // guarantees that the !! accesses below find a value.
                if (chapterBeans != null && viewModel.detailInfo?.value?.chapterList?.isEmpty() != true) {
                    (SharedDataMap.getInstance().delegate as MutableMap<Any?, Any?>)["chapterBeans"] = chapterBeans
                    val novel = NovelCache.getInstance().loadNovel(chapterBean.novelId)
                    // lastReadPosition is copied from the cached novel, and the history chapter is
                    // set from the result. The merged novel is then saved, replacing the cache
                    // entry.
                    if (novel != null) {
                        viewModel.detailInfo.value!!.novelInfo.lastReadPosition =
                            novel.lastReadPosition
                    }
                    viewModel.detailInfo.value!!.novelInfo.histtoryChapterNum =
                        chapterBean.chapterNo
                    viewModel.detailInfo.value!!.novelInfo.setHistoryChapterId(chapterBean.novelChapterId)
                    NovelCache.getInstance().saveNovel(viewModel.detailInfo.value!!.novelInfo)
                    // Missing "fromWhere" or "source" extras are passed to the reader as empty
                    // strings.
                    var fromWhere: String = intent.getStringExtra("fromWhere") ?: ""
                    var sourceAction: String = intent.getStringExtra("source") ?: ""
                    if (TextUtils.isEmpty(fromWhere)) {
                        fromWhere = ""
                    }
                    if (TextUtils.isEmpty(sourceAction)) {
                        sourceAction = ""
                    }
                    viewModel.detailInfo.value!!.novelInfo?.let {
                        val intent = Intent(this, ReadActivity::class.java)
                        intent.putExtra("novelBean", it)
                        intent.putExtra("fromWhere", fromWhere)
                        intent.putExtra("source", sourceAction)
                        startActivity(intent)
                    }

                    // The detail page closes itself once the reader has been started.
                    finish()
                }
            }
        })

        // Runs the same preload-and-reload step as onResume, and consumes skipResumeRefresh in the
        // same way.
        NamedRegistry.getOrCreate("after_report_refresh_data", String::class.java)
            .observe(this, Observer {
                viewModel.preloadPageMenu()
                if (skipResumeRefresh) {
                    skipResumeRefresh = false
                } else {
                    viewModel.loadNovelDetail(novelId)
                }
            })
    }

    /**
     * The only writer of collectState. Only the text, colour and background of tvGenre change, and
     * its listener stays the same.
     */
    fun updateShelfButton(inTheShelf: Boolean) {
        if (inTheShelf) {
            collectState = 1
            binding.tvGenre.setText(R.string.string_is_addbookshelf)
            binding.tvGenre.setTextColor(
                ContextCompat.getColor(
                    this@NovelDetailActivity,
                    R.color.color_gray_999999
                )
            )
            binding.tvGenre.setBackground(
                ContextCompat.getDrawable(
                    this@NovelDetailActivity, R.drawable.button_book_isadd
                )
            )
        } else {
            collectState = 2
            binding.tvGenre.setText(R.string.string_addBookShelf)
            binding.tvGenre.setTextColor(
                ContextCompat.getColor(
                    this@NovelDetailActivity,
                    R.color.color_019118
                )
            )
            binding.tvGenre.setBackground(
                ContextCompat.getDrawable(
                    this@NovelDetailActivity, R.drawable.button_book_addbookshelf
                )
            )
        }
    }

    companion object {
        var defaultFlag = false

        @JvmStatic
        fun launch(context: Context, novelBeanId: String) {
            val intent = Intent(context, NovelDetailActivity::class.java)
            intent.putExtra("novelId", novelBeanId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchWithSource(context: Context, novelBeanId: String, from: String, source: String?) {
            val intent = Intent(context, NovelDetailActivity::class.java)
            intent.putExtra("novelId", novelBeanId)
            intent.putExtra("fromWhere", from)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
