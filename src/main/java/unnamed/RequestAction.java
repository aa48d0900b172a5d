package unnamed;

import rx.functions.Action0;

/**
 * wrap a task that will call the {@code request} method of producer
 *
 */
public class RequestAction implements Action0 {

	public final ProducerWrapper producerWrapper;

	public final long n;

	public RequestAction(ProducerWrapper producerWrapper, long n) {
		this.producerWrapper = producerWrapper;
		this.n = n;
	}

	@Override
	public void call() {

		// Runs on the worker with the amount captured at request time.
		producerWrapper.producer.request(n);
	}
}
