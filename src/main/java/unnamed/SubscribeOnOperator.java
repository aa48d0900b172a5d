/*
 * Makes a source observable subscribe on a scheduler's worker. call creates the worker, ties it to
 * the subscriber, and schedules a SubscribeAction that performs the subscription there.
 */
package unnamed;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * 在指定的调度器上订阅源。
 */
public final class SubscribeOnOperator<T> implements Observable.OnSubscribe<T> {

	public final Observable<T> source;

	public final Scheduler scheduler;

	public SubscribeOnOperator(Observable<T> source, Scheduler scheduler) {
		this.scheduler = scheduler;
		this.source = source;
	}

	@Override
	public void call(final Subscriber<? super T> s) {
		// 获取一个对象可以在指定的调度器上执行一个动作和取消调度操作。
		Scheduler.Worker worker = scheduler.createWorker();
		s.add(worker);
		// schedule an action that will do the actual subscription
		worker.schedule(new SubscribeAction(this, s, worker));
	}
}
