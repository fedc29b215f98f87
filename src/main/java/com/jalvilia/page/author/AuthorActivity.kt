/*
 * Shows an author's profile page with the author's novels: the author id comes from the launching
 * intent, and AuthorVM is asked for the author's info and works on every resume and whenever a
 * report-refresh signal arrives. The observers in initView2 carry the data. authorLiveData fills
 * the name, intro, avatar and follow state, and contentLiveData fills the list or shows the empty
 * layout. detailLiveData triggers a chapter fetch whose result in chapterLiveData records reading
 * history and opens ReadActivity. As the page scrolls, the title bar switches between a
 * transparent style over the header and an opaque white style.
 */
package com.jalvilia.page.author

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.lite.R
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.Content
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBinding
import com.jalvilia.storyon.databinding.ItemAuthorListLayoutBinding
import com.jalvilia.util.SharedDataMap
import com.safedk.android.utils.Logger
import app.registry.NamedRegistry
import app.storage2.NovelCache

class AuthorActivity : BaseViewModelActivity<AuthorVM, ActivityAuthorLayoutBinding>() {

    /**
     * Assigned only in initData from the "authorId" extra; every reload request reads it.
     */
    var authorId: String? = null
    /**
     * Latest value from authorLiveData; the share button does nothing while it is null.
     */
    var author: Author? = null
    /**
     * Latest value from contentLiveData, kept so its novel list can be read with !! after the null
     * check.
     */
    var authorContent: AuthorContent? = null
    companion object {
        /**
         * Puts the id under the "authorId" extra that initData reads back; a null id is passed
         * through as is.
         */
        fun start(context: Context, authorId: String?) {
            val intent = Intent(context, AuthorActivity::class.java)
            intent.putExtra("authorId", authorId)
            startActivitySafely(context, intent)
        }

        /**
         * Returns without doing anything for a null intent; shareAuthor also routes its chooser
         * through here.
         */
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        authorId = intent.getStringExtra("authorId")
        // finish() only requests the close, so the remaining setup steps still run afterwards.
        if (authorId.isNullOrEmpty()) {
            finish()
        }
    }

    override fun initView() {
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.linear()
        // Items are Content models: ContentLayoutPicker chooses each row's type, AuthorItemBinder
        // fills each row, and rows using item_author_list_layout also get the library count.
        recyclerView.setup {
            // 设置列表项的点击事件防抖时间
            clickThrottle = 1000
            // 将数据类型绑定到ItemType或布局ID
            addType<Content> { ContentLayoutPicker(this as Content, it) }
            onBind {
                AuthorItemBinder(this@AuthorActivity)(this)
                when (itemViewType) {
                    // A null onBookShelf counts as 0; for example, 1234 shows as "1.2K Library".
                    R.layout.item_author_list_layout -> getBinding<ItemAuthorListLayoutBinding>().tvFollowNum.text =
                        "${(getModel<Content>().onBookShelf ?: 0).formatNumberToKMBT()} Library"
                }
            }
        }
        // Replaces the layout manager set by linear() above with a new default vertical
        // LinearLayoutManager.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Follows or unfollows the loaded author and redraws the follow button and fan count.
        binding.rlFollow.setOnClickListener(app.author.follow.ActionClickListener(this, 0))
        binding.nestedScrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Errors while restyling are printed and swallowed, so scrolling carries on.
                try {
                    // Up to the title bar's bottom edge the bar stays transparent, with white text
                    // and icons over the header; past it, the bar turns white with dark text and
                    // dark icons.
                    if (scrollY.toFloat() <= binding.rlTitle.bottom) {
                        binding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                this@AuthorActivity,
                                R.color.white
                            )
                        )
                        binding.ivBack.setImageResource(R.drawable.icon_random_white)
                        binding.ivTopMore?.setImageResource(R.drawable.ic_more_new)
                    } else {
                        binding.rlTitle.setBackgroundColor(Color.parseColor("#ffffff"))
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                this@AuthorActivity,
                                R.color.title_title_tv_color2
                            )
                        )
                        binding.ivBack.setImageResource(R.drawable.back)
                        binding.ivTopMore?.setImageResource(R.drawable.ic_more_black_new)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        binding.llShare.setOnClickListener {
            // Sharing needs a loaded author; the subject and text come from the name and summary
            // currently on screen.
            author?.let { me ->
                shareAuthor("", binding.tvName.text.toString(), binding.tvSummary.text.toString(), me.authorPieceId.toString())
            }
        }
    }

    override fun initView2() {
        // Any value posted under "after_report_refresh_data" reloads both the author info and the
        // works, for as long as this activity's lifecycle observes it.
        NamedRegistry.getOrCreate("after_report_refresh_data", String::class.java)
            .observe(this) {
                authorId?.let {
                    viewModel.getAuthorInfo(it)
                    viewModel.getAuthorContent(it)
                }
            }

        val vmViewModel = viewModel

        vmViewModel.authorLiveData.observe(this) {
            // A null author leaves the header as it was.
            author = it
            if (author != null) {
                binding.llProfile.visibility = View.VISIBLE

                binding.tvName.text = author?.homePageName
                author?.homePageIntro?.also {
                    // A null or empty intro leaves the summary text unchanged.
                    if (!TextUtils.isEmpty(it)) {
                        binding.tvSummary.apply {
                            text = it
                            needsMeasure = true
                            requestLayout()
                        }
                    }
                }
                binding.tvFuns.text = "${author?.fansNum}"

                // The avatar goes to AuthorImageTarget, with the default book image shown while
                // loading and on error.
                Glide.with(this).load(author?.photo)
                    .load(author?.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(AuthorImageTarget(this))
                // isFans 0 gives the follow style and shows the background; any other value, null
                // included, gives the followed style and hides it.
                if (author?.isFans == 0) {
                    binding.rlFollow.setBackgroundResource(R.drawable.bg_follow)
                    binding.tvFollow.setText(R.string.follow)
                    binding.ivBackground.visibility = View.VISIBLE
                } else {
                    binding.rlFollow.setBackgroundResource(R.drawable.bg_followed)
                    binding.tvFollow.setText(R.string.followed)
                    binding.ivBackground.visibility = View.GONE
                }
            }
        }

        vmViewModel.contentLiveData.observe(this) {
            this.authorContent = it
            if (authorContent != null) {
                // A null list makes this check false, so a null list and an empty list both show
                // the empty layout.
                if (authorContent?.novelList?.isNotEmpty() == true) {
                    binding.llProfile.visibility = View.VISIBLE
                    binding.rlBottom.visibility = View.GONE
                    binding.llTop.visibility = View.VISIBLE
                    binding.tvNumber.visibility = View.VISIBLE
                    binding.tvNumber.text = getString(R.string.works, authorContent!!.novelList.size)
                    // Types are set before the list is handed to the adapter: novelChapterId "0"
                    // gives type 0, and any other value, null included, gives type 1.
                    authorContent!!.novelList.onEach {
                        if ("0" == it.novelChapterId) {
                            it.type =0
                        }else{
                            it.type =1
                        }
                    }
                    binding.recyclerView?.models = authorContent!!.novelList
                } else {
                    binding.rlBottom.visibility = View.VISIBLE
                    binding.llTop.visibility = View.GONE
                }
            } else {
                binding.rlBottom.visibility = View.VISIBLE
                binding.llTop.visibility = View.GONE
            }
        }
        // Acts only when a detail with a non-null, non-empty chapter list is already held;
        // otherwise the chapter reply is ignored.
        vmViewModel.chapterLiveData.observe(this) { resp ->
            //记录具体阅读章节
            if (resp != null) {
                if (vmViewModel.detailLiveData.value?.chapterList==null){
                    return@observe
                }
                if (vmViewModel.detailLiveData.value?.chapterList?.isNotEmpty() == true) {
                    // The chapter list is published in SharedDataMap under "chapterBeans" before
                    // ReadActivity starts.
                    vmViewModel.detailLiveData.value!!.chapterList.also {
                        (SharedDataMap.getInstance().delegate as MutableMap<String, Any?>)["chapterBeans"] = it
                    }
                    // 使用本地记录的阅读位置
                    val localData = NovelCache.getInstance().loadNovel(resp.novelId)
                    localData?.let {
                        vmViewModel.detailLiveData.value!!.novelInfo.also { novelInfo ->
                            novelInfo.lastReadPosition = it.lastReadPosition
                        }
                    }
                    // The reply's chapter number and id become the novel's history before it is
                    // cached and the reader opens, so both the saved copy and ReadActivity carry
                    // them.
                    vmViewModel.detailLiveData.value!!.novelInfo.also { novelInfo ->
                        novelInfo.histtoryChapterNum =resp.chapterNo
                    }
                    vmViewModel.detailLiveData.value!!.novelInfo.also { novelInfo ->
                        novelInfo.setHistoryChapterId(resp.novelChapterId)
                    }
                    NovelCache.getInstance().saveNovel(vmViewModel.detailLiveData.value!!.novelInfo)
                    ReadActivity.launch(this, vmViewModel.detailLiveData.value!!.novelInfo)
                }
            }
        }

        vmViewModel.detailLiveData.observe(this) {
            // Each new detail asks for a chapter of that novel; the reply arrives in
            // chapterLiveData, whose observer opens the reader.
            viewModel.getChapter(it.novelInfo.novelId.toString(), "")
        }

    }

    /**
     * Runs on the first resume too, so the page is refetched every time it comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        authorId?.let {
            viewModel.getAuthorInfo(it)
            viewModel.getAuthorContent(it)
        }
    }

    /** Offers the author's name and introduction to the apps that can share text. */
    private fun shareAuthor(image: String, title: String, summary: String, pieceId: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$summary")
        // The chooser is titled with the author's name.
        startActivitySafely(this, Intent.createChooser(intent, title))
    }

    /** 1234 -> "1.2K"; 1,500,000 -> "1.5M"; below 1000 the plain number. */
    private fun Int.formatNumberToKMBT(): String = when {
        // Each threshold sits just below the next unit, so rounding never prints 1000.0: 999,950
        // shows "1.0M" instead of "1000.0K", while 999,949 shows "999.9K"; Locale.US keeps the
        // decimal point. Negative numbers fall through to the plain form.
        this >= 999_950_000 -> String.format(java.util.Locale.US, "%.1fB", this / 1e9)
        this >= 999_950 -> String.format(java.util.Locale.US, "%.1fM", this / 1e6)
        this >= 1_000 -> String.format(java.util.Locale.US, "%.1fK", this / 1e3)
        else -> toString()
    }

    /**
     * The layout this activity hands to its base class.
     */
    override fun getLayoutRes2(): Int {
        return R.layout.activity_author_layout
    }


    override fun getViewModelClass(): Class<AuthorVM> {
        return AuthorVM::class.java
    }

}
