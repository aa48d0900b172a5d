package unnamed;

/**
 * What a {@link ControllerImpl}'s listener is told about (only {@link ControllerFactory} names it).
 */
public interface Payload {
}
