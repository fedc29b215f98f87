/*
 * Reacts to pay events, and every observed value must be a RefreshPayEvent for the cast to work.
 * Status 1 turns ads off on this activity and in the static flag, and posts a banner event through
 * the registry. It also reloads the current chapter on an IO thread, and PageScrollObserver
 * handles the result on the main thread.
 */
package app.reader.ui

import androidx.lifecycle.Observer
import app.registry.NamedRegistry
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.PageScrollObserver
import com.belsavan.ad.event.BannerLoadAdEvent
import event.RefreshPayEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Observes pay events: after a successful purchase turns the ads off and reloads the current
 * chapter; shows a success or failure toast when the event asks for it.
 */
class RefreshPayObserver(private val owner: ReadActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val activity = owner
        val refreshPayEvent = t as RefreshPayEvent
        // Toast choice: status 1 with success shows purchase_success, and any other status with
        // success shows purchase_fail. A false success shows no toast in either case.
        if (refreshPayEvent.status == 1) {
            activity.adVisible = false
            ReadActivity.adEnabled = false
            NamedRegistry.getOrCreateAny<Any>("BannerLoadAdEvent").post(BannerLoadAdEvent())
            ChapterLayoutManager.getInstance().loadChapter(ReadActivity.currentChapterIndex, "true", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(PageScrollObserver(activity))
            if (refreshPayEvent.success) {
                ToastHelper.showShort(activity, R.string.purchase_success)
            }
        } else if (refreshPayEvent.success) {
            ToastHelper.showShort(activity, R.string.purchase_fail)
        }
    }
}
