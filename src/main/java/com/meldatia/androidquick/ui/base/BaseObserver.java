/*
 * RxJava 2 observer. It forwards each item to onSuccess, and each error to the
 * onError(ApiException) overload after ExeceptionEngine converts it.
 */
package com.meldatia.androidquick.ui.base;

import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.network.retrofit.exeception.ExeceptionEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each result to onSuccess and turns every failure into an ApiException through
 * ExeceptionEngine. Business codes are left to the caller.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Keeps no Disposable, so nothing can cancel the stream through this observer.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The argument is an ApiException, so this calls the abstract overload and not this method
        // again.
        onError(ExeceptionEngine.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
