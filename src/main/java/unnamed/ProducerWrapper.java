package unnamed;

import rx.Producer;

/**
 * <p>
 * makes sure {@code request} reaches the wrapped producer on the worker's thread.
 * </p>
 */
public class ProducerWrapper implements Producer {

	public final Producer producer;

	public final SubscribeOnSubscriber subscribeOnSubscriber;


	public ProducerWrapper(SubscribeOnSubscriber subscribeOnSubscriber, Producer producer) {
		this.subscribeOnSubscriber = subscribeOnSubscriber;
		this.producer = producer;
	}

	/**
	 * 切换线程到异步
	 * @param n the request amount
	 */
	@Override
	public void request(final long n) {
		// Requests from the thread that subscribed go straight through; any other thread's request
		// is queued on the same worker, so producer.request runs on that thread.
		if (subscribeOnSubscriber.thread == Thread.currentThread()) {
			// don't bother scheduling if it's the same thread
			producer.request(n);
		} else {
			subscribeOnSubscriber.subscribeAction.worker.schedule(new RequestAction(this, n));
		}
	}
}
