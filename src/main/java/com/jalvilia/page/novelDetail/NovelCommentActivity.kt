/*
 * Shows a novel's comments in a paged list, with a rating summary, the reader's own star rating
 * and an author card above it. initData reads novelId from the intent, closing the screen if it is
 * absent, and then calls loadComments. loadComments resets pageNum to 1 and asks the view model
 * for the first page. Load-more asks for the next page, using lastCommentId as the cursor.
 * infoLiveData fills the header and replaces the list, while commentsLiveData appends pages and
 * moves the cursor. Registry events for follow changes, login and reports update the author card,
 * reload the list or refresh it.
 */
package com.jalvilia.page.novelDetail

import app.registry.NamedRegistry

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.UiCallbackDispatcher
import app.bookdetail.CommentListFetcher
import app.bookdetail.CommentListWithMeLoader
import app.bookdetail.CommentLoadingFinishedAction
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.storyon.databinding.ActivityNovelCommentListBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.download.ClickDispatcher
import event.FollowAuthorEvent
import app.hooks.ClickHandler
import app.listeners.BookClickListener
import app.listeners.CardClickListener

class NovelCommentActivity :
    BaseRecyclerViewModelActivity<NovelCommentViewModel, ActivityNovelCommentListBinding>() {

    /**
     * The reader's own score. It is taken from info when above 0 and set by
     * CommentSheetListener.add, which uses it to restore the star bar when the dialog closes.
     */
    var novelScore: Int = 0
    var commentContent = ""

    /**
     * Cursor for load-more. While it is null, onLoadMore sends no request.
     */
    var lastCommentId: String? = null
    /**
     * Optional intent extra that start never puts. Requests send an empty string when it is null.
     */
    var hotCommentId: String? = null

    var novelId: String? = null
    /**
     * 1-based page number. loadComments resets it to 1, and each load-more increments it before
     * requesting, so the first load-more asks for page 2.
     */
    var pageNum: Int = 1

    /**
     * Backing list for the recycler view. The info observer replaces it, and the comments observer
     * appends to it.
     */
    var commentList: MutableList<ArticleCommentResponse> = mutableListOf()

    companion object {

        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context. A null novelId makes
        // the new screen close itself in initData.
        @JvmStatic
        fun start(context: Context, novelId: String?) {
            val intent = Intent(context, NovelCommentActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("novelId", novelId)
            context.startActivity(intent)
        }

    }

    override fun getViewModelClass(): Class<NovelCommentViewModel> {
        return NovelCommentViewModel::class.java
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_novel_comment_list
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding.baseRecyclerView
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return binding.prlRoot
    }

    /**
     * CommentSheetListener.add also calls this after a rating, so a new score re-reads the intent
     * and reloads the first page.
     */
    override fun initData() {
        novelId = intent.getStringExtra("novelId")
        // Without a novel id nothing can be requested. The return keeps loadComments from running
        // on a finishing activity.
        if(novelId == null){
            finish()
            return
        }

        hotCommentId = intent.getStringExtra("hotCommentId")

        loadComments()

    }

    override fun initView() {
        binding.baseRecyclerView.linear()

        binding.baseRecyclerView.setup {
            // ArticleCommentTypeFunction picks the layout for each comment. It is cast to the
            // receiver-function type that addType expects.
            addType<ArticleCommentResponse>(ArticleCommentTypeFunction as Any.(Int) -> Int)
            onBind(
                CommentItemBinder2(
                    this@NovelCommentActivity,
                    this@setup
                )
            )
        }
        // Sets a fresh vertical LinearLayoutManager after setup.
        binding.baseRecyclerView.layoutManager = LinearLayoutManager(this)

        // Pull-to-refresh restarts from page 1 through loadComments.
        binding.prlRoot.onRefresh {
            loadComments()
        }
        binding.prlRoot.onLoadMore {
            if (lastCommentId != null) {
                pageNum += 1
                novelId?.let {
                    val model = getViewModel()
                    // Requests 10 comments after lastCommentId on the advanced page. The fetcher
                    // is given the view model.
                    model.launchRequest({ CommentListFetcher(it, lastCommentId ?: "", 10, pageNum, hotCommentId ?: "", model).invoke() })
                }
            }
        }

        binding.imgBack.setOnClickListener(
            ClickHandler(
                this,
                5
            )
        )
        binding.imgHelp.setOnClickListener(
            ClickDispatcher(
                this,
                4
            )
        )

        // Each star-bar change is forwarded with the bar and its new value.
        binding.bigStarBar.setOnRatingChangeListener { bar, f ->
            UiCallbackDispatcher.onCommentRatingChange(this, bar, f)
        }
        binding.prlRoot.onEmpty(EmptyCommentViewSetup)
    }

    /**
     * Observers are registered after super.initView2 and are bound to this activity's lifecycle.
     */
    override fun initView2() {
        super.initView2()
        getViewModel().infoLiveData.observe(this) {

            it?.let { info ->
                if (info.commentCount > 0)
                    binding.tvExtra.text = "${getString(R.string.all_comments)} (${info.commentCount})"
                // The author card appears only when authonShow is exactly 1; any other value hides
                // it.
                if (info.authonShow == 1) {
                    binding.rlAuthor.visibility = View.VISIBLE
                    binding.tvName.text = info.penName
                    binding.tvFuns.text = getString(R.string.works, info.workSum)

                    //关注状态
                    if (info.focusOn == 0) {
                        binding.rlFollow.setBackgroundResource(R.drawable.bg_follow)
                        binding.tvFollow.setText(R.string.follow)
                        binding.tvFollow.setTextColor(resources.getColor(R.color.white))
                        binding.ivIcon.visibility = View.VISIBLE
                    } else {
                        binding.rlFollow.setBackgroundResource(R.drawable.bg_follow2)
                        binding.tvFollow.setText(R.string.followed)
                        binding.tvFollow.setTextColor(resources.getColor(R.color.color_777777))
                        binding.ivIcon.visibility = View.GONE
                    }

                    // The same default drawable covers both the loading and the failed-load states
                    // of the avatar.
                    Glide.with(this).load(info.authonIdPhoto)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(binding.ivAvatar)


                    binding.rlAuthor.setOnClickListener(
                        BookClickListener(
                            this, info, 2
                        )
                    )
                    binding.rlFollow.setOnClickListener(
                        CardClickListener(
                            this, info,
                            1
                        )
                    )

                } else {
                    binding.rlAuthor.visibility = View.GONE
                }


                binding.tvTitle.text = info.getName()
                // When at least one person has scored the novel, the average and the count are
                // shown. Otherwise placeholders, a prompt and an empty star bar are shown.
                if (info.getCommendPerson() > 0) {
                    val s = getString(R.string.count_comments, info.getCommendPerson().toString())
                    binding.tvPointNumber.text = s
                    binding.tvPoint.text = info.getAverageScore()
                    binding.tvPointEmpty.visibility = View.INVISIBLE
                    binding.tvPoint.visibility = View.VISIBLE
                    binding.tvPointFen.visibility = View.VISIBLE
                } else {
                    binding.tvPointEmpty.visibility = View.VISIBLE
                    binding.tvPoint.visibility = View.INVISIBLE
                    binding.tvPointFen.visibility = View.INVISIBLE
                    binding.tvPointNumber.text = resources.getString(R.string.wait_for_u_comment)
                    binding.tvCommentState.text =
                        resources.getString(R.string.click_stars_to_comment)
                    binding.tvCommentState.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    binding.bigStarBar.setStar(0f)
                }


                // This runs after the block above, so a reader score above 0 overrides its prompt
                // and empty bar. That score goes on the bar, together with the comment time and an
                // edit icon.
                val isEmpty = info.getNovelScore() > 0
                if (isEmpty) {
                    novelScore = info.getNovelScore()
                    binding.bigStarBar.setStar(info.getNovelScore().toFloat())
                    binding.tvCommentState.text =
                        info.getCommendTime() + "  " + resources.getString(R.string.already_comments)
                    binding.tvCommentState.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(applicationContext, R.drawable.icon_edit),
                        null
                    )
                } else {
                    binding.bigStarBar.setStar(0f)
                    binding.tvCommentState.text =
                        resources.getString(R.string.click_stars_to_comment)
                    binding.tvCommentState.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                info.getCommendList()?.let { commendList ->
                    // The last comment's id is the cursor for load-more; while it stays null,
                    // onLoadMore requests nothing. An empty list clears it.
                    lastCommentId = commendList.lastOrNull()?.getCommendId()
                }

                // The list is replaced whenever the response holds one, so an empty list clears
                // it; a null list leaves the current list on screen.
                info.getCommendList()?.let {
                    commentList = it
                    binding.baseRecyclerView.models = commentList
                }

            }

        }


        getViewModel().commentsLiveData.observe(this) {
            it?.let {
                // Appends the next page. For example, 10 shown plus 10 new makes 20.
                commentList.addAll(it)
                // Reassigning models makes the adapter show the enlarged list.
                binding.baseRecyclerView.models = commentList

                commentList.takeIf { it.isNotEmpty() }?.let {
                    // Moves the cursor to the last comment of the whole list, which is the one
                    // loaded most recently.
                    lastCommentId = it.last().getCommendId()
                }
            }
        }


        // 监听关注结果。
        NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java).observe(this) {
            // Applies only when info is loaded and the event's author is this novel's author.
            if (viewModel?.infoLiveData?.value != null && it.authorId == viewModel?.infoLiveData?.value?.authonId) {
                viewModel?.infoLiveData?.value?.focusOn = if (it.followed) 1 else 0
                // Re-posting the same value reruns the info observer, which redraws the follow
                // button. Because commentList is the very list object taken from info, pages
                // appended earlier survive that rerun.
                viewModel?.infoLiveData?.value = viewModel?.infoLiveData?.value
            }

        }

        // 登录成功后重新加载评论列表
        NamedRegistry.getOrCreate("Login_Success", Any::class.java).observe(this) {
            // Reloads from page 1 so the list is fetched again after logging in.
            loadComments()
        }

        //执行举报操作，刷新rcv
        NamedRegistry.getOrCreate("after_report_refresh_data", String::class.java).observe(this) {
            val refreshLayout = binding.prlRoot
            // Starts a refresh only when the layout is idle, so a running refresh or load-more is
            // not interrupted.
            if (refreshLayout.state == RefreshState.None) {
                refreshLayout.refresh()
            }
        }

    }

    /**
     * Resets paging and requests the first 10 comments with an empty cursor.
     * CommentLoadingFinishedAction is passed to launch as its second function. Nothing happens
     * when novelId is null.
     */
    fun loadComments() {
        pageNum = 1
        novelId?.let {
            val model = getViewModel()
            model.launch(
                { CommentListWithMeLoader(model, it, "", 10, pageNum, hotCommentId ?: "").invoke() },
                CommentLoadingFinishedAction(model)::invoke
            )
        }
    }

}
