package androidx.constraintlayout.core.state

import callbacks.DeleteCallback
import com.facebook.applinks.AppLinkData
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.splash.SplashActivity

/** Deferred app link handler and comment-deletion callback; [kind] selects the action performed on [target]. */
class AppLinkDeleteCallback(private val target: Any?, private val kind: Int) : AppLinkData.CompletionHandler, DeleteCallback {
    /**
     * A deleted book comment reloads the list it was shown in: 3 the comment list, whose own
     * score and text are cleared so the next review starts anew, 4 the book detail.
     */
    override fun onDeleteSuccess() {
        when (kind) {
            3 -> (target as NovelCommentActivity).let { it.novelScore = 0; it.commentContent = ""; it.loadComments() }
            4 -> (target as NovelDetailActivity).let { it.viewModel.loadNovelDetail(it.novelId) }
        }
    }

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        when (kind) {
            // First launch from an ad: the link's target is saved as the install channel, in
            // place of the install referrer that SplashCheckLambda would ask for.
            5 -> {
                val splash = target as SplashActivity
                val uri = appLinkData?.targetUri ?: return
                if (splash.adPending) {
                    splash.adPending = false
                    splash.viewModel.saveChannel(uri.toString(), "1", "0", 1)
                }
            }
        }
    }
}
