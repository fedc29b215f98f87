/*
 * Lists a novel's chapters and opens the reader at the tapped one. The chapter list arrives
 * through SharedDataMap under "chapterBeans" and is removed when it is read. A click puts it back
 * before ReadActivity is launched. selectedPosition marks the highlighted row: it starts at the
 * intent's history chapter, or at row 0. The row binder combines it with ChapterCache and the
 * chapter's VIP and unlock flags to pick the text size, the colour and the lock icon. Any
 * exception during setup closes the screen.
 */
package com.jalvilia.page.novelDetail

import app.registry.NamedRegistry

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.mvvm.base.BaseActivity
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.ActivityChapterBinding
import com.jalvilia.util.SharedDataMap

import app.recyclerview.getBindingAdapter
import app.recyclerview.setHoverLinearLayout
import com.drake.brv.utils.setup
import app.storage2.ChapterCache

class ChapterActivity: BaseActivity<ActivityChapterBinding>() {
    /**
     * This same list instance is the adapter's models, so clicks index into exactly what is shown.
     */
    var chapters: MutableList<ChapterBean> = mutableListOf()

    var novelBean: NovelBean? = null
    /**
     * -1 highlights no row until initView picks a position.
     */
    var selectedPosition: Int = -1
    /**
     * Defaults to 0 when the extra is absent, and then matches only a chapter whose id is 0.
     */
    var historyChapterId: Long = 0

    override fun initData() {
    }

    override fun getLayoutRes2() = R.layout.activity_chapter

    override fun initView() {
        try {
            historyChapterId = intent.getLongExtra("HistoryChapter", 0)
            // A missing NOVELBEAN extra makes this cast throw, and the catch below turns that into
            // finish().
            novelBean = intent.getSerializableExtra("NOVELBEAN") as NovelBean

            val cache = SharedDataMap.getInstance()
            // Removing the entry means the handed-over list is read once. A second read finds
            // nothing, and the screen stays empty.
            val chapterss = ((cache.delegate as MutableMap<Any?, Any?>).remove("chapterBeans") as List<ChapterBean>?)
            if (!chapterss.isNullOrEmpty()) {
                chapters.addAll(chapterss)
            }

            binding.rcv.apply {
                setHoverLinearLayout()
                setup {
                    addType<ChapterBean> { R.layout.item_chaper_list }

                    onBind {
                        val model = getModel<ChapterBean>()
                        val tvChaptername: TextView = findView(R.id.tv_chaptername)
                        val ivLock: ImageView = findView(R.id.iv_lock)
                        tvChaptername.text = model.chapterTitle
                        // The selected row uses the dp_19 size and every other row uses dp_15.
                        if (selectedPosition == modelPosition) {
                            tvChaptername.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                this@ChapterActivity.resources.getDimensionPixelOffset(R.dimen.dp_19).toFloat()
                            )
                        } else {
                            tvChaptername.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                this@ChapterActivity.resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat()
                            )
                        }

                        // A VIP row always shows the icon. A cached chapter gets the check icon
                        // and normal colour, an unlocked one gets the unlock icon, and otherwise
                        // the lock icon stays with grey text unless the row is selected.
                        if (model.vip == 1) {
                            tvChaptername.setTextColor(
                                if (selectedPosition == modelPosition) ContextCompat.getColor(this@ChapterActivity, R.color.color_019118) else ContextCompat.getColor(
                                    this@ChapterActivity, R.color.color_gray_999999
                                )
                            )
                            ivLock.visibility = View.VISIBLE
                            ChapterCache.getInstance()
                                .getReadableChapter(model.novelChapterId)?.let {
                                    ivLock.setBackgroundResource(com.belsavan.easyad.R.drawable.checkbox_ok)
                                    tvChaptername.setTextColor(
                                        if (selectedPosition == modelPosition) ContextCompat.getColor(this@ChapterActivity, R.color.color_019118) else ContextCompat.getColor(this@ChapterActivity, R.color.textColor)
                                    )
                                }
                                ?: run {
                                    if (model.isUnLock == 1) {
                                        ivLock.setBackgroundResource(R.drawable.icon_unlock)
                                        tvChaptername.setTextColor(
                                            if (selectedPosition == modelPosition) ContextCompat.getColor(this@ChapterActivity, R.color.color_019118) else ContextCompat.getColor(
                                                this@ChapterActivity, R.color.textColor
                                            )
                                        )
                                    } else {
                                        ivLock.setBackgroundResource(R.drawable.icon_lock)
                                    }
                                }
                        } else {
                            // A non-VIP row shows the icon only when the chapter is cached.
                            if (selectedPosition == modelPosition) {
                                tvChaptername.setTextColor(this@ChapterActivity.resources.getColor(R.color.color_019118))
                            } else {
                                tvChaptername.setTextColor(this@ChapterActivity.resources.getColor(R.color.textColor))
                            }
                            ChapterCache.getInstance().getReadableChapter(model.novelChapterId)
                                ?.let {
                                    ivLock.setBackgroundResource(com.belsavan.easyad.R.drawable.checkbox_ok)
                                    ivLock.visibility = View.VISIBLE
                                }
                                ?: run {
                                    ivLock.visibility = View.GONE
                                }
                        }

                    }
                    onClick(R.id.rl_root) {
                        // Guards against a position outside the chapter list.
                        if (chapters.size > modelPosition) {
                            selectedPosition = modelPosition
                            // A full refresh rebinds both the previously selected row and the
                            // newly selected one.
                            adapter.notifyDataSetChanged()

                            val chapterss = chapters
                            (SharedDataMap.getInstance().delegate as MutableMap<Any?, Any?>).put("chapterBeans", chapterss)

                            val chapterBean = chapters[modelPosition]
                            // The history fields are written onto novelBean, which is the object
                            // handed to ReadActivity.
                            novelBean!!.setHistoryChapterId(chapterBean.novelChapterId)
                            novelBean!!.histtoryChapterNum = chapterBean.chapterNo
                            // Posts the novel id on the "Remove_Read_Activity" channel before a
                            // new reader is launched.
                            NamedRegistry.getOrCreate("Remove_Read_Activity", Long::class.javaObjectType).post(novelBean!!.novelId)
                            ReadActivity.launch(this@ChapterActivity, novelBean)
                        }

                    }
                }.models = chapters
            }
            binding.llBack.setOnClickListener { finish() }
            binding.tvBookName.text = novelBean?.name

            // 定位到历史章节
            val historyChapter = chapters.firstOrNull { it.novelChapterId == historyChapterId }
            // Example: if historyChapterId matches the chapter at index 12, row 12 is highlighted
            // and scrolled to.
            historyChapter?.let {
                selectedPosition = chapters.indexOf(it)
                binding.rcv.getBindingAdapter().notifyDataSetChanged()
                binding.rcv.layoutManager?.scrollToPosition(selectedPosition)
            } ?: run {
                // With no chapters, initView returns and selectedPosition stays -1.
                if (chapters.isEmpty())
                    return
                selectedPosition = 0
                binding.rcv.getBindingAdapter().notifyDataSetChanged()
                binding.rcv.layoutManager?.scrollToPosition(selectedPosition)
            }
        } catch (e: Exception) {
            finish()
        }
    }
    companion object {

        const val DEFAULT_POSITION = 0

    }

    override fun onRestart() {
        super.onRestart()
        // Rebinding every row re-reads ChapterCache and the unlock flags when the screen comes
        // back.
        binding.rcv?.adapter?.notifyDataSetChanged()
    }
}
