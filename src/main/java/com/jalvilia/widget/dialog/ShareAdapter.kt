/*
 * Binds share targets, each a GetNovelShareUrlResp.Origin, into item_share rows: convert writes
 * the origin code as the row text and maps that code to an icon in iv_type. For seven codes the
 * icon has a light and a dark drawable, picked from a day-style flag held in
 * ReadThemeStyles.dayStyleCache, which is filled from MMKV whenever it is still null; the other
 * codes have a single drawable.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.tencent.mmkv.MMKV
import app.reader.ui.ReadThemeStyles

class ShareAdapter(list: MutableList<GetNovelShareUrlResp.Origin>?, articleId:String, var activity: Activity) : BaseQuickAdapter<GetNovelShareUrlResp.Origin, BaseViewHolder>(
    R.layout.item_share,list) {
    /**
     * Called for each row on bind; a recycled holder gets a new icon only when its code matches a
     * branch below, otherwise iv_type keeps the image it already had.
     */
    override fun convert(helper: BaseViewHolder, item:GetNovelShareUrlResp.Origin) {
        helper.setText(R.id.tv_type,""+item.originCode)
        // Day style is read from MMKV once and cached; only looked up for themed icons
        val isLightTheme by lazy {
            // A non-null cached value wins, so MMKV is read only while the cache is null, and the
            // cache is shared by every adapter instance.
            ReadThemeStyles.dayStyleCache ?: run {
                var dayStyle = true
                try {
                    // A missing key yields true; an exception during the lookup also leaves
                    // dayStyle true, and that true is cached like a real value.
                    val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                    dayStyle = mmkv.decodeBool("day_style", true)
                } catch (e: Exception) {
                }
                ReadThemeStyles.dayStyleCache = dayStyle
                dayStyle
            }
        }
        // For themed codes the plain drawable is used when the day style is on or the host is
        // NovelDetailActivity; only a dark style outside that activity selects the "2" variant.
        // Example: day_style false in another Activity gives telegram_share2, while the same
        // setting in NovelDetailActivity gives telegram_share. Codes with a single drawable never
        // evaluate isLightTheme.
        when(item.originCode){
            "System"-> if (isLightTheme || activity is NovelDetailActivity){
                helper.setImageResource(R.id.iv_type,R.drawable.system_share)
            }else{
                helper.setImageResource(R.id.iv_type,R.drawable.system_share2)
            }
            "Telegram"-> if (isLightTheme || activity is NovelDetailActivity){
                helper.setImageResource(R.id.iv_type,R.drawable.telegram_share)
            }else{
                helper.setImageResource(R.id.iv_type,R.drawable.telegram_share2)
            }
            "WechatMoments"-> helper.setImageResource(R.id.iv_type,R.drawable.icon_wechatmoments)
            "Copy"-> if (isLightTheme || activity is NovelDetailActivity){
                helper.setImageResource(R.id.iv_type,R.drawable.copy_share)
            }else{
                helper.setImageResource(R.id.iv_type,R.drawable.copy_share2)
            }
            "Line"-> if (isLightTheme || activity is NovelDetailActivity){
                helper.setImageResource(R.id.iv_type,R.drawable.line_share)
            }else{
                helper.setImageResource(R.id.iv_type,R.drawable.line_share2)
            }
            "Facebook"-> if (isLightTheme || activity is NovelDetailActivity){
                helper.setImageResource(R.id.iv_type,R.drawable.facebook_share)
            }else{
                helper.setImageResource(R.id.iv_type,R.drawable.facebook_share2)
            }
            "Messenger"-> helper.setImageResource(R.id.iv_type,R.drawable.messenger_share)
            "Twitter"-> if (isLightTheme || activity is NovelDetailActivity){
                helper.setImageResource(R.id.iv_type,R.drawable.twitter_share)
            }else{
                helper.setImageResource(R.id.iv_type,R.drawable.twitter_share2)
            }
            "Whatsapp"-> if (isLightTheme || activity is NovelDetailActivity){
                helper.setImageResource(R.id.iv_type,R.drawable.whatsapp_share)
            }else{
                helper.setImageResource(R.id.iv_type,R.drawable.whatsapp_share2)
            }
            "Wechat"-> helper.setImageResource(R.id.iv_type,R.drawable.wechat_share)
            "Zalo"-> helper.setImageResource(R.id.iv_type,R.drawable.zalo_share)
            "Email"-> helper.setImageResource(R.id.iv_type,R.drawable.email_share)
            //文章的推荐和收藏状态
            "articleReport"-> helper.setImageResource(R.id.iv_type,R.drawable.icon_article_report)
            "articlereisrecommendyes"-> helper.setImageResource(R.id.iv_type,R.drawable.icon_info_recommend_yes)
            "articlereisrecommendno"-> helper.setImageResource(R.id.iv_type,R.drawable.icon_info_recommend_no)
            "articleCollectyes"-> helper.setImageResource(R.id.iv_type,R.drawable.icon_article_collect_yes)
            "articleCollectno"-> helper.setImageResource(R.id.iv_type,R.drawable.icon_article_collect_no)
        }
    }

}
