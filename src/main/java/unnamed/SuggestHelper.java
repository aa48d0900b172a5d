package unnamed;

/**
 * Held by the suggestion screen, which releases it with the screen; it holds nothing.
 */
public class SuggestHelper {
    public void release() {
    }
}
