package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Result of a member action (favourite, comment): the reply, or the failure's message; the
 * Disposable lets the screen cancel the request.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(String message);

    void onSubscribe(Disposable d);
}
