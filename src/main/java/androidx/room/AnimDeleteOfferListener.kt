package androidx.room

import android.animation.Animator
import callbacks.DeleteCallback
import com.google.android.material.animation.AnimatableView
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment
import com.jalvilia.page.offer.OfferActivity
import com.belsavan.ad.offerWall.IOfferWallCallBack
import app.offer.work.OfferItemRunnable2

/**
 * Which interface works depends on the target: each method casts it to its own type and fails on
 * any other. The library cases (apply, a, then) are in AnimDeleteOfferListenerLibraryCases.
 */
class AnimDeleteOfferListener(target: Any?, type: Int) : AnimatableView.Listener, DeleteCallback, IOfferWallCallBack {

    @JvmField
    val type: Int = type

    @JvmField
    val target: Any? = target

    override fun onDeleteSuccess() {
        val fragment = target as MyBookCommentFragment
        val defaultIndex = MyBookCommentFragment.DEFAULT_INDEX
        fragment.getViewModel().loadComments()
    }

    override fun onStateChange(state: Int) {
        val activity = target as OfferActivity
        val defaultAdType = OfferActivity.DEFAULT_AD_TYPE
        // runOnUiThread runs the runnable at once when already on the UI thread, otherwise posts
        // it there.
        activity.runOnUiThread(OfferItemRunnable2(activity, state))
    }

    override fun onAnimationEnd() {
        (target as Animator).start()
    }
}
