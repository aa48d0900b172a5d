package unnamed;

/**
 * Held by the suggestion screen; it calls nothing on it.
 */
public class SuggestHelper {
}
