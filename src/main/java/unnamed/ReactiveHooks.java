/*
 * Default RxJava hooks that each return their argument unchanged, so a subclass overrides only the
 * stage it wants to intercept, such as subscription, operator lifting, scheduling or errors.
 */
package unnamed;

import rx.Observable;
import rx.Single;
import rx.Subscription;

public abstract class ReactiveHooks {
	@Deprecated
	public <T> Observable.OnSubscribe<T> hookSubscribe(Single<? extends T> observableField,	Observable.OnSubscribe<T> subscriber) {
		return subscriber;
	}

	
	@Deprecated
	public <T, R> Observable.Operator<? extends R, ? super T> hookOperator(
													Observable.Operator<? extends R, ? super T> operator) {
		return operator;
	}

	@Deprecated
	public <T> Single.OnSubscribe<T> hookSingleSubscribe(Single.OnSubscribe<T> subscriber) {
		return subscriber;
	}

	@Deprecated
	public <T> Subscription hookScheduler(Subscription scheduler) {
		return scheduler;
	}

	@Deprecated
	public <T> Throwable hookError(Throwable throwable) {
		return throwable;
	}

}
