/*
 * Shows the recommend screen as one recycler list of BookRecommend rows, fed from view model data.
 * lazyInit starts the recommend and task loads. The recommendPage observer rebuilds recommendList
 * and assigns it as the models. The bookList and freeBookList observers then edit those models in
 * place and notify the adapter. The task observer filters and trims taskModules, and login success
 * events reload the task list.
 */
package com.jalvilia.page.draraTor.recommend

import app.registry.NamedRegistry

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.RecommendCategory
import com.jalvilia.net.response.TaskModule
import com.jalvilia.storyon.databinding.FragmentRecommendNovelBinding
import com.jalvilia.util.PackageUtils

class RecommendFragment : BaseRecyclerViewModelFragment<RecommendVM, FragmentRecommendNovelBinding>() {
    /**
     * Single task row instance, re-added on every rebuild so the list always holds this same
     * object.
     */
    val taskRecommend = BookRecommend(BookRecommend.TASK)
    /**
     * After a task load this holds either nothing or two to four modules; it keeps its old
     * contents when the response hides the module or has no tasks.
     */
    var taskModules: MutableList<TaskModule> = mutableListOf()

    /**
     * Rows behind the recycler, rebuilt from scratch by the recommendPage observer and then handed
     * to the view as its models.
     */
    var recommendList = mutableListOf<BookRecommend>()

    override fun getViewModelClass() = RecommendVM::class.java
    override fun getLayoutRes() = R.layout.fragment_recommend_novel
    override fun getRecyclerView(): RecyclerView? = binding?.bookRecyclerView
    override fun getRefreshLayout(): PageRefreshLayout? = binding?.pageRefreshLayout
    override fun lazyInit() {
        // The recommendPage observer clears this list, so this entry lasts only until the first
        // page arrives.
        recommendList.add(taskRecommend)
        viewModel.loadRecommend()
        viewModel.loadTaskList()

    }
    override fun initView() {
        binding?.pageRefreshLayout?.onRefresh {
            viewModel.loadRecommend()
        }
        binding?.pageRefreshLayout?.onLoadMore {
            viewModel.loadGuessLike()
        }
        binding?.bookRecyclerView?.let {
            it.linear()
            it.setup {
                onCreate = RecommendSectionBinder(this@RecommendFragment)
                addType<BookRecommend> { RecommendTypeResolver(this as BookRecommend, it) }
                onBind(RecommendItemBinder(this@RecommendFragment))
            }
        }
        // Runs after setup and replaces whatever layout manager the view holds at this point with
        // a new vertical LinearLayoutManager.
        binding?.bookRecyclerView?.layoutManager = LinearLayoutManager(context)
    }


    override fun initView3() {
        super.initView3()
        // Rows go in a fixed order: banner if any, task row, editor choice, new books, error
        // correction, then a LIKE header and one LIKE_ITEM per guess-like book. With no banners,
        // two good books and three guess-like books, this gives six rows: task, GOODSLIST, LIKE
        // and three items.
        viewModel.recommendPage.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                recommendList.clear()
                val banananerList = data.bannerImageList
                if (!banananerList.isNullOrEmpty()) {
                    recommendList.add(BookRecommend(BookRecommend.BANANER, bannerList = banananerList))
                }
                recommendList.add(taskRecommend)
                val list = mutableListOf<RecommendCategory>()
                if (!data.goodList.isNullOrEmpty()) {
                    list.add(RecommendCategory(getString(R.string.editor_choice)))
                }
                if (!data.recentlyList.isNullOrEmpty()) {
                    list.add(RecommendCategory(getString(R.string.recently_1)))
                }
                if (!data.correctionList.isNullOrEmpty()) {
                    list.add(RecommendCategory(getString(R.string.error_correction1), true))
                }
                if (!data.topList.isNullOrEmpty()) {
                    list.add(RecommendCategory(getString(R.string.my_ranking_1)))
                }
                if (!data.goodList.isNullOrEmpty()) {
                    recommendList.add(BookRecommend(type = BookRecommend.GOODSLIST, novelBeanList = data.goodList))
                }
                if (!data.recentlyList.isNullOrEmpty()) {
                    recommendList.add(BookRecommend(type = BookRecommend.NEW_BOOK, novelBeanList = data.recentlyList))
                }
                if (!data.correctionList.isNullOrEmpty()) {
                    recommendList.add(BookRecommend(type = BookRecommend.ERROR_CORRECT, novelBeanList = data.correctionList))
                }
                if (!data.guessLikeList.isNullOrEmpty()) {
                    recommendList.add(BookRecommend(BookRecommend.LIKE))
                    data.guessLikeList.forEach {
                        recommendList.add(BookRecommend(BookRecommend.LIKE_ITEM, novelBean = it))
                    }
                }
                binding?.bookRecyclerView?.models = recommendList
            }
        }
        viewModel.bookList.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Puts the new books into the first GOODSLIST row; if there is none, nothing
                // changes but the adapter is still notified.
                val bookRecommend = (binding?.bookRecyclerView?.models as List<BookRecommend>).find { it.type == BookRecommend.GOODSLIST }
                bookRecommend?.novelBeanList = data
                binding?.bookRecyclerView?.adapter?.notifyDataSetChanged()
            }
        }

        viewModel.freeBookList.observe(viewLifecycleOwner) { data ->
            data?.let {
                val models = binding?.bookRecyclerView?.models as MutableList<BookRecommend>
                val element = models.find { it.type == (BookRecommend.LIKE) }
                // Adds the LIKE header once, and only when books arrive. With no header yet and
                // two books, three rows are appended at the end: the header, then two LIKE_ITEM
                // rows.
                if (data.size > 0 && element == null) {
                    models.add(BookRecommend(BookRecommend.LIKE))
                }
                data.forEach { models.add(BookRecommend(BookRecommend.LIKE_ITEM, novelBean = it)) }
                binding?.bookRecyclerView?.adapter?.notifyDataSetChanged()
            }
        }

        viewModel.taskData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // Runs only when isShowTaskModule is 1 and the list is non-empty; otherwise
                // taskModules and the adapter are left untouched.
                if (data.isShowTaskModule == 1 && data.taskInfoList != null && data.taskInfoList.size > 0) {
                    taskModules.clear()
                    taskModules.addAll(data.taskInfoList)
                    val iterator = taskModules.iterator()
                    while (iterator.hasNext()) {
                        val module = iterator.next()
                        // Drops modules whose named package is already installed, unless
                        // taskStatus is 1; modules with no package name always stay.
                        if (!TextUtils.isEmpty(module.taskPackageName)) {
                            if (module.taskStatus != 1 && PackageUtils.isPackageInstalled(context, module.taskPackageName)
                            ) {
                                iterator.remove()
                            }
                        }
                    }
                    // Fewer than two remaining modules clear the list, and more than four keep the
                    // first four. For example, six modules with one installed leave five, trimmed
                    // to four.
                    if (taskModules.size > 1) {
                      if (taskModules.size > 4) {
                            val temp: MutableList<TaskModule> = ArrayList()
                            for (i in 0..3) {
                                temp.add(taskModules.removeAt(0))
                            }
                            taskModules.clear()
                            taskModules.addAll(temp)
                        }
                        binding?.bookRecyclerView?.adapter?.notifyDataSetChanged()
                    }else{
                        taskModules.clear()
                        // 其他情况
                        binding?.bookRecyclerView?.adapter?.notifyDataSetChanged()
                    }

                }
            }
        }

        NamedRegistry.getOrCreate("Recommend_Click", Int::class.javaObjectType).observe(viewLifecycleOwner) {
            // the clicked value is received but not acted on here
        }
        NamedRegistry.getOrCreate("Login_Success", Any::class.java).observe(viewLifecycleOwner) {

            // Reloads the task list each time a login success event is posted.
            viewModel.loadTaskList()
        }
    }


}
