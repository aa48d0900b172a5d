package unnamed;

/**
 * The states AudioPlayer reports to its listeners.
 */
public enum PlayState {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, ERROR
}
