/*
 * Binds share and article-action entries to grid cells, choosing the icon in iv_type from each
 * entry's originCode. With useDayStyle false, every code gets its first-set icon and no stored
 * setting is read. With useDayStyle true, seven codes (Copy, Line, Telegram, Facebook, Twitter,
 * Whatsapp, System) switch to a second icon set when the stored day style is off and the host is
 * not a NovelDetailActivity. That style is read from MMKV once and kept in
 * ReadThemeStyles.dayStyleCache, where every later bind finds it.
 */
package com.jalvilia.adapter

import android.app.Activity
import app.reader.ui.ReadThemeStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetTaskCardContentResp
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.tencent.mmkv.MMKV

/**
 * The activity is checked only to tell whether it is a NovelDetailActivity, which always gets the
 * first icon set. Because useDayStyle is a var, changing it affects only cells bound afterwards.
 */
class ShareWithoutNameAdapter(list: List<GetTaskCardContentResp.Origin>?, var activity: Activity, var useDayStyle: Boolean) :
    BaseQuickAdapter<GetTaskCardContentResp.Origin, BaseViewHolder>(R.layout.item_share, list as MutableList<GetTaskCardContentResp.Origin>?) {
    /**
     * Runs for each cell as it is bound or recycled. Every icon is set inside a when with no else,
     * so an originCode outside the listed strings, or null, sets no image, and iv_type keeps what
     * the view last showed.
     */
    override fun convert(holder: BaseViewHolder, originBean: GetTaskCardContentResp.Origin) {
        // The string template turns a null originCode into the text "null". The next line hides
        // the label, so the code is held in the view but never shown.
        holder.setText(R.id.tv_type, "${originBean.originCode}")
        holder.setGone(R.id.tv_type, true)

        // Example: useDayStyle true, stored day_style false, host not NovelDetailActivity, code
        // "Line" gives line_share2. The same entry with useDayStyle false gives line_share.
        if (useDayStyle) {
            // Matching is exact and case-sensitive, so "Wechat" and "WechatMoments" are separate
            // branches. Wechat, WechatMoments, Email, Zalo, Messenger and the article codes have
            // one icon each and never consult the stored style.
            when (originBean.originCode) {
                "Wechat" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.wechat_share)
                }
                "Copy" -> {
                    // cached day style, read once from MMKV (defaults to day)
                    val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                        // The first bind that reaches this lookup stores the result in
                        // ReadThemeStyles.dayStyleCache, and later binds in any branch reuse it without
                        // touching MMKV. If the read throws, day style is assumed, and that value
                        // is cached too, so the read is not retried.
                        val dayStyle = try {
                            // decodeBool returns the given default true when no "day_style" value
                            // is stored, so an unset preference counts as day style.
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeStyles.dayStyleCache = dayStyle
                        dayStyle
                    }
                    // Example: cache false and host some other activity gives copy_share2. Cache
                    // false with a NovelDetailActivity host gives copy_share. Cache true gives
                    // copy_share whatever the host.
                    if (!isDayStyle && activity !is NovelDetailActivity) {
                        holder.setImageResource(R.id.iv_type, R.drawable.copy_share2)
                    } else {
                        holder.setImageResource(R.id.iv_type, R.drawable.copy_share)
                    }
                }

                "WechatMoments" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments)
                }

                "Email" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.email_share)
                }

                "Line" -> {
                    // This repeats the lookup in the Copy branch. Whichever themed branch binds
                    // first fills the shared cache, so all themed icons in the list use the same
                    // style even though only one bind read MMKV.
                    val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                        val dayStyle = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeStyles.dayStyleCache = dayStyle
                        dayStyle
                    }
                    // line_share2 is used only when the cached style is not day and the host is
                    // not NovelDetailActivity.
                    if (!isDayStyle && activity !is NovelDetailActivity) {
                        holder.setImageResource(R.id.iv_type, R.drawable.line_share2)
                    } else {
                        holder.setImageResource(R.id.iv_type, R.drawable.line_share)
                    }
                }

                "Zalo" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.zalo_share)
                }

                "Telegram" -> {
                    // Once dayStyleCache is non-null, none of these blocks touch MMKV again, and
                    // this adapter never clears it. A later change to the stored day_style value
                    // therefore does not reach these icons while the cache stays set.
                    val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                        val dayStyle = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeStyles.dayStyleCache = dayStyle
                        dayStyle
                    }
                    if (!isDayStyle && activity !is NovelDetailActivity) {
                        holder.setImageResource(R.id.iv_type, R.drawable.telegram_share2)
                    } else {
                        holder.setImageResource(R.id.iv_type, R.drawable.telegram_share)
                    }
                }

                "articleCollectno" -> {
                    // The article entries carry their on/off state in the code itself (the no/yes
                    // suffix). Showing the other state means a different originCode on the entry
                    // and a rebind. These icons never depend on the theme.
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no)
                }

                "articleCollectyes" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes)
                }

                "articleReport" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_article_report)
                }

                "articlereisrecommendno" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no)
                }

                "articlereisrecommendyes" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes)
                }

                "Facebook" -> {
                    // Facebook follows the same night-and-not-NovelDetailActivity rule as the
                    // other themed codes.
                    val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                        val dayStyle = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeStyles.dayStyleCache = dayStyle
                        dayStyle
                    }
                    if (!isDayStyle && activity !is NovelDetailActivity) {
                        holder.setImageResource(R.id.iv_type, R.drawable.facebook_share2)
                    } else {
                        holder.setImageResource(R.id.iv_type, R.drawable.facebook_share)
                    }
                }

                "Messenger" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.messenger_share)
                }

                "Twitter" -> {
                    // Twitter reads from the same cache, so it always matches the other themed
                    // icons.
                    val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                        val dayStyle = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeStyles.dayStyleCache = dayStyle
                        dayStyle
                    }
                    if (!isDayStyle && activity !is NovelDetailActivity) {
                        holder.setImageResource(R.id.iv_type, R.drawable.twitter_share2)
                    } else {
                        holder.setImageResource(R.id.iv_type, R.drawable.twitter_share)
                    }
                }

                "Whatsapp" -> {
                    val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                        val dayStyle = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeStyles.dayStyleCache = dayStyle
                        dayStyle
                    }
                    if (!isDayStyle && activity !is NovelDetailActivity) {
                        holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2)
                    } else {
                        holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share)
                    }
                }

                "System" -> {
                    val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                        val dayStyle = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeStyles.dayStyleCache = dayStyle
                        dayStyle
                    }
                    if (!isDayStyle && activity !is NovelDetailActivity) {
                        holder.setImageResource(R.id.iv_type, R.drawable.system_share2)
                    } else {
                        holder.setImageResource(R.id.iv_type, R.drawable.system_share)
                    }
                }
            }
        } else {
            // Without day styling, each code maps to the same drawable the day branch uses when
            // the style is day or the host is NovelDetailActivity. The cache is neither read nor
            // filled here.
            when (originBean.originCode) {
                "System" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.system_share)
                }

                "Facebook" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.facebook_share)
                }
                "Telegram" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.telegram_share)
                }
                "Wechat" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.wechat_share)
                }

                "Twitter" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.twitter_share)
                }

                "Whatsapp" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share)
                }

                "WechatMoments" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments)
                }

                "Messenger" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.messenger_share)
                }

                "Line" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.line_share)
                }

                "Zalo" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.zalo_share)
                }

                "Email" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.email_share)
                }

                "Copy" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.copy_share)
                }

                "articleReport" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_article_report)
                }
                "articlereisrecommendyes" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes)
                }
                "articlereisrecommendno" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no)
                }
                "articleCollectyes" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes)
                }
                "articleCollectno" -> {
                    holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no)
                }
            }
        }
    }
}
