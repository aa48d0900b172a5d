package unnamed;

import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * subscribe on the child thread worker when call the method of {@code call} in SubscribeAction class
 */
public class SubscribeAction implements Action0 {

	public final SubscribeOnOperator operator;
	public final Subscriber subscriber;
	public final Scheduler.Worker worker;

	public SubscribeAction(SubscribeOnOperator operator, Subscriber subscriber, Scheduler.Worker worker) {
		this.operator = operator;
		this.subscriber = subscriber;
		this.worker = worker;
	}

	@Override
	public void call() {
		// Captured on the worker's thread; ProducerWrapper compares against it to decide whether a
		// request can run directly.
		Thread t = Thread.currentThread();
		
		SubscribeOnSubscriber parent = new SubscribeOnSubscriber(this, subscriber, t);
		operator.source.subscribe(parent);
	}
}
