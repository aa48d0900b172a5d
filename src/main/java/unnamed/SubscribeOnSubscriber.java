/*
 * Relays a source's events to the downstream subscriber held by its SubscribeAction, wrapping any
 * producer so requests run on the worker's thread. Completion or error always unsubscribes the
 * worker afterwards, even if the downstream call throws.
 */
package unnamed;

import rx.Producer;
import rx.Subscriber;

/**
 * subscribe the subscriber on the child thread worker that it was provided when called.
 */
public class SubscribeOnSubscriber extends Subscriber {

	public final SubscribeAction subscribeAction;
	public final Thread thread;

	public SubscribeOnSubscriber(SubscribeAction subscribeAction, Subscriber subscriber, Thread t) {
		super(subscriber);
		this.subscribeAction = subscribeAction;
		// ProducerWrapper compares this thread with the caller's to skip scheduling.
		this.thread = t;
	}

	@Override
	public void setProducer(Producer p) {

		subscribeAction.subscriber.setProducer(new ProducerWrapper(this, p));
	}

	@Override
	public void onCompleted() {
		try {

			subscribeAction.subscriber.onCompleted();
		} finally {
			subscribeAction.worker.unsubscribe();
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			subscribeAction.subscriber.onError(e);
		} finally {
			subscribeAction.worker.unsubscribe();
		}
	}

	@Override
	public void onNext(Object t) {
		subscribeAction.subscriber.onNext(t);
	}
}
