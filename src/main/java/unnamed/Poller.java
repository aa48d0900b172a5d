package unnamed;

/**
 * Polls for and removes messages.
 */
public interface Poller<M> {

    /**
     * Removes and returns the next message, or {@code null} if there is none.
     */
    M poll();
}
