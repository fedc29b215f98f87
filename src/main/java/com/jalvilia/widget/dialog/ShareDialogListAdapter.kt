/*
 * Shows share targets from a list of GetShareInfoResponse as grid cells, each with the target's
 * name and an icon chosen by its code, and acts on a tap. A click first logs an analytics event.
 * It then either hands the article id and code to ArticleShare.shareArticle or, for the report
 * entry, opens the report page in H5Activity using a link held by PageMenuUtils. Every item uses
 * one view type and one column span. A caller may assign messageDialogHolder so the dialog closes
 * once the report page has opened.
 */
package com.jalvilia.widget.dialog

import repository.PageMenuRepository
import app.common.LocaleHelper
import app.share.MessageDialogHolder
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.GetShareInfoResponse
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.ArticleShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareDialogListAdapter(
    var activity: Activity,
    var shareInfos: List<GetShareInfoResponse>,
    var articleId:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    /**
     * Optional: it is only touched behind an isInitialized check, so leaving it unassigned is
     * allowed and simply keeps the dialog open.
     */
    lateinit var messageDialogHolder: MessageDialogHolder

    override fun getItemCount(): Int {
        return shareInfos.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The lookup is installed only for a GridLayoutManager; other layout managers keep their
        // own sizing.
        if (layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(gridLayoutManager, this)
        }
    }


    inner class GridSpanSizeLookup internal constructor(
        gridLayoutManager: GridLayoutManager,
        adapter: RecyclerView.Adapter<*>
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Every position takes one span, so rows fill in order; with a span count of 4 and 6 items
         * the grid shows a row of 4 then a row of 2.
         */
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }

    class ViewHolder protected constructor(view: View) : RecyclerView.ViewHolder(view)

    //分享内容
    class ViewHolder1 internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder in init and reused on every rebind.
         */
        val nameText: TextView
        val icon: ImageView
        val itemLayout:LinearLayout
        init {
            nameText = view.findViewById(R.id.tv_share_dialog_item)
            icon = view.findViewById(R.id.iv_share_dialog_item)
            itemLayout = view.findViewById(R.id.ll_shareitem)
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType always returns 1, so this branch runs for every position.
        val itemViewType = getItemViewType(position)
        context = viewHolder.itemView.context
        when (itemViewType) {
            1 -> {
                val viewHolder1 = viewHolder as ViewHolder1
                viewHolder1.nameText.text = shareInfos[position].name
                // Only the plain drawables are used here. A code with no branch leaves the icon as
                // the recycled holder last showed it, while the name is still updated.
                when (shareInfos[position].code) {
                    "System" -> viewHolder1.icon.setImageResource(R.drawable.system_share)
                    "Wechat" -> viewHolder1.icon.setImageResource(R.drawable.wechat_share)
                    "WechatMoments" -> viewHolder1.icon.setImageResource(R.drawable.icon_wechatmoments)
                    "Copy" -> viewHolder1.icon.setImageResource(R.drawable.copy_share)
                    "Line" -> viewHolder1.icon.setImageResource(R.drawable.line_share)
                    "Facebook" -> viewHolder1.icon.setImageResource(R.drawable.facebook_share)
                    "Messenger" -> viewHolder1.icon.setImageResource(R.drawable.messenger_share)
                    "Twitter" -> viewHolder1.icon.setImageResource(R.drawable.twitter_share)
                    "Telegram" -> viewHolder1.icon.setImageResource(R.drawable.telegram_share)
                    "Whatsapp" -> viewHolder1.icon.setImageResource(R.drawable.whatsapp_share)
                    "Zalo" -> viewHolder1.icon.setImageResource(R.drawable.zalo_share)
                    "Email" -> viewHolder1.icon.setImageResource(R.drawable.email_share)

                    //文章的推荐和收藏状态
                    "articleReport" -> viewHolder1.icon.setImageResource(R.drawable.icon_article_report)
                    "articlereisrecommendyes" -> viewHolder1.icon.setImageResource(R.drawable.icon_info_recommend_yes)
                    "articlereisrecommendno" -> viewHolder1.icon.setImageResource(R.drawable.icon_info_recommend_no)
                    "articleCollectyes" -> viewHolder1.icon.setImageResource(R.drawable.icon_article_collect_yes)
                    "articleCollectno" -> viewHolder1.icon.setImageResource(R.drawable.icon_article_collect_no)
                }



                // The listener is replaced on each bind and reads shareInfos at the position
                // captured during that bind.
                viewHolder1.itemLayout.setOnClickListener {
                    try {
                        // A negative numeric articleId logs invite_share_<code>, and any other
                        // number logs article_share_<code>; for example, id -1 with Line gives
                        // invite_share_Line. A non-numeric id throws from toInt, the exception is
                        // swallowed and no event is logged, but the share below still runs.
                        if (articleId.toInt()<0){
                            App.firebaseAnalytics.logEvent("Action", App.buildActionBundle("invite_share_${shareInfos[position].code}"))
                        }else{
                            App.firebaseAnalytics.logEvent("Action", App.buildActionBundle("article_share_${shareInfos[position].code}"))
                        }
                    }catch (e:Exception){

                    }
                    // Each named share branch passes the code it matched, so it behaves like the
                    // else branch. Zalo, the recommend and collect codes and unknown codes all go
                    // through else with the code unchanged; only articleReport takes a different
                    // path.
                    when(shareInfos[position].code){
                        "System"-> ArticleShare.shareArticle(articleId,"System",activity,false)
                        "Telegram"-> ArticleShare.shareArticle(articleId,"Telegram",activity,false)
                        "WechatMoments"-> ArticleShare.shareArticle(articleId,"WechatMoments",activity,false)
                        "Copy"-> ArticleShare.shareArticle(articleId,"Copy",activity,false)
                        "Line"-> ArticleShare.shareArticle(articleId,"Line",activity,false)
                        "Facebook"-> ArticleShare.shareArticle(articleId,"Facebook",activity,false)
                        "Messenger"-> ArticleShare.shareArticle(articleId,"Messenger",activity,false)
                        "Twitter"-> ArticleShare.shareArticle(articleId,"Twitter",activity,false)
                        "Whatsapp"-> ArticleShare.shareArticle(articleId,"Whatsapp",activity,false)
                        "Wechat"-> ArticleShare.shareArticle(articleId,"Wechat",activity,false)
                        "Email"-> ArticleShare.shareArticle(articleId,"Email",activity,false)
                        "articleReport"->{//文章报告
                            val reportUrl = PageMenuUtils.getMenuLinkUrl("app_h5_article_report_page")
                            // The menu load is only started, never awaited. This click then opens
                            // nothing, and the loaded link can serve a later click.
                            if (reportUrl==null||reportUrl.isEmpty()){
                                // Report page link not stored yet: load the wap page menu in the background
                                val menuRequest = GetWapPageMenu("2")
                                // The scope is created per click on the IO dispatcher and is not
                                // tied to the activity, so the load can outlive the dialog.
                                CoroutineScope(Dispatchers.IO).launch {
                                    PageMenuRepository.loadWapPageMenu(menuRequest)
                                }
                                // Returns from the click lambda only; the dialog stays open.
                                return@setOnClickListener
                            }
                            // Parameters are appended straight onto the stored link with a
                            // trailing &, so the link must already end where a query pair can
                            // follow. For example, a link ending in ? with language en and article
                            // 42 gets ?lancode=en&aid=42&type=1&module=inside_article& added.
                            val url = "${reportUrl}lancode=${LocaleHelper.getLanguageCode()}&aid=${articleId}&type=1&module=inside_article&"
                            activity.startActivity(H5Activity.createIntent(activity, url))
                            // Dismissed only after the H5 page was started, and only when a holder
                            // was assigned.
                            if (::messageDialogHolder.isInitialized){
                                messageDialogHolder.dismiss()
                            }
                        }
                        else-> ArticleShare.shareArticle(articleId,shareInfos[position].code,activity,false)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        paramViewGroup: ViewGroup,
        paramInt: Int
    ): RecyclerView.ViewHolder {
        context = paramViewGroup.context
        // Every item inflates share_dialog_item whatever the view type; attachToRoot is false
        // because RecyclerView adds the view itself.
        return ViewHolder1(LayoutInflater.from(paramViewGroup.context).inflate(R.layout.share_dialog_item, paramViewGroup, false))
    }

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
    }


    /**
     * Must stay 1 to match the only branch in onBindViewHolder; any other value would leave the
     * row unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
