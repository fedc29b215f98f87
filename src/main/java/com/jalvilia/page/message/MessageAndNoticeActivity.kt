package com.jalvilia.page.message

import app.registry.NamedRegistry

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.author.follow.ActionClickListener
import app.author.follow.DispatchClickListener
import com.example.mvvm.base.BaseActivity
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.lite.R
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.response.MessageDotRedResp
import com.jalvilia.storyon.databinding.ActivityMessageNoticeLayoutBinding

import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.message.click.MessageTabClickListener
import app.netcall.MessageDotRedFetcher
import app.netcall.ResultCallback
import tabindicator.TabDotIndicator
import github.xuqk.kdtablayout.KDTabAdapter
import app.ui.tab.DensityUtils
import tabtitle.GradientTextView
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.KDTab
import java.util.ArrayList

/**
 * The jumpType extra picks the opening tab: 0 opens the notice page, 1 opens the message page.
 */
class MessageAndNoticeActivity : BaseActivity<ActivityMessageNoticeLayoutBinding>() {

    companion object {
        /**
         * The default of 0 opens the notice tab. An intent built elsewhere without the extra falls
         * back to 1 in initData instead.
         */
        fun start(context: Context, jumpType: Int = 0) {
            val starter = Intent(context, MessageAndNoticeActivity::class.java)
                .putExtra("JUMPTYPE", jumpType)
            context.startActivity(starter)
        }
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_message_notice_layout
    }

    override fun initData() {

        // Values other than 0 and 1 leave the pager page and the right title untouched. This
        // relies on the pager adapter already being set, because ViewPager2 ignores a current item
        // while it has no items.
        when (intent.getIntExtra("JUMPTYPE", 1)) {
            0 -> {
                binding.viewPager.currentItem = 0
                binding.tvTitleRight.visibility = View.GONE
            }
            1 -> {
                binding.viewPager.currentItem = 1
                binding.tvTitleRight.visibility = View.VISIBLE
            }
        }

        val req =  MessageDotRedReq()
        // Badge state comes from the server once per initData. A null result changes no badge.
        CoroutineScope(Dispatchers.IO).launch { MessageDotRedFetcher(object :
            ResultCallback {
            override fun onResult(t: Any?) {
                t?.let { resp ->
                    if ((resp as MessageDotRedResp).messageDotRed == 1) {
                        binding.tabLayout.getTab(1)?.setBadge(
                            binding.tabLayout.getTab(1)?.let {
                                TabDotIndicator(it).apply {
                                    state = 1
                                    dotSize = DensityUtils.dp2px(tab.context, 6f)
                                    offsetX = DensityUtils.dp2px(tab.context, 20f)
                                    centerY = DensityUtils.dp2px(tab.context, 12f)
                                }
                            }
                        )
                        binding.tabLayout.getTab(1)?.badge?.show()
                    } else {
                        binding.tabLayout.getTab(1)?.badge?.hide()
                    }
                    if (resp.noticeDotRed == 1) {
                        binding.tabLayout.getTab(0)?.setBadge(
                            binding.tabLayout.getTab(0)?.let {
                                TabDotIndicator(it).apply {
                                    state = 0
                                    dotSize = DensityUtils.dp2px(tab.context, 6f)
                                    offsetX = DensityUtils.dp2px(tab.context, 20f)
                                    centerY = DensityUtils.dp2px(tab.context, 12f)
                                }
                            }
                        )
                        binding.tabLayout.getTab(0)?.badge?.show()
                    } else {
                        binding.tabLayout.getTab(0)?.badge?.hide()
                    }
                }
            }
        }, req).fetch() }
    }


    override fun initView() {
        // Titles and fragments share indices, so both lists must keep the same order and length.
        // getCount reads texts.size and assumes every title has a page.
        val texts = arrayOf(
            resources.getString(R.string.notice),
            resources.getString(R.string.message)
        )
        val list: MutableList<Fragment> = ArrayList()
        list.add(NoticeFragment())
        list.add(MessageFragment())

        binding.viewPager.adapter = VP2Adapter(this, list)

        binding.tabLayout.setViewPager2(binding.viewPager)


        binding.tabLayout.tabMode = 2
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            //标签项数量
            override fun getTabCount(): Int {
                return texts.size
            }

            //标签项
            override fun createTab(position: Int): KDTab? {
                val  mView = GradientTextView(this@MessageAndNoticeActivity, texts[position])
                mView.setHorizontalPadding(16f)
                mView.setSelectedTextColor(Color.parseColor("#00c47d"))
                mView.setNormalTextColor(Color.parseColor("#777777"))
                mView.setOnClickListener (MessageTabClickListener(this@MessageAndNoticeActivity,position,mView))

                return mView
            }

            //选中指示器
            override fun createIndicator(): KDTabIndicator? {
                val indicatorParams =
                    KDRecIndicator(binding.tabLayout)
                indicatorParams.setIndicatorHeight(3f)
                // This is the color int 0xFF00C47D, the opaque form of the selected text color
                // #00c47d.
                indicatorParams.color = -16726915
                indicatorParams.mode = 1

                //设置追逐指示器的宽度
                indicatorParams.setIndicatorWidth(32f)
                //设置这些属性可以观察指示器的动画效果
                indicatorParams.setStartInterpolator(AccelerateInterpolator())

                indicatorParams.setEndInterpolator(DecelerateInterpolator(2f))
                indicatorParams.setCornerRadius(5f)
                return indicatorParams
            }
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Opening a tab clears its dot, even if the server still reported it.
                binding.tabLayout.getTab(position)?.badge?.hide()
                // The right title button only shows on the message page.
                if (position == 0){
                    binding.tvTitleRight.visibility = View.GONE
                }else{
                    binding.tvTitleRight.visibility = View.VISIBLE
                    // This is posted every time the message page is selected, not only the first
                    // time.
                    NamedRegistry.getOrCreate("Refresh_Message", String::class.java).post("")
                }
            }
        })
        binding.ivTitleLeft.setImageResource(R.drawable.back)
        binding.ivTitleLeft.visibility = View.VISIBLE
        binding.tvTitleRight.visibility = View.VISIBLE
        binding.tvTitleRight.setText(com.tapjoy.sdk.R.string.empty)
        binding.tvTitleRight.setTextColor(resources.getColor(R.color.tv_e9445b))

        binding.ivTitleLeft.setOnClickListener(DispatchClickListener(this,6))
        binding.tvTitleRight.setOnClickListener(ActionClickListener(this,2))
    }

    override fun onDestroy() {
        // Posted before super.onDestroy, so listeners hear it while this activity is still being
        // torn down.
        NamedRegistry.getOrCreate("Refresh_Pay", String::class.java).post("")
        super.onDestroy()
    }

}
