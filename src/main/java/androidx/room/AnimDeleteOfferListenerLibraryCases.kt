package androidx.room

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import com.applovin.impl.gc
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.tl
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import messaging.LimitedTaskBinder
import messaging.QueuedOperation

/**
 * The library cases of [AnimDeleteOfferListener], moved out of it: Room's, AppLovin's and Firebase
 * Messaging's own lambdas, calling internals that the served Room, AppLovin 13.1.0 and Firebase
 * Messaging do not have, so this file is not compiled.
 */
class AnimDeleteOfferListenerLibraryCases(target: Any?, type: Int) : Function<Any?, Any?>, gc.a<Any?>, SuccessContinuation<Any?, Void> {

    @JvmField
    val type: Int = type

    @JvmField
    val target: Any? = target

    override fun then(obj: Any?): Task<Void> {
        val topic = target as String
        val binder = obj as LimitedTaskBinder
        val store = FirebaseMessaging.lIi丨I
        // The operation is queued before process() runs, and its task is what this continuation
        // returns.
        val task = binder.addOperation(QueuedOperation("U", topic))
        binder.process()
        return task
    }

    override fun a(obj: Any?) {
        r0.LlIl丨(target as s0.a, obj as s0)
    }

    override fun apply(obj: Any?): Any? {
        // Type 0 expects a RoomDatabase target; every other type value takes the b branch.
        return when (type) {
            0 -> RoomDatabase.ILil(target as RoomDatabase, obj as SupportSQLiteDatabase)
            else -> b.lIi丨I(target as b, obj as tl)
        }
    }
}
