/*
 * Adapts an RxJava Observer of BaseHttpResult into two callbacks. onNext sends a result whose
 * isStatus() is true to onSuccess, and any other result to onFailure with its getMsg(). onError
 * turns every throwable into an onFailure call with a network flag. Subclasses must still supply
 * onSubscribe.
 */
package com.vellavex.cloudreader.model.bean;

import android.accounts.NetworkErrorException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import unnamed.ExceptionHandler;
import io.reactivex.Observer;

public abstract class BaseObserver<T> implements Observer<BaseHttpResult<T>> {
    @Override
    public void onError(Throwable e) {
        // Matched by instanceof, so subclasses of these five types also count as network errors
        // and set the flag to true.
        if (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException) {
            onFailure(ExceptionHandler.handleException(e).getMessage(), true);
        } else {
            onFailure(ExceptionHandler.handleException(e).getMessage(), false);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseHttpResult<T> result) {
        if (result.isStatus()) {
            onSuccess(result);
        } else {
            onFailure(result.getMsg(),false);
        }
    }

    public abstract void onSuccess(BaseHttpResult<T> result);

    public abstract void onFailure(String msg, boolean isNetWorkError);

}
