/*
 * Declares the playback control and query surface, along with nested contracts for text outputs,
 * video outputs and player events. Outputs are reached through getVideoComponent and
 * getTextComponent, either of which may return null. PlayerEventAdapter gives empty bodies to
 * every listener callback except onPlayerStateChanged and onPositionDiscontinuity, which a
 * subclass must still implement. The adapter also routes the three-argument timeline callback to a
 * two-argument legacy hook.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.source.TrackGroupArray;

public interface Player {

  interface TextOutputHost {

    void addOutput(Cue output);

    void removeOutput(Cue output);
  }

  /**
   * Each setter or add method here has a clear or remove counterpart that takes the same view or
   * listener type.
   */
  interface VideoOutputHost {

    void setVideoSurfaceView(SurfaceView surfaceView);

    void setVideoTextureView(TextureView textureView);

    void addVideoListener(VideoListener listener);

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoTextureView(TextureView textureView);

    void removeVideoListener(VideoListener listener);
  }

  /** A listener for changes to a {@link Player}. */
  interface PlayerEventListener {

    void onSeekProcessed();

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    /**
     * The manifest argument may be null, so implementations must not dereference it unchecked.
     */
    void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason);

    void onPlayerError(PlaybackError error);

    void onLoadingChanged(boolean isLoading);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPositionDiscontinuity(int reason);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onRepeatModeChanged(int repeatMode);
  }

  /**
   * A {@link PlayerEventListener} with empty implementations for most events; the three-argument
   * timeline callback forwards to {@link #onTimelineChangedLegacy(Timeline, Object)}.
   */
  @SuppressWarnings("deprecation")
  abstract class PlayerEventAdapter implements PlayerEventListener {

    /**
     * The reason is dropped, so a subclass overriding only onTimelineChangedLegacy sees every
     * timeline change alike; overriding this method instead replaces the forwarding, and the
     * legacy hook is then no longer called.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
      onTimelineChangedLegacy(timeline, manifest);
    }

    @Override
    public void onSeekProcessed() {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {}

    /** @deprecated Use {@link #onTimelineChanged(Timeline, Object, int)} instead. */
    @Deprecated
    public void onTimelineChangedLegacy(Timeline timeline, @Nullable Object manifest) {}

    @Override
    public void onPlayerError(PlaybackError error) {}

    @Override
    public void onLoadingChanged(boolean isLoading) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {}
  }

  int getRendererType(int index);

  void a(int p0, long p1);

  void addListener(PlayerEventListener listener);

  void a(boolean p0);

  void removeListener(PlayerEventListener listener);

  void b(boolean p0);

  PlaybackParameters getPlaybackParameters();

  /**
   * May return null, so callers must check it before attaching a SurfaceView, a TextureView or a
   * VideoListener.
   */
  @Nullable
  VideoOutputHost getVideoComponent();

  boolean f();

  long g();

  int getPlaybackState();

  int getRepeatMode();

  int h();

  long i();

  boolean j();

  int k();

  /**
   * Nullable, so callers must handle a null result before reading the error.
   */
  @Nullable
  PlaybackError getCurrentError();

  int m();

  int n();

  int o();

  TrackGroupArray getCurrentTrackGroups();

  long q();

  Timeline getCurrentTimeline();

  void release();

  boolean s();

  void seekTo(long windowPositionMs);

  void setRepeatMode(int repeatMode);

  int t();

  TrackSelectionArray getCurrentTrackSelections();

  long v();

  /**
   * May return null, so callers must check it before adding or removing Cue outputs.
   */
  @Nullable
  TextOutputHost getTextComponent();
}
