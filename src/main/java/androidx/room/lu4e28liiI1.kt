package androidx.room

import android.animation.Animator
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import callbacks.DeleteCallback
import com.applovin.impl.gc
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.tl
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment
import com.jalvilia.page.myComment.fragment.book.MyBookCommentVM
import com.jalvilia.page.offer.OfferActivity
import com.belsavan.ad.offerWall.IOfferWallCallBack
import messaging.LimitedTaskBinder
import messaging.QueuedOperation
import app.offer.work.OfferItemRunnable2

/**
 * Which interface works depends on the target: each method casts it to its own type and fails on
 * any other.
 */
class lu4e28liiI1(target: Any?, type: Int) : Function<Any?, Any?>, gc.a<Any?>, AnimatableView.Listener, SuccessContinuation<Any?, Void>, DeleteCallback, IOfferWallCallBack {

    @JvmField
    val I11li1: Int = type

    @JvmField
    val 丨lL: Any? = target

    override fun onDeleteSuccess() {
        val fragment = 丨lL as MyBookCommentFragment
        val defaultIndex = MyBookCommentFragment.DEFAULT_INDEX
        (fragment.getViewModel() as MyBookCommentVM).loadComments()
    }

    override fun onStateChange(state: Int) {
        val activity = 丨lL as OfferActivity
        val defaultAdType = OfferActivity.DEFAULT_AD_TYPE
        // runOnUiThread runs the runnable at once when already on the UI thread, otherwise posts
        // it there.
        activity.runOnUiThread(OfferItemRunnable2(activity, state))
    }

    override fun then(obj: Any?): Task<Void> {
        val topic = 丨lL as String
        val binder = obj as LimitedTaskBinder
        val store = FirebaseMessaging.lIi丨I
        // The operation is queued before process() runs, and its task is what this continuation
        // returns.
        val task = binder.addOperation(QueuedOperation("U", topic))
        binder.process()
        return task
    }

    override fun a(obj: Any?) {
        r0.LlIl丨(丨lL as s0.a, obj as s0)
    }

    override fun apply(obj: Any?): Any? {
        // Type 0 expects a RoomDatabase target; every other type value takes the b branch.
        return when (I11li1) {
            0 -> RoomDatabase.ILil(丨lL as RoomDatabase, obj as SupportSQLiteDatabase)
            else -> b.lIi丨I(丨lL as b, obj as tl)
        }
    }

    override fun onAnimationEnd() {
        (丨lL as Animator).start()
    }
}
