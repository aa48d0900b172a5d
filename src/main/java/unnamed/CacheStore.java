package unnamed;

/**
 * The cache a {@link ControllerImpl} is built with (only {@link ControllerFactory} names it).
 */
public interface CacheStore {
}
