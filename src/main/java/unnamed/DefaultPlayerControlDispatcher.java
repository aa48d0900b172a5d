/*
 * Passes each seek, play/pause, repeat and shuffle request straight to the given player without
 * altering its arguments, and returns true for every request to report it as dispatched.
 */
package unnamed;

/**
 * Default {@link ControlDispatcher}.
 */
public class DefaultPlayerControlDispatcher implements ControlDispatcher {

    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
        player.setRepeatMode(repeatMode);
        return true;
    }

    @Override
    public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
        player.setShuffleModeEnabled(shuffleModeEnabled);
        return true;
    }
}
