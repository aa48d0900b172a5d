package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Defines the capabilities of a renderer.
 */
public interface RendererCapabilities {

  /**
   * Returns the extent to which the renderer supports the given format.
   *
   * @param format The format.
   * @throws PlaybackError If an error occurs.
   */
  int supportsFormat(Format format) throws PlaybackError;

  /**
   * Returns the track type that the renderer handles.
   */
  int getTrackType();
  
  /**
   * Returns the extent to which the renderer is capable of adaptive playback.
   *
   * @throws PlaybackError If an error occurs.
   */
  int getAdaptiveSupport() throws PlaybackError;
}
