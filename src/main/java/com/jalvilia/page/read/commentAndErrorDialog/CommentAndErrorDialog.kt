/*
 * Shows a bottom sheet for one paragraph of a chapter, with a comment tab and possibly a vote tab
 * in a ViewPager that a MagicIndicator drives. onCreate checks the paragraph index, wires the
 * pager and indicator, styles for day or night, then starts an asynchronous fetch of tab info
 * whose callback holds this dialog. The dialog acts as its own lifecycle owner: show attaches
 * event observers to it, onCreate moves it to RESUMED, and dismiss moves it to DESTROYED before
 * removing the page fragments from the activity. Tab titles are rebuilt from commentNum, voteNum
 * and topTabInfo whenever the counts change.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.registry.NamedRegistry

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.BaseFragmentAdapter
import com.tencent.mmkv.MMKV
import commentdialog.CommentTabsAdapter
import app.read.commentdialog.CommentTabsCallback
import app.ui.indicator.IndicatorPageListener
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.netcall.ParagraphCommentTabCoroutine
import app.reader.ui.ReadEventObserver3
import app.reader.ui.ReadThemeStyles
import app.reader.ui.UiEventObserver

@SuppressLint("ViewConstructor")
class CommentAndErrorDialog @JvmOverloads constructor(
    var activity: FragmentActivity,
    var paragraphIndex: Int,
    var chapter: ChapterBean?,
    var showRewardedVote: Boolean = false
) : BottomPopupView(activity), View.OnClickListener {
    val DEFAULT_INT = 0
    /**
     * This same list instance is handed to CommentTabsAdapter, so updateTabTitles changes the
     * adapter's data in place. Reassigning the field would disconnect the adapter from it.
     */
    var tabTitles: MutableList<String> = ArrayList()
    var commentNum = 0
    var voteNum = 0
    var commentTabTitle: String = ""
    var voteTabTitle: String = ""
    var leftImage: ImageView? = null
    var rightImage: ImageView? = null

    var voteLayout: LinearLayout? = null
    lateinit var indicatorAdapter: CommentTabsAdapter
    lateinit var viewPager: ViewPager
    lateinit var magicIndicator: MagicIndicator
    var title: String = ""
    /**
     * updateTabTitles dereferences this with !!, so it must be set before any vote-count event
     * calls that method.
     */
    var topTabInfo: GetNovelParagraphCommentTopTabInfoResp? = null
    lateinit var paragraph: Paragraph

    /**
     * fragment 集合
     */
    var fragments: MutableList<Fragment> = ArrayList()
    var pagerAdapter: BaseFragmentAdapter? = null

    /**
     * This registry is returned as the dialog's lifecycle, so the states set in onCreate and
     * dismiss decide when observers owned by the dialog are active or removed.
     */
    val lifecycleRegistry = LifecycleRegistry(this)

    override fun onCreate() {
        // Observers added in show() with this owner count as active only once the state reaches at
        // least STARTED, so this line switches them on.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED

        // For example, index 5 in a list of 5 paragraphs fails the check. Returning here skips
        // every lateinit assignment below.
        if (paragraphIndex == -1 || chapter?.paragraphList == null || paragraphIndex >= chapter?.paragraphList?.size!!) {
            dismiss()
            return
        }

        // The guard above ensures the list exists and the index is in range. A null element would
        // still throw here.
        paragraph = chapter!!.paragraphList?.get(paragraphIndex)!!
        voteLayout = findViewById(R.id.ll_dialog_error_rewarded_vote_layout)
        magicIndicator = findViewById(R.id.magic_indicator)
        magicIndicator.canScrollHorizontally(1)
        viewPager = findViewById(R.id.vp_dialog)
        rightImage = findViewById(R.id.title_iv_right_image)
        leftImage = findViewById(R.id.title_iv_left_image)

        val fragmentManager = activity.supportFragmentManager


        pagerAdapter = BaseFragmentAdapter(fragments, fragmentManager)
        viewPager.adapter = pagerAdapter
        /**
         * 初始化顶部Tab Indicator
         */
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs evenly across the indicator width.
        commonNavigator.isAdjustMode = true
        indicatorAdapter = CommentTabsAdapter(
            context,
            tabTitles,
            viewPager,
            activity.resources.getColor(
                if (isDayStyle())
                    R.color.color333333 else R.color.colorD4D4D4
            ),
            activity.resources.getColor(
                if (isDayStyle())
                    R.color.color_019118 else R.color.color_03AB6D
            )
        )
        commonNavigator.adapter = indicatorAdapter
        magicIndicator.navigator = commonNavigator
        viewPager.addOnPageChangeListener(IndicatorPageListener(magicIndicator))

        leftImage!!.setOnClickListener(this)
        rightImage!!.setOnClickListener(this)

        if (chapter == null) {
            dismiss()
        }
        // The request runs asynchronously, so the tab titles and counts appear only when the
        // callback returns.
        getParagraphCommentTab(
            "${chapter?.novelId}", "${chapter?.chapterNo}",
            "${paragraph.paragraphId}"
        )


        if (!isDayStyle()) {
            rightImage!!.setImageResource(R.drawable.icon_error_rewarded_tip_night)
            leftImage!!.setImageResource(R.drawable.icon_vote_under_night)
            magicIndicator.setBackgroundColor(
                activity.resources.getColor(R.color.color_262626)
            )
            voteLayout!!.background =
                activity.resources.getDrawable(R.drawable.shape_top_round_dialog_bg_night)
        } else {
            rightImage!!.setImageResource(R.drawable.icon_error_rewarded_tip)
            leftImage!!.setImageResource(R.drawable.icon_vote_under)
            magicIndicator.setBackgroundColor(
                activity.resources.getColor(R.color.white)
            )
            voteLayout!!.background =
                activity.resources.getDrawable(R.drawable.shape_top_round_dialog_bg)

        }
    }

    /**
     * 日间模式，首次读取时从MMKV取出并缓存
     */
    fun isDayStyle(): Boolean {
        // The theme is read from MMKV once and then cached in ReadThemeStyles.dayStyleCache. A later
        // theme change must update that field, or this method keeps returning the old value. A
        // read failure falls back to day style.
        val cached = ReadThemeStyles.dayStyleCache
        if (cached != null) {
            return cached
        }
        var dayStyle = true
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            dayStyle = mmkv.decodeBool("day_style", true)
        } catch (e: Exception) {
        }
        ReadThemeStyles.dayStyleCache = dayStyle
        return dayStyle
    }

    fun getParagraphCommentTab(novelId: String, chapterNo: String, paragraphId: String) {

        // A new Main-dispatcher scope is created on each call, unrelated to lifecycleRegistry, so
        // the request keeps running even after dismiss.
        ParagraphCommentTabCoroutine(CommentTabsCallback(this), novelId, chapterNo, paragraphId).let { CoroutineScope(Dispatchers.Main).launch { it.execute() } }
    }

    override fun dismiss() {
        // DESTROYED is set first so observers owned by this dialog are removed before the popup
        // and its fragments are torn down.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.dismiss()
        try {
            // CollectionUtils.isEmpty is true for both null and empty collections.
            if (CollectionUtils.isEmpty(fragments)) {
                return
            }
            for (fragment in fragments) {
                // Each fragment is removed in its own transaction. A commit after the activity
                // saved its state throws, and the catch below only prints that error.
                activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun show(): BasePopupView? {
        // Returning here skips the observer registration below, so a refused show leaves nothing
        // attached.
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        // The three event keys update counters. Each event rebuilds the tab titles and
        // redraws the indicator. These observers are added on every show() call.
        NamedRegistry.getOrCreateAny<Int>("Error_Rewarded_List").observe(this, Observer<Int> {
            voteNum = it
            updateTabTitles()
            indicatorAdapter.notifyDataSetChanged()
        })
        // The comment tab posts an empty payload after each send and each delete: the count goes up
        // or down by one, and the reader's count for the paragraph with it.
        NamedRegistry.getOrCreateAny<Any>("Paragraph_Comment_Number").observe(this, UiEventObserver(this, 2))
        NamedRegistry.getOrCreateAny<Any>("Paragraph_Comment_Number_Reduce").observe(this, ReadEventObserver3(this, 1))

        // This is the same guard as the banned dialog: no popup on a finishing or destroyed
        // activity. The observers above are not registered in that case.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            super.show()
        } else {
            return null
        }
        return this
    }


    override fun onDestroy() {

    }

    /**
     * Overriding lifecycle lets the registry's states, rather than the base popup's own lifecycle,
     * govern observers added with this owner.
     */
    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_error_layout
    }

    /**
     * Height is capped at 97% of the app height, so 2000 px gives 1940 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.97f)
            .toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 1.0f).toInt()
    }

    /**
     * 更新Title
     */
    fun updateTabTitles() {
        // With commentNum 12 the comment title is the comment string followed by "(12)".
        commentTabTitle = "${activity.getString(R.string.comment)}(" + commentNum + ")"
        voteTabTitle = "${activity.getString(R.string.vote)}(" + voteNum + ")"
        tabTitles.clear()
        tabTitles.add(commentTabTitle);
        // The vote tab depends on the server's vote count in topTabInfo, not on the live voteNum
        // field. A voteNum of 3 with a server count of 0 still shows one tab.
        if (topTabInfo!!.voteInfo.voteNum > 0) {
            tabTitles.add(voteTabTitle);
        }
    }

    override fun onClick(v: View?) {
        // Only the two title images register this listener in onCreate. The right image opens the
        // help page and leaves the dialog open.
        when (v!!.id) {
            R.id.title_iv_left_image -> {
                dismiss()
            }
            R.id.title_iv_right_image -> {
                H5Activity.startWithUrl(activity, PageMenuUtils.getMenuLinkUrl("app_h5_error_Instructions_page"))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
