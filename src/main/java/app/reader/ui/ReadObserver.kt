package app.reader.ui

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer of the reader's chapter loads: subclasses take onNext, and may take onError; the
 * subscription and completion are not needed.
 */
abstract class ReadObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
