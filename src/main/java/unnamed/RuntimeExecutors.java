/*
 * Provides one process-wide set of three RxJava schedulers, created lazily and published with
 * compare-and-set. The constructor takes each scheduler from the registered RxJavaSchedulersHook
 * when it supplies one, and otherwise creates the library default. The static getters pass the
 * stored scheduler through RxJavaHooks, so any installed hooks can replace it on each call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

public final class RuntimeExecutors {
    /**
     * Holds the single published instance; it stays null until a getInstance call wins the
     * compareAndSet.
     */
    public static final AtomicReference<RuntimeExecutors> instanceRef = new AtomicReference<>();
    public final Scheduler diskCacheExecutor;
    public final Scheduler sourceExecutor;
    public final Scheduler animationExecutor;

    public RuntimeExecutors() {
        // The default hook returns null from these getters, so each result is checked before
        // falling back to a created scheduler; diskCacheExecutor is backed by the computation
        // scheduler.
        RxJavaSchedulersHook executorFactory = RxJavaPlugins.getInstance().getSchedulersHook();
        Scheduler diskIoScheduler = executorFactory.getComputationScheduler();
        if (diskIoScheduler != null) {
            diskCacheExecutor = diskIoScheduler;
        } else {
            diskCacheExecutor = RxJavaSchedulersHook.createComputationScheduler();
        }
        Scheduler sourceScheduler = executorFactory.getIOScheduler();
        if (sourceScheduler != null) {
            sourceExecutor = sourceScheduler;
        } else {
            sourceExecutor = RxJavaSchedulersHook.createIoScheduler();
        }

        Scheduler animationScheduler = executorFactory.getNewThreadScheduler();
        if (animationScheduler != null) {
            animationExecutor = animationScheduler;
        } else {
            animationExecutor = RxJavaSchedulersHook.createNewThreadScheduler();
        }
    }

    public static RuntimeExecutors getInstance() {
        // Loops until an instance is published; a thread that loses the race shuts down the
        // schedulers it built and returns the winner's instance on the next pass.
        while (true) {
            RuntimeExecutors current = instanceRef.get();
            if (current != null) {
                return current;
            }

            RuntimeExecutors newInstance = new RuntimeExecutors();
            if (instanceRef.compareAndSet(null, newInstance)) {
                return newInstance;
            } else {
                // Shutting down the losing instance stops the schedulers it created so their
                // threads are not left behind.
                newInstance.shutdown();
            }
        }
    }

    public static Scheduler getDiskCacheExecutor() {
        // The hook runs on every call, so a hook installed later still applies.
        return RxJavaHooks.onComputationScheduler(getInstance().diskCacheExecutor);
    }

    public static Scheduler getSourceExecutor() {
        return RxJavaHooks.onIOScheduler(getInstance().sourceExecutor);
    }

    /**
     * Only schedulers that implement SchedulerLifecycle are shut down; others are left as they
     * are.
     */
    public synchronized void shutdown() {
        if (diskCacheExecutor instanceof SchedulerLifecycle) {
            SchedulerLifecycle internalExecutor = (SchedulerLifecycle) diskCacheExecutor;
            internalExecutor.shutdown();
        }

        if (sourceExecutor instanceof SchedulerLifecycle) {
            SchedulerLifecycle internalExecutor = (SchedulerLifecycle) sourceExecutor;
            internalExecutor.shutdown();
        }

        if (animationExecutor instanceof SchedulerLifecycle) {
            SchedulerLifecycle internalExecutor = (SchedulerLifecycle) animationExecutor;
            internalExecutor.shutdown();
        }
    }
}
