/*
 * Emits one fixed value to one subscriber on the first positive request, then completes. The
 * inherited AtomicBoolean flips once through compareAndSet, so repeated or concurrent requests
 * emit nothing more.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;

public final class SingleItemProducer<T> extends AtomicBoolean implements Producer {
	
    public static final long serialVersionUID = -3353584923995471404L;
    public final Subscriber<? super T> downstream;
    public final T value;

    public SingleItemProducer(Subscriber<? super T> child, T value) {
        this.downstream = child;
        this.value = value;
    }

    @Override
    public void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        // A zero request is a no-op and leaves the value available for a later request.
        if (n == 0) {
            return;
        }
        if (compareAndSet(false, true)) {
            Subscriber<? super T> c = downstream;
            if (c.isUnsubscribed()) {
                return;
            }
            T v = value;
            try {
                c.onNext(v);
            } catch (Throwable e) {
                // A failure in onNext goes to Exceptions.throwOrReport together with the value,
                // and onCompleted is then skipped.
                Exceptions.throwOrReport(e, c, v);
                return;
            }
            // Checked again because the subscriber may unsubscribe during onNext.
            if (c.isUnsubscribed()) {
                return;
            }
            c.onCompleted();
        }
    }
}
