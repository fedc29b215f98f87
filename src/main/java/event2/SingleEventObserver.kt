/*
 * Passes a change to the wrapped observer only when it atomically flips the event's pending flag
 * from true to false, so each pending value is delivered once.
 */
package event2

import androidx.lifecycle.Observer
import com.example.mvvm.bus.SingleLiveEvent

class SingleEventObserver constructor(private val event: SingleLiveEvent<Any>,
                                      private val observer: Observer<Any?>) : Observer<Any?>{
    override fun onChanged(t: Any?) {
        if(event.pending.compareAndSet(true,false)){
            observer.onChanged(t)
        }
    }

}
