package unnamed;

import java.util.concurrent.Executor;

/**
 * What {@link ControllerFactory} builds: it keeps the loader config, executor, cache store and
 * optional listener it is given. Nothing else in the code names it.
 */
public final class ControllerImpl {
    public final LoaderConfig config;
    public final Executor executor;
    public final CacheStore cacheStore;
    public final Listener<Payload> listener;

    public ControllerImpl(LoaderConfig config, Executor executor, CacheStore cacheStore, Listener<Payload> listener) {
        this.config = config;
        this.executor = executor;
        this.cacheStore = cacheStore;
        this.listener = listener;
    }
}
