/*
 * Shows the book-comment dialog when the rating bar changes, but only for a logged-in user. The
 * activity and response are stored as Any and cast on every change, so anything other than a
 * NovelDetailActivity and a GetNovelDetailInfoResp throws ClassCastException there.
 */
package app.detail.rating

import app.bookdetail.StarRefresher
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.CommentBookDialog
import com.xl.ratingbar.MyRatingBar
import popup.view.PopupInfo

class RatingCommentListener(
    val activity: Any,
    val resp: Any
) : MyRatingBar.OnRatingChangeListener {
    override fun onRatingChange(ratingBar: MyRatingBar?, rating: Float) {
        with(activity as NovelDetailActivity) {
            val data = resp as GetNovelDetailInfoResp
            if (LoginUtils.isLoggedIn(this)) {
                // The float rating is truncated, so 3.5 stars are passed as 3.
                val dialog = CommentBookDialog(this, rating.toInt(), data.commendContent, "${data.novelInfo.novelId}", novelScore, StarRefresher(this))
                val popupConfig = PopupInfo()
                popupConfig.popupView = dialog
                dialog.popupInfo = popupConfig
                dialog.show()
            }
        }
    }
}
