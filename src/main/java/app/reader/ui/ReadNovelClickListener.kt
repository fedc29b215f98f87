/*
 * On tap, if the activity wants the bookshelf prompt, it shows the add-to-collection dialog for
 * the current novel and stays open. Otherwise it finishes. Before finishing, it starts
 * HomeActivity and clears the flag when SplashActivity.chapterLoaded is set or
 * HomeActivity.firstResume is false.
 */
package app.reader.ui

import android.view.View
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.splash.SplashActivity

class ReadNovelClickListener(val activity: ReadActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.shouldShowBookshelfGuide()) {
            activity.novelBean?.let { activity.showAddToCollectDialog(it.novelId) }
        } else {
            if (SplashActivity.Companion.chapterLoaded ||
                !HomeActivity.firstResume
            ) {
                SplashActivity.Companion.chapterLoaded = false
                HomeActivity.start(activity)
            }
            activity.finish()
        }
    }
}
