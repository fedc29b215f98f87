/*
 * A LiveData whose observers are each wrapped together with this event, sharing its pending flag.
 */
package com.example.mvvm.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import event2.SingleEventObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只分发一次的LiveData：每个新值只交给第一个收到它的观察者
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleEventObserver(this as SingleLiveEvent<Any>, observer as Observer<Any?>))
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue, because that call dispatches to active observers at once
        // and they must already see it set.
        pending.set(true)
        super.setValue(value)
    }
}
