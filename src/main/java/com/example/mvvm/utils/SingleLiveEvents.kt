/*
 * Publishes lists so that each value reaches at most one observer delivery, merging lists set
 * before any delivery happened. setValue appends the list to pendingValues, raises hasNewValue and
 * publishes all pending lists flattened into one. The wrapper added in observe forwards a value
 * only if it can swap hasNewValue from true to false, and then empties pendingValues. Example:
 * setValue([a]) then setValue([b, c]) with no active observer publish [a, b, c], which the next
 * active observer receives once.
 */
package com.example.mvvm.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 在MutableLiveData上面包装一层，起到传递数据与存储数据的作用
 * 解决liveData的粘性事件，通知observe一次收到最新的多个值
 */
class SingleLiveEvents<T> : MutableLiveData<Any>() {

    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        /**
         * Equality and hash come from the wrapped function, so two wrappers of the same function
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if(other !is Observer<*> || other !is FunctionAdapter){
                return false
            }
            return function == (other as?FunctionAdapter)?.functionDelegate
        }
    
        override fun hashCode(): Int {
            return function.hashCode()
        }
    
        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    
        override fun onChanged(t: T) {
            function(t)
        }
    }
    private val hasNewValue = AtomicBoolean(false)
    private val pendingValues = mutableListOf<List<T>>()
    
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
        super.observe(owner, FunctionObserver<Any> { data ->
            if (hasNewValue.compareAndSet(true, false)) {
                pendingValues.clear()
                observer.onChanged(data)
            }
        })

    }

    override fun setValue(value: Any?) {
        val newValue = value as List<T>?
        hasNewValue.set(true)
        // A null value adds nothing but still raises the flag, so observers get the current
        // flattened list, possibly empty, and never null.
        if (newValue != null) {
            pendingValues.add(newValue)
        }
        super.setValue(pendingValues.flatten())
    }

}
