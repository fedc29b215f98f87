/*
 * Shows a novel's chapter list, lets the user pick chapters that are not yet downloaded, and
 * passes them to DownloadViewModel for download. onResume asks for the chapter list, and the
 * chapterListLiveData observer fills the rows and the balances and scrolls to the last chapter
 * read. Row taps and the select-all toggle flip isSelect, then refreshSelection rebuilds
 * selectedChapters and the gold total. The download button sends selectedChapters to the view
 * model. Each chapterLiveData emission saves one chapter, dims its row, advances a counter and
 * deducts its cost, while downloadState drives the loading dialog and the toasts.
 */
package com.jalvilia.page.download

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.viewModelScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.google.android.play.integrity.internal.ToastHelper
import app.registry.NamedRegistry
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterListResp.ChapterChild
import com.jalvilia.storyon.databinding.ActivityDownloadBinding
import com.jalvilia.util.LoginUtils
import kotlinx.coroutines.cancel
import ui.dialog.loading.LoadingDialog
import app.storage2.DatabaseManager
import app.storage2.NovelCache
import java.util.regex.Pattern

/**
 * Screen state is kept in the fields below, and every handler reads or rewrites them on the main
 * thread through LiveData observers and click listeners.
 */
class DownloadActivity : BaseStateLayoutModelActivity<DownloadViewModel, ActivityDownloadBinding>() {
    companion object {
        const val DEFAULT_ID = 0

        // Colors every match of pattern in text
        @JvmStatic
        fun colorizeMatches(
            text: String?,
            pattern: String?,
            color: String?,
            startOffset: Int = 0,
            endOffset: Int = 0
        ): SpannableString {
            val spannable = SpannableString(text)
            // The pattern is compiled as a regular expression, so regex metacharacters are
            // interpreted; plain digit strings such as a balance match literally.
            val matcher = Pattern.compile(pattern).matcher(text)
            while (matcher.find()) {
                // Every match gets its own span. With text "120 points", pattern "120" and both
                // offsets 0, the span covers 0..3. startOffset widens the span to the left and
                // endOffset to the right, and setSpan throws IndexOutOfBoundsException if this
                // goes past the text. Color.parseColor throws IllegalArgumentException on an
                // unknown color string.
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    matcher.start() - startOffset,
                    matcher.end() + endOffset,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }

        @JvmStatic
        fun launch(context: Context, novelId: Long) {
            // If the user is not logged in, it returns silently and no screen opens.
            if (!LoginUtils.isLoggedIn(context)) {
                return
            }
            // The "novelId" extra key must match the key read back in initView.
            val intent = Intent(context, DownloadActivity::class.java).putExtra("novelId", novelId)
            context.startActivity(intent)
        }
    }

    /**
     * 0 means no novel was passed in.
     */
    var novelId: Long = 0
    var selectAll = false
    /**
     * Counts chapterLiveData emissions since the last download tap and feeds the "(n/m)" progress
     * label.
     */
    private var downloadedCount = 0
    private var selectedGoldTotal: Long = 0L
    private var diamondBalance: Long = 0L
    private var goldBalance: Long = 0L
    /**
     * Ensures the novel-level downloaded flag is written and loadJalraFen is called at most once
     * per activity instance.
     */
    private var novelDownloaded = false
    /**
     * Rebuilt from scratch by refreshSelection. The download button, the progress denominator and
     * the success toast all read it.
     */
    private var selectedChapters: MutableList<ChapterChild> = mutableListOf()

    /**
     * Must run after any change to isSelect or isDownload so that the list, the total and the
     * title stay consistent.
     */
    fun refreshSelection() {
        selectedChapters.clear()
        selectedGoldTotal = 0L
        // The safe cast yields an empty list when models is null or not a chapter list.
        val chapterList: List<ChapterChild> = (binding.recyclerView.models as? List<ChapterChild>).orEmpty()
        for (i in chapterList.indices) {
            // Downloaded chapters are excluded even when selected. With costs 10, 20 and 30 all
            // selected and the middle one downloaded, this gives two chapters and a total of 40.
            if (chapterList[i].isSelect && !chapterList[i].isDownload) {
                selectedChapters.add(chapterList[i])
                selectedGoldTotal += chapterList[i].downLoadGold.toLong()
            }
        }
        // Colors every occurrence of the total's digits in the formatted string, including any
        // other occurrence of the same digits.
        val total = colorizeMatches(
            getString(R.string.spend_points, selectedGoldTotal.toString()),
            selectedGoldTotal.toString(),
            "#00c47d"
        )
        binding.selectTotalJifenText.setText(total)

        if (selectedChapters.size > 0) {
            binding.titleText.setText(getString(R.string.chapter_selected, "" + selectedChapters.size))
        } else {
            binding.titleText.setText(getString(R.string.chapter_selected, "0"))
        }
    }

    override fun initData() {
        // Without a novel id there is nothing to load, so the screen closes.
        if (novelId == 0L) {
            finish()
        }
    }

    override fun initView() {
        novelId = intent.getLongExtra("novelId", 0)
        binding.recyclerView.linear().setup {
            addType<ChapterChild> { ChapterLayoutProvider(this as ChapterChild, it) }
            onBind {
                ChapterBindHandler(this@DownloadActivity)(this)
                val chapter = getModel<ChapterChild>()
                // Downloaded rows are drawn at half opacity.
                itemView.alpha = if (chapter.isDownload) 0.5f else 1f
            }
            onClick(R.id.ll_root) {
                val chapter = getModel<ChapterChild>()
                // Taps on downloaded rows are ignored, so they can never enter the selection by
                // tapping.
                if (!chapter.isDownload) {
                    chapter.isSelect = !chapter.isSelect
                    notifyItemChanged(layoutPosition)
                    refreshSelection()
                }
            }
        }
        binding.selectAllText.setOnClickListener {
            // Select-all also flips isSelect on downloaded chapters, and refreshSelection filters
            // them back out.
            selectAll = !selectAll
            val ids = (binding.recyclerView.models as? List<ChapterChild>).orEmpty()
            for (i in ids.indices) {
                val chapter = ids[i]
                chapter.isSelect = selectAll
            }
            if (ids.isNotEmpty()) {
                // Reassigning models makes the adapter redraw every row with the new flags.
                binding.recyclerView.bindingAdapter.models = ids
            }
            binding.selectAllText.setText(if (selectAll) resources.getText(R.string.cancel) else resources.getText(R.string.select_all))
            refreshSelection()
        }
        binding.downloadText.setOnClickListener {
            var chaptersToDownload = selectedChapters
            if (chaptersToDownload.size > 0) {
                // Resets the counter so the progress label starts from 0 for this batch.
                downloadedCount = 0
                viewModel.downloadChapters(chaptersToDownload)
            } else {
                ToastHelper.showLong(this@DownloadActivity, getString(R.string.select_chapter))
            }
        }
        binding.titleLeftImage.setOnClickListener {
            finish()
        }
        binding.titleText.text = getString(R.string.chapter_selected, "0")
        // Opens the ad-free card purchase page, the way to download VIP chapters.
        binding.getVipText.setOnClickListener(app.author.follow.DispatchClickListener(this, 2))
        val total = colorizeMatches(
            getString(R.string.spend_points, selectedGoldTotal.toString()),
            selectedGoldTotal.toString(),
            "#00c47d"
        )
        binding.selectTotalJifenText.setText(total)
    }

    override fun initView2() {
        super.initView2()

        viewModel.chapterListLiveData.observe(this) {
            // A null response or an empty chapter list leaves the screen unchanged.
            if (it?.chapterMsg?.isNotEmpty() == true) {

                binding.recyclerView.models = (it.chapterMsg)
                val pointText = colorizeMatches(
                    it.userGold + getString(R.string.points),
                    it.userGold,
                    "#00c47d"
                )
                binding.pointText.setText(pointText)
                // toLong throws NumberFormatException if the balance string is not a whole number.
                goldBalance = it.userGold.toLong()
                val diamondsText = colorizeMatches(
                    it.balanceDiamonds + getString(R.string.diamond),
                    it.balanceDiamonds,
                    "#00c47d"
                )
                binding.diamondsText.setText(diamondsText)
                diamondBalance = it.balanceDiamonds.toLong()

                //scroll to last chapter index
                var index = 0
                // Finds the row of lastNovelChapterId. If it is not found, index stays 0 and the
                // list shows from the top.
                for (i in it.chapterMsg.indices) {
                    if (it.chapterMsg[i].chapterId == it.lastNovelChapterId) {
                        index = i
                        break
                    }

                }
                binding.recyclerView.scrollToPosition(index)
                refreshSelection()
            }
        }
        viewModel.chapterLiveData.observe(this) {
            if (it != null) {
                // The chapter is persisted before any UI update.
                DatabaseManager.getInstance().daoSession.chapterBeanDao.insertOrReplace(it)
                val data: List<ChapterChild> = binding.recyclerView.models as List<ChapterChild>
                // If no row has this chapter id, no row is dimmed and no cost is deducted, but the
                // counter still advances.
                val finalChapter = data.firstOrNull { chapter -> chapter.chapterId == it.novelChapterId }
                finalChapter?.let { chapter ->
                    chapter.isDownload = true
                    val indexOf = data.indexOf(chapter)
                    binding.recyclerView.bindingAdapter.notifyItemChanged(indexOf)
                }
                downloadedCount++
                binding.downloadText.setText(getString(R.string.download) + "(" + downloadedCount + "/" + selectedChapters.size + ")")
                viewModel.chapterListLiveData.value?.let {
                    finalChapter?.let { chapter ->
                        val userGold = it.userGold.toLong()
                        val gold = chapter.downLoadGold.toLong()
                        // Gold is spent first. With 30 gold, a cost of 50 and 100 diamonds,
                        // newGold is -20, which then leaves 80 diamonds and 0 gold.
                        var newGold = userGold - gold

                        var newDiamond = it.balanceDiamonds.toLong()

                        // gold is spent first; any shortfall comes out of the diamond balance
                        if (newGold < 0) {
                            newDiamond = newDiamond + newGold
                            newGold = 0
                        }

                        if (newDiamond < 0 && newGold < 0) {
                            viewModel.viewModelScope.coroutineContext.cancel()
                            return@observe
                        }
                        // The balances are written into the held response object so the next
                        // chapter's deduction starts from them. Setting fields does not notify
                        // observers.
                        viewModel.chapterListLiveData.value?.userGold = newGold.toString()
                        viewModel.chapterListLiveData.value?.balanceDiamonds = newDiamond.toString()
                        diamondBalance = newDiamond
                        goldBalance = newGold
                        val pointText = colorizeMatches(
                            newGold.toString() + getString(R.string.point),
                            newGold.toString(),
                            "#00c47d"
                        )
                        binding.pointText.setText(pointText)
                        val diamondsText = colorizeMatches(
                            viewModel.chapterListLiveData.value!!.balanceDiamonds + getString(R.string.diamond),
                            viewModel.chapterListLiveData.value!!.balanceDiamonds,
                            "#00c47d"
                        )
                        binding.diamondsText.setText(diamondsText)
                    }

                }
                if (!novelDownloaded) {
                    val novelCache = NovelCache.getInstance()
                    val novelBeanDao = DatabaseManager.getInstance().daoSession.novelBeanDao
                    // A novel missing from the cache is skipped, but novelDownloaded is still set.
                    novelCache.loadNovel(it.novelId)?.let { novel ->
                        novel.downloaded = 1
                        novelBeanDao.insertOrReplace(novel)
                    }
                    viewModel.loadJalraFen()
                    novelDownloaded = true
                }
            }
        }

        viewModel.downloadState.observe(this) {

            when (it) {
                // Downloading also resets the select-all toggle. If no dialog exists, one is built
                // with the download label; otherwise the existing dialog is dismissed and the same
                // one is shown again.
                DownloadState.Downloading -> {
                    selectAll = false
                    val title = resources.getString(R.string.download)
                    val dialog: LoadingDialog? = if (loadingDialog == null) {
                        LoadingDialog.Builder(this)
                            .setShowMessage(true)
                            .setMessage(title)
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .create()
                    } else {
                        loadingDialog!!.dismiss()
                        LoadingDialog.Builder(this)
                            .setShowMessage(true)
                            .setMessage(title)
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .create()
                        loadingDialog
                    }
                    loadingDialog = dialog
                    dialog?.show()
                }

                DownloadState.Success -> {
                    // Both registry channels get an empty payload, so listeners only use it as a
                    // signal.
                    NamedRegistry.getOrCreate<String>("Refresh_Book_Rack", String::class.java).post("")
                    NamedRegistry.getOrCreate<String>("Request_Try_Coupon", String::class.java).post("")
                    // The toast reports the selection size; refreshSelection then drops the
                    // chapters now marked downloaded.
                    ToastHelper.showLong(this, getString(R.string.downloaded_successfully, "" + selectedChapters.size))
                    refreshSelection()
                    dismissLoadingDialog()
                    binding.downloadText.setText(getString(R.string.download))
                }


                DownloadState.Fail -> {
                    NamedRegistry.getOrCreate<String>("Refresh_Book_Rack", String::class.java).post("")
                    // On failure the toast reports downloadedCount, the chapters that did arrive,
                    // rather than the selection size.
                    ToastHelper.showLong(this, getString(R.string.downloaded_successfully, downloadedCount.toString()))
                    selectAll = false
                    refreshSelection()
                    dismissLoadingDialog()
                    binding.downloadText.setText(getString(R.string.download))
                }

                else -> {
                    // Any other state only closes the dialog and clears select-all.
                    dismissLoadingDialog()
                    selectAll = false
                }
            }

            // The select-all label is re-synced after every state change.
            binding.selectAllText.setText(if (selectAll) resources.getText(R.string.cancel) else resources.getText(
                R.string.select_all
            ))
        }
    }

    override fun getViewModelClass(): Class<DownloadViewModel> {
        return DownloadViewModel::class.java
    }

    override fun getStateLayout(): StateLayout? {
        return binding.stateLayout
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_download
    }


    override fun finish() {
        super.finish()
        // Posts after every finish, including the back arrow and the missing-id exit in initData.
        NamedRegistry.getOrCreate<String>("Reload_Book", String::class.java).post("")

    }

    override fun onResume() {
        super.onResume()
        // The list and balances are fetched again on every resume, and the title and select-all
        // label return to their initial text.
        viewModel.getChapterList(novelId)
        binding.titleText?.text = getString(R.string.chapter_selected, "0")
        binding.selectAllText?.text = resources.getText(R.string.select_all)
    }

}
