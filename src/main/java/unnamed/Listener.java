package unnamed;

/**
 * A listener for values of type T, as {@link ControllerFactory} hands one to a {@link ControllerImpl}.
 */
public interface Listener<T> {
}
