/*
 * Same error handling as BaseObserver, but for a bare T rather than a BaseHttpResult. onNext
 * passes every item straight to onSuccess with no status check, so failures come only from
 * onError.
 */
package com.vellavex.cloudreader.model.bean;

import android.accounts.NetworkErrorException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import unnamed.ExceptionHandler;
import io.reactivex.Observer;

public abstract class BaseRubbishObserver<T> implements Observer<T> {
    @Override
    public void onError(Throwable e) {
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
    public void onNext(T result) {
        // No status or message is inspected: whatever the item holds, it reaches onSuccess.
        onSuccess(result);
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(String msg, boolean isNetWorkError);

}
