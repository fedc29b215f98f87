/*
 * Runs the home book-city screen: a pager of catalog tabs, a daily task guide and dialog, a
 * last-read book banner, a rotating reward "gold box" and login-dependent bubbles. lazyInit starts
 * the view-model requests, initView wires the title bar, pager and gold-box listeners, and
 * initView3 observes view-model LiveData and NamedRegistry events to update the views.
 * rewardWaitResp caches the reward response, and showGoldBox makes a weighted random pick from it
 * into currentTask. handler and goldBoxRunnable re-run that pick every 10 seconds while the list
 * has more than one entry; onStop removes the pending run and onResume posts it again.
 * goldBoxAnimator is created at the end of initView, and until then the later start and cancel
 * calls on it do nothing.
 */
package com.jalvilia.page.draraTor

import app.registry.NamedRegistry

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.drarator.DraraTorTabProvider
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelFragment
import com.lxj.xpopup.XPopup
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.InteractiveTask
import com.jalvilia.page.draraTor.bookType.BookTypeFragment
import com.jalvilia.page.draraTor.recommend.RecommendFragment
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FragmentDraraTorBinding
import com.jalvilia.util.SharedDataMap
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.GuideLanguageDialog
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.tencent.mmkv.MMKV
import app.common.AppConfig
import app.common.UserSession
import app.crypto.DesCipher as CryptoUtil
import app.author.follow.DispatchClickListener
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.ClickRouter
import app.drarator.DraraTorClickListener
import app.drarator.clearState
import app.drarator.fetchCatalogList
import app.drarator.fetchFloatInfo
import app.hooks.ClickHandler
import app.hooks.ClickHandler2
import android.content.Intent
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.login.GoogleFacebook
import com.jalvilia.page.task.ui.TaskActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.storage2.DatabaseManager
import app.storage2.NovelCache
import tools.DateUtils
import utils.ListUtils
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao

/**
 * ViewModel and binding types come from the base class; the view model's launch helpers take a
 * request and a result or error handler.
 */
class DraraTorFragment :
    BaseViewModelFragment<DraraTorViewModel, FragmentDraraTorBinding>() {

    companion object {
        /**
         * Index of the first tab, and also the base for the offscreen page limit of 2 set when the
         * user leaves it.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Updated both by the pager's page callback and by the Switch_Novel_Column event.
     */
    var currentPosition: Int = DEFAULT_INDEX

    /**
     * Set only by the rewardWaitState observer, and only while it is still null, so later
     * responses with floating tasks do not replace it; the Logout_Success event clears it.
     */
    var rewardWaitResp: GetUserIsRewardWaitReceiveResp? = null
    /**
     * The suspension entry last picked by showGoldBox; the gold-box click listener does nothing
     * while this is null.
     */
    var currentTask: InteractiveTask? = null // 当前展示的任务
    private var goldBoxAnimator: ObjectAnimator? = null

    /**
     * Rebuilt in place by the catalog observers, which then call notifyDataSetChanged on the pager
     * adapter built from this list.
     */
    private val fragments = mutableListOf<androidx.fragment.app.Fragment>()
    /**
     * Kept parallel to fragments: index i names the page at index i, and updateTabAdapter only
     * installs tabs when this list is not empty.
     */
    val catalogNames = mutableListOf<String>()
    /**
     * Filled together with historyChapterNum when the local-history banner is tapped; the
     * novelDetail observer opens the reader only when both are non-empty.
     */
    var historyChapterId: String = ""
    var historyChapterNum: String = ""

    override fun getLayoutRes(): Int = R.layout.fragment_book_city

    override fun getViewModelClass(): Class<DraraTorViewModel> {
        return DraraTorViewModel::class.java
    }

    override fun lazyInit() {
        // Catalog and last-read results come back through the catalogList and lastReadInfo
        // observers in initView3.
        viewModel.launchSafe(viewModel::fetchCatalogList,viewModel::fetchCatalogListSuccess)
        viewModel.launchSafe(viewModel::lastRead,viewModel::showLastReadError)

        // A failed MMKV read leaves the id empty, which skips the bubble query below.
        var openId = ""
        try {
            openId = MMKV.mmkvWithID("SharedPreferences_ruit")
                .decodeString("useropenid", "") ?: ""
        } catch (e: Exception) {}
        var userOpenId = ""
        try {
            if (openId.isNotEmpty()) {
                // Decrypted values "0" and "null" count as no user, as does any exception during
                // decryption.
                val decrypted = CryptoUtil.decrypt(openId, "YOUR_KEY")
                if (decrypted != "0" && decrypted != "null") {
                    userOpenId = decrypted
                }
            }
        } catch (e: Exception) {
        }
        // Bubbles are only requested when a stored, decryptable user id exists; Login_Success
        // queries them again later.
        if (userOpenId.isNotEmpty()) {
            viewModel.launchSafe(viewModel::queryBubble, viewModel::queryBubbleError)
        }
    }


    override fun initView() {
        // The adapter shares the fragments list, which is still empty here and is filled by the
        // catalogList observer.
        binding?.draraTorPager?.adapter = VP2Adapter(this,fragments)
        binding?.draraTorPager?.let {
            binding?.tabLayout?.setViewPager2(it)
        }
        binding?.tabLayout?.setTabMode(0)
        binding?.titleBarBinding?.titleIvLeftImage?.setImageResource(R.drawable.icon_check_in)
        binding?.titleBarBinding?.titleIvLeftImage?.setVisibility(View.VISIBLE)
        binding?.titleBarBinding?.titleIvLeftImage?.setOnClickListener {
            // Without an open id the check-in icon opens the login page hosted in
            // HomeMoreActivity; otherwise it opens the task screen.
            if(UserSession.getOpenId().isEmpty()){
                startActivity(HomeMoreActivity.createIntent(activity, GoogleFacebook::class.java.name))
            }else{
                startActivity(Intent(activity, TaskActivity::class.java))
            }
        }
        binding?.titleBarBinding?.titleIvRightImage?.setVisibility(View.VISIBLE)
        binding?.titleBarBinding?.titleIvRightImage?.setOnClickListener(ClickDispatcher2(this, 1))
        binding?.titleBarBinding?.titleIvRightImage?.setImageResource(R.drawable.ic_home_search)
        binding?.titleBarBinding?.titleIvTitle?.setImageResource(R.drawable.icon_novel)
        binding?.draraTorPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Leaving the first tab raises the offscreen limit to 2 once, and the comparison
                // avoids resetting it on every later page change; until then the pager keeps its
                // default limit.
                if (position != DEFAULT_INDEX) {
                    if (binding?.draraTorPager?.offscreenPageLimit != DEFAULT_INDEX + 2) {
                        binding?.draraTorPager?.offscreenPageLimit = DEFAULT_INDEX + 2
                    }
                }
            }
        })

        binding?.pinIcon?.setOnClickListener(ClickDispatcher(this, 1))




        // Removing the pending switch first keeps the task from changing between the tap and the
        // routed click.
        binding?.goldBoxIcon?.setOnClickListener {
            currentTask?.let { task  ->
                handler.removeCallbacks(goldBoxRunnable) // 清除掉轮播倒计时
                ClickRouter(this, 1).onClick(it)
            }
        }

        // Close restores the plain gold-box image and hides the task panel. The 3-second post runs
        // once when the new animator is built, and showNextTask then picks the next task.
        binding?.closeIcon?.setOnClickListener {
            binding?.goldBoxIcon?.setImageResource(R.drawable.icon_gold_box)
            binding?.goldBoxIcon?.setVisibility(View.VISIBLE)
            binding?.typeLayout?.setVisibility(View.GONE)
            binding?.closeIcon?.setVisibility(View.INVISIBLE)
            goldBoxAnimator?.cancel()
            goldBoxAnimator = ObjectAnimator.ofFloat(
                binding?.goldBoxIcon, "rotation",
                0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f,
            ).apply {
                duration = 1500
                repeatCount = ValueAnimator.INFINITE
                // 延迟三秒展示其他的任务
                handler.postDelayed(goldBoxRunnable, 3 * 1000)
            }
        }

        // 创建动画
        goldBoxAnimator = ObjectAnimator.ofFloat(
            binding?.goldBoxIcon, "rotation",
            0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f,
        ).apply {
            // Eight rotation values give seven evenly spaced segments, about 214 ms each over 1500
            // ms; the swing runs from 8 degrees to -20 and settles back at 0.
            duration = 1500  // 动画总时长
            repeatCount = ValueAnimator.INFINITE  // 无限重复
        }
    }

    override fun initView3() {
        // Null or empty lists leave the current tabs and the pin icon as they are. Each non-empty
        // list replaces all pages: catalogid "0" becomes a RecommendFragment with empty arguments,
        // and any other id becomes a BookTypeFragment with four string arguments. For example,
        // [("0","Hot"),("12","Romance")] yields pages [Recommend, BookType(12)] and names [Hot,
        // Romance].
        viewModel.catalogList.observe(viewLifecycleOwner) {
            if (it!=null && it.isNotEmpty()){
                binding?.pinIcon?.setVisibility(View.VISIBLE)
                fragments.clear()
                catalogNames.clear()
                it.forEach { resp ->
                    catalogNames.add(resp.catalogname)
                    if (resp.catalogid == "0") {
                        val arguments = Bundle()
                        val fragment = RecommendFragment()
                        fragment.arguments = arguments
                        fragments.add(fragment)
                    } else {
                        val fragment = BookTypeFragment()
                        val arguments = Bundle()
                        arguments.putString("catalogid", resp.catalogid)
                        arguments.putString("catalogname", resp.catalogname)
                        arguments.putString("recommend", resp.recommend)
                        arguments.putString("isLoadHotComment", resp.isLoadHotComment)
                        fragment.arguments = arguments
                        fragments.add(fragment)
                    }
                }
                // Pages are refreshed before the tab provider is installed, so the tabs read the
                // new names.
                binding?.draraTorPager?.adapter?.notifyDataSetChanged()
                updateTabAdapter()
            }
        }

        // A null value hides the task guide. Otherwise the reward shows with a plus sign, so
        // rewardGold 50 reads "+50".
        viewModel.homePageFloatInfo.observe(viewLifecycleOwner) {
            if (it == null) {
                binding?.taskGuide?.setVisibility(View.GONE)
            }else{
                binding?.taskGuide?.setVisibility(View.VISIBLE)
                binding?.taskGuide?.setTitle(it.taskTitle)
                binding?.taskGuide?.setGold(buildString {
                    append('+')
                    append(it.rewardGold)
                })
                binding?.taskGuide?.setRootViewListener(ClickHandler2(this, 1))
                binding?.taskGuide?.setLeftListener(ClickHandler(this, 1))
                // The first-task request is made only when today's value differs from the one
                // stored after the dialog was last shown, so it runs at most once per stored day
                // value unless the write fails.
                val taskDialogShowDay = DateUtils.getToday()
                var taskDialogResult = ""
                try {
                    taskDialogResult = MMKV.mmkvWithID("SharedPreferences_ruit")
                        .decodeString("app_task_dialog_show_data", "") ?: ""
                } catch (e: Exception) {

                }
                if (taskDialogShowDay != taskDialogResult) {
                    // Errors from this request are ignored.
                    viewModel.launchSafe(viewModel::userFirstTaskInfo, { })
                }
            }
        }

        // Today's value is stored before the dialog opens, so further float-info updates on the
        // same day skip the request; nothing happens when taskInfo is null or empty.
        viewModel.firstTaskInfo.observe(viewLifecycleOwner) {
            if(it != null){
                val taskInfo = it.taskInfo
                if (taskInfo !=null && taskInfo.isNotEmpty()){
                    val taskDialogShowDay = DateUtils.getToday()
                    try {
                        MMKV.mmkvWithID("SharedPreferences_ruit")
                            .encode("app_task_dialog_show_data", taskDialogShowDay)
                    } catch (e: Exception) {

                    }
                    XPopup.Builder(activity)
                        .asCustom(activity?.let { it1 -> TaskInfoListDialog(it1, it) })
                        .show()
                }
            }

        }
        viewModel.appTaskState.observe(viewLifecycleOwner) {
            // The string "1" selects the red-dot variant of the check-in icon; any other value,
            // null included, selects the plain one.
            if(it.taskRedPointState == "1"){
                binding?.titleBarBinding?.titleIvLeftImage?.setImageResource(R.drawable.icon_check_in_red_dot)
            }else{
                binding?.titleBarBinding?.titleIvLeftImage?.setImageResource(R.drawable.icon_check_in)
            }
        }
        // A server record fills the banner directly. A null record falls back to the local
        // database.
        viewModel.lastReadInfo.observe(viewLifecycleOwner) {
            if(it != null){
                binding?.bookHistoryGuide?.setVisibility(View.VISIBLE)
                binding?.bookHistoryGuide?.setTitle(it.name)
                binding?.bookHistoryGuide?.setchapterNo(it.chapterNo.toString())
                binding?.bookHistoryGuide?.setBookPhoto(it.photo)
                binding?.bookHistoryGuide?.setRootViewListener(DraraTorClickListener(this, it, 0))
                // countDown(15) emits 16 values with a 1-second delay after each, so the banner
                // hides about 16 seconds after it appears.
                countDown(15, { }, { binding?.bookHistoryGuide?.setVisibility(View.GONE) })
                binding?.bookHistoryGuide?.setLeftListener(DispatchClickListener(this, 1))
            }else{
                // Local novels with a history chapter id above "0" are sorted by newest create
                // time, and only the first row is used.
                val result = DatabaseManager.getInstance().daoSession.novelBeanDao
                    .queryBuilder()
                    .where(
                        NovelBeanDao.Properties.HistoryChapterId.gt("0"),
                    )
                    .orderDesc(
                        NovelBeanDao.Properties.Create_time
                    )
                    .list()
                if (ListUtils.isEmpty(result)) {
                    binding?.bookHistoryGuide?.setVisibility(View.GONE)
                } else {
                    val historyChapter = result[0]
                    if (historyChapter == null) {
                        binding?.bookHistoryGuide?.setVisibility(View.GONE)
                    } else {
                        binding?.bookHistoryGuide?.setVisibility(View.VISIBLE)
                        binding?.bookHistoryGuide?.setTitle(historyChapter.name)
                        binding?.bookHistoryGuide?.setchapterNo(historyChapter.histtoryChapterNum.toString() )
                        binding?.bookHistoryGuide?.setBookPhoto(historyChapter.photo)
                        // Tapping the banner stores the chapter id and number as strings, then
                        // requests the novel directory; the novelDetail observer picks them up to
                        // open the reader.
                        binding?.bookHistoryGuide?.setRootViewListener {
                            historyChapterId = historyChapter.historyChapterId.toString()
                            historyChapterNum = historyChapter.histtoryChapterNum.toString()
                            viewModel.queryNovelDirectory(historyChapter.novelId.toString())
                        }
                        countDown(15, { }, { binding?.bookHistoryGuide?.setVisibility(View.GONE) })
                        binding?.bookHistoryGuide?.setLeftListener(DispatchClickListener(this, 1))
                    }
                }
            }
        }

        // Runs for any novel detail, but only proceeds after a local-history tap has filled both
        // history fields.
        viewModel.novelDetail.observe(viewLifecycleOwner) {
            if(it !=null
                && historyChapterId.isNotEmpty()
                && historyChapterNum.isNotEmpty()){
                    (SharedDataMap.getInstance().delegate as MutableMap<Any?, Any?>)["chapterBeans"] = it.chapterList
                    // A cached copy of the novel supplies its last read position; without one, the
                    // position from the response is kept.
                    NovelCache.getInstance()
                        .loadNovel(it.novelInfo.novelId)?.let { novel ->
                            it.novelInfo.lastReadPosition = novel.lastReadPosition
                        }
                    // The tapped history chapter overrides the one in the response, so the reader
                    // opens at the locally recorded chapter.
                    it.novelInfo.histtoryChapterNum = historyChapterNum.toInt()
                    it.novelInfo.setHistoryChapterId(historyChapterId.toLong())
                    activity?.let { context ->
                        ReadActivity.launch(
                            context,
                            it.novelInfo
                        )
                    }
            }


        }

        // isShowImg 1 selects the static gold box. Any other value uses the floating-task list,
        // and null hides all gold-box views.
        viewModel.rewardWaitState.observe(viewLifecycleOwner) {
            if(it != null){
                if (it.isShowImg == 1) {
                    // 显示固定图片，当前任务不需要继续轮播
                    handler.removeCallbacks(goldBoxRunnable)
                    // With currentTask null the gold box ignores taps while the static image is
                    // shown.
                    currentTask = null
                    binding?.goldBoxIcon?.setImageResource(R.drawable.icon_gold_box)
                    binding?.goldBoxIcon?.setVisibility(View.VISIBLE)
                    binding?.typeLayout?.setVisibility(View.GONE)
                    binding?.closeIcon?.setVisibility(View.INVISIBLE)
                    goldBoxAnimator?.let {
                        it.cancel()
                        // Pivot at bottom center, so a 120 x 80 icon swings around point (60, 80).
                        binding?.goldBoxIcon?.pivotX = (binding?.goldBoxIcon?.width!! / 2).toFloat()  // 设置旋转中心为底部中心
                        binding?.goldBoxIcon?.pivotY = binding?.goldBoxIcon?.height!!.toFloat()
                        goldBoxAnimator?.start()
                    }

                } else {
                    // Only the first response with a non-empty suspension list is cached and
                    // shown; later ones are ignored until logout clears rewardWaitResp.
                    if (rewardWaitResp == null) {
                        //后台没有配置悬浮窗，那么就直接不展示
                        if (it.suspensionList == null || it.suspensionList.isEmpty()){
                            return@observe
                        }
                        rewardWaitResp = it

                        goldBoxAnimator?.cancel()
                        showGoldBox(it)
                    }
                }
            }else{
                goldBoxAnimator?.cancel()
                binding?.goldBoxIcon?.setVisibility(View.INVISIBLE)
                binding?.typeLayout?.setVisibility(View.GONE)
                binding?.closeIcon?.setVisibility(View.INVISIBLE)
            }
        }

        // Bubbles are drawn only for a non-empty list; a null value or an empty list clears them.
        viewModel.bubbleInfo.observe(viewLifecycleOwner) {
            if(it != null){
                if(it.bubbleList.isNotEmpty()){
                    binding?.bubbleView?.setDate(it)
                }else{
                    binding?.bubbleView?.clearBubbles()
                }
            }else{
                binding?.bubbleView?.clearBubbles()
            }
        }


        // Indices outside the current pages are ignored. For example, 5 with three tabs, or any
        // index before the catalog has loaded.
        NamedRegistry.getOrCreate("Switch_Novel_Column", Int::class.javaObjectType)
            .observe(viewLifecycleOwner) { tabIndex ->
                if (tabIndex !in fragments.indices) return@observe

                currentPosition = tabIndex

                binding?.tabLayout?.let { tab ->
                    if (tab.currentItem != tabIndex) {
                        // The tab layout and the pager are both moved, so the indicator and the
                        // page stay aligned.
                        tab.setCurrentItem(tabIndex, true)
                        tab.currentItem = tabIndex
                    }
                }

                binding?.draraTorPager?.setCurrentItem(tabIndex)
            }

        // Clears pages and names before reloading. Because updateTabAdapter skips empty name
        // lists, the tab layout keeps its previous adapter until names arrive again.
        NamedRegistry
            .getOrCreate("Refresh_Book_City_Tab", Any::class.java)
            .observe(viewLifecycleOwner) {
                fragments.clear()
                catalogNames.clear()
                binding?.draraTorPager?.adapter?.notifyDataSetChanged()
                updateTabAdapter()
                viewModel.launchRequest(viewModel::reloadCatalogList, viewModel::reloadCatalogListError)
            }

        // The language guide is shown when the stored flag is true, or when it is missing or
        // unreadable, since the default and the catch both leave true; back press cannot dismiss
        // it.
        NamedRegistry.getOrCreate("Show_Language_Guide", Any::class.java)
            .observe(viewLifecycleOwner) {
                var languageGuideEnabled = true
                try {
                    languageGuideEnabled = MMKV.mmkvWithID("SharedPreferences_ruit")
                        .decodeBool("Guide_Select_Language",  true)
                } catch (e: Exception) {

                }
                if (languageGuideEnabled) {
                    XPopup.Builder(activity).dismissOnBackPressed(false)
                        .asCustom(activity?.let { GuideLanguageDialog(it) })
                        .show()
                }
            }
        // Passing null to showGoldBox cancels the pending switch, clears currentTask and hides all
        // gold-box views.
        NamedRegistry.getOrCreate("Logout_Success", Any::class.java)
            .observe(viewLifecycleOwner) {
                rewardWaitResp = null
                showGoldBox(rewardWaitResp)
                binding?.bubbleView?.clearBubbles()
            }
        // Old bubbles are cleared first so the previous user's bubbles do not stay while the new
        // query runs.
        NamedRegistry.getOrCreate("Login_Success", Any::class.java)
            .observe(viewLifecycleOwner) {
                binding?.bubbleView?.clearBubbles()
                viewModel.launchSafe(viewModel::queryBubble, viewModel::queryBubbleError)
            }

    }



    /**
     * Every post and removal of goldBoxRunnable goes through this one handler, so any
     * removeCallbacks call here cancels the pending task switch.
     */
    private val handler = Handler()
    private var goldBoxRunnable: Runnable = Runnable { showNextTask() }

    /**
     * Re-picks from the cached response unless it is in static-image mode or the fragment has lost
     * its activity; showGoldBox posts this runnable again, forming the 10-second loop.
     */
    private fun showNextTask() {
        rewardWaitResp?.let {
            if (it.isShowImg == 1) {

                return
            }
            // 再次检查是否显示
            if (!isDetached && activity != null) {
                showGoldBox(it)
            }
        }
    }

    /**
     * The pending switch is removed first, so at most one switch posted by this method is queued.
     * Empty input, a detached fragment, the hideFloatTask flag or an empty list all stop before a
     * task is picked.
     */
    fun showGoldBox(it: GetUserIsRewardWaitReceiveResp?) {
        handler.removeCallbacks(goldBoxRunnable)
        if (it == null) {
            currentTask = null
            binding?.goldBoxIcon?.setVisibility(View.INVISIBLE)
            binding?.typeLayout?.setVisibility(View.GONE)
            binding?.closeIcon?.setVisibility(View.INVISIBLE)
            return
        }
        if (isDetached || activity == null) return  // 防止 Fragment 已释放时执行操作
        if(AppConfig.hideFloatTask){
            currentTask = null
            binding?.goldBoxIcon?.setVisibility(View.INVISIBLE)
            binding?.typeLayout?.setVisibility(View.GONE)
            binding?.closeIcon?.setVisibility(View.INVISIBLE)
            return
        }
        if (it.suspensionList == null || it.suspensionList.isEmpty()) {
            binding?.goldBoxIcon?.setVisibility(View.INVISIBLE)
            binding?.typeLayout?.setVisibility(View.GONE)
            binding?.closeIcon?.setVisibility(View.GONE)
            return
        }

        // 权重选择逻辑：权重大的更容易被选中
        val taskList = it.suspensionList
        // Each task index is repeated once per unit of weight. Weights [3, 1, 0] give [0, 0, 0,
        // 1], so after shuffling the first task is picked 3 times in 4, the second 1 in 4, and the
        // third never.
        val weightList = mutableListOf<Int>() // 存储任务索引的列表

        // 构建带权重的任务索引列表
        for (i in taskList.indices) {
            val task = taskList[i]
            if (task.weight > 0) { // 只处理权重大于0的任务
                for (j in 0 until task.weight) {
                    weightList.add(i) // 将任务的索引加入列表，权重高的任务索引会多次加入
                }
            }
        }

        // 随机选择一个任务索引
        if (weightList.isEmpty()) {
            // Reached when every weight is zero or negative.
            binding?.goldBoxIcon?.setVisibility(View.INVISIBLE)
            binding?.typeLayout?.setVisibility(View.GONE)
            binding?.closeIcon?.setVisibility(View.GONE)
            return
        }
        weightList.shuffle() // 随机打乱
        val selectedIndex = weightList[0]  // 取打乱后的第一个

        // 确保选中的索引是有效的
        if (selectedIndex >= it.suspensionList.size) {
            binding?.goldBoxIcon?.setVisibility(View.INVISIBLE)
            binding?.typeLayout?.setVisibility(View.GONE)
            binding?.closeIcon?.setVisibility(View.GONE)
            return
        }

        val currentTaskInfo = it.suspensionList[selectedIndex]
        this.currentTask = currentTaskInfo

        // A type "39" task becomes currentTask, but the views stay as they were and no switch is
        // posted from here; onResume posts one again.
        if("39" == currentTaskInfo.type){
            return
        }
        binding?.goldBoxIcon?.setVisibility(View.VISIBLE)
        binding?.typeLayout?.setVisibility(View.GONE)
        binding?.closeIcon?.setVisibility(View.VISIBLE)

        // Static images get the bottom-pivot swing. GIFs are loaded as animations with rotation
        // reset to 0 and the swing cancelled.
        if (currentTaskInfo.isGif == 0) { // 不是 GIF
            binding?.goldBoxIcon?.let { icon -> Glide.with(this).load(currentTaskInfo.imageUrl).dontAnimate().into(icon) }
            goldBoxAnimator?.let {
                binding?.goldBoxIcon?.pivotX = (binding?.goldBoxIcon?.width!! / 2).toFloat()
                binding?.goldBoxIcon?.pivotY = binding?.goldBoxIcon?.height!!.toFloat()
                goldBoxAnimator?.start()
            }
        } else { // 是 GIF
            binding?.goldBoxIcon?.let { icon ->
                Glide.with(this)
                    .asGif()
                    .load(currentTaskInfo.imageUrl)
                    .into(icon)
            }
            binding?.goldBoxIcon?.rotation = 0f
            goldBoxAnimator?.cancel()
        }

        // 设置定时切换任务逻辑
        if (it.suspensionList.size > 1) {
            // The count includes zero-weight entries, so a list of one positive and one
            // zero-weight task still re-picks every 10 seconds and always lands on the same task.
            handler.postDelayed(goldBoxRunnable, 10 * 1000)  // 延迟10秒展示下一个任务
        }
    }

    // 倒计时：在后台线程计数，在主线程回调每一次计数与结束
    private fun countDown(
        time: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope,
    ): Job {
        // Emits time down to 0, so time + 1 ticks with a 1-second pause after each. Counting runs
        // on Default, while onEach and onCompletion run on Main under the later flowOn.
        return flow {
            for (i in time downTo 0) {
                emit(i)
                // onCompletion also fires when the scope is cancelled first, so onFinish can run
                // when the lifecycle ends.
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }



    /**
     * Runs on every resume. For a signed-in user it refreshes the task listener and the reward
     * state, and restarts the 10-second rotation if a cached rotating list exists.
     */
    override fun onResume() {
        super.onResume()

        if(UserSession.getOpenId().isNotEmpty()){
            viewModel.launchSilent(viewModel::getTaskListener)
            // The "homePage" argument is passed to the reward query, and failures go to
            // clearState.
            viewModel.launchSafe({ viewModel.queryUserIsRewardWait("homePage") }, viewModel::clearState)
            rewardWaitResp?.let {
                if (it.isShowImg != 1 && it.suspensionList != null && it.suspensionList.isNotEmpty()) {
                    handler.removeCallbacks(goldBoxRunnable)
                    handler.postDelayed(goldBoxRunnable, 10 * 1000)
                }
            }
        }
        // Float info is refreshed whether or not a user is signed in.
        viewModel.launchSilent(viewModel::fetchFloatInfo)

    }

    /**
     * Pauses task rotation while the fragment is not visible; onResume posts it again.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(goldBoxRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite swing animator.
        goldBoxAnimator?.cancel()
    }

    /**
     * Installs the tab provider only when catalog names exist; an empty list leaves the existing
     * tab adapter in place.
     */
    private fun updateTabAdapter() {
        if (catalogNames.isNotEmpty()){
            binding?.tabLayout?.setContentAdapter(DraraTorTabProvider(this))
        }

    }

}
