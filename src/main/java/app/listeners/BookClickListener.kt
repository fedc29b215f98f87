/*
 * Sends a click to one of three navigations, chosen by mode. It can open a novel's detail page
 * from a flipped word card. It can open the reader with that novel's cached chapters. It can open
 * an author's page from a comment list response. Target and payload are untyped and cast inside
 * each branch, so a pairing that does not match the mode throws ClassCastException at click time.
 * The companion's start helper writes a log line before its null check, so every call is logged.
 */
package app.listeners

import app.utils.Utils
import app.storage2.ChapterCache
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.util.SharedDataMap
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadActivity
import com.safedk.android.utils.Logger

import android.content.Context
import android.content.Intent
import android.view.View

/**
 * Mode picks the branch and fixes the types of target and payload: 0 is WordCard with Context, 1
 * is NovelBean with DraraTorFragment, any other value is NovelCommentActivity with
 * NovelCommentListWithMeResp.
 */
class BookClickListener(@JvmField val target: Any, @JvmField val payload: Any, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Only a card showing its back with item type 1 opens the detail page, keyed by
                // its item id as a string. Any other card does nothing.
                val ctx = payload as Context
                (target as WordCard).takeIf { card ->
                    card.mIsShowBack && card.itemType == 1
                }?.also { card ->
                    NovelDetailActivity.launch(ctx, card.itemId.toString())
                }
            }
            1 -> {
                val novel = target as NovelBean
                val fragment = payload as DraraTorFragment
                // The click is dropped when Utils.isRapidCallOfType reports a rapid call for this
                // view id. It also does nothing when the novel has no cached chapters.
                if (!Utils.isRapidCallOfType(view.id)) {
                    ChapterCache.getInstance().getChapters(novel.novelId).also { chapters ->
                        if (!CollectionUtils.isEmpty(chapters)) {
                            // The reader picks the chapter list up from the shared map
                            (SharedDataMap.getInstance().delegate as MutableMap<Any?, Any?>)["chapterBeans"] = chapters
                            // A fragment with no context skips the launch, though the chapters
                            // have already been stored in the shared map by then.
                            fragment.context?.let { ctx ->
                                ReadActivity.launch(ctx, novel)
                            }
                        }
                    }
                }
            }
            else -> {
                (target as NovelCommentActivity).also { activity ->
                    val resp = payload as NovelCommentListWithMeResp
                    val authorId = resp.authonId.toString()
                    AuthorActivity::class.java.let { authorClass ->
                        Intent(activity, authorClass).let { intent ->
                            intent.putExtra("authorId", authorId)
                            safeStartActivity(activity, intent)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** Logs the call and starts the activity unless the intent is null. */
        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
