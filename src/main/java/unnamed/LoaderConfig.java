package unnamed;

/**
 * The loader settings a {@link ControllerImpl} is built with (only {@link ControllerFactory} names it).
 */
public interface LoaderConfig {
}
