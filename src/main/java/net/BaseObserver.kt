package net

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An Rx Observer whose callbacks other than onNext do nothing unless overridden. */
abstract class BaseObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
