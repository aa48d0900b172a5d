package unnamed;

import android.support.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.io.IOException;

/**
 * Base implementation for {@link MediaRenderer} and {@link RendererCapabilities}.
 */
public abstract class BaseRenderer implements MediaRenderer, RendererCapabilities {

  /**
   * Holds the track type passed to the constructor and is what getTrackType returns.
   */
  public final int trackIndex;

  public IntWrapper configuration;
  public int index;
  // 0 = disabled, 1 = enabled, 2 = started.
  public int state;
  public SampleStream stream;
  public Format[] streams;
  public boolean streamFinal;
  public boolean readStreamToEnd;
  public long streamOffsetUs;

  /**
   * @param trackType The track type that the renderer handles.
   */
  public BaseRenderer(int trackType) {
    this.trackIndex = trackType;
    // Starting as true makes isSourceReady return streamFinal (false) before any stream is set, so
    // stream.isReady() is not called on a null stream.
    this.readStreamToEnd = true;
  }

  @Override
  public final void setIndex(int index) {
    this.index = index;
  }

  @Override
  public final int getState() {
    return state;
  }

  // MediaRenderer implementation.

  @Override
  public final void enable(
      IntWrapper configuration, Format[] streams, SampleStream stream, long positionUs,
      boolean joining, long offsetUs) throws PlaybackError {
    // Allowed only from the disabled state. The subclass sees onEnabled, then onStreamChanged via
    // replaceStream, then onPositionReset, in that order.
    Assertions.checkState(state == 0);
    this.configuration = configuration;
    state = 1;
    onEnabled(joining);
    replaceStream(streams, stream, offsetUs);
    onPositionReset(positionUs, joining);
  }

  @Override
  public final void start() throws PlaybackError {
    Assertions.checkState(state == 1);
    state = 2;
    onStarted();
  }

  @Override
  public final void stop() throws PlaybackError {
    Assertions.checkState(state == 2);
    state = 1;
    onStopped();
  }

  @Override
  public final void disable() {
    // Allowed only from the enabled state, so a started renderer must be stopped first. The stream
    // references are cleared so a later enable starts with no stream and streamFinal false.
    Assertions.checkState(state == 1);
    state = 0;
    stream = null;
    streams = null;
    streamFinal = false;
    onDisabled();
  }

  @Override
  public final void replaceStream(Format[] streams, SampleStream stream, long offsetUs)
      throws PlaybackError {
    // A stream marked final cannot be replaced until resetPosition or disable clears the flag.
    Assertions.checkState(!streamFinal);
    this.stream = stream;
    // A newly set stream has not been read to its end, even if the previous one had.
    readStreamToEnd = false;
    this.streams = streams;
    streamOffsetUs = offsetUs;
    onStreamChanged(streams, offsetUs);
  }

  @Override
  public final void resetPosition(long positionUs) throws PlaybackError {
    // Clearing both flags after a reset lets reads continue instead of reporting the end of the
    // old position.
    streamFinal = false;
    readStreamToEnd = false;
    onPositionReset(positionUs, false);
  }

  @Override
  public final boolean hasReadStreamToEnd() {
    return readStreamToEnd;
  }

  @Override
  public final SampleStream getStream() {
    return stream;
  }

  @Override
  public final void maybeThrowStreamError() throws IOException {
    stream.maybeThrowError();
  }

  @Override
  public final void setStreamFinal() {
    streamFinal = true;
  }

  @Override
  public final boolean isStreamFinal() {
    return streamFinal;
  }

  @Override
  public final int getTrackType() {
    return trackIndex;
  }

  @Override
  public MediaClock getMediaClock() {
    return null;
  }

  @Override
  public final RendererCapabilities getCapabilities() {
    return this;
  }

  @Override
  public void handleMessage(int what, Object object) throws PlaybackError {
    // Do nothing.
  }

  // RendererCapabilities implementation.

  @Override
  public int getAdaptiveSupport() throws PlaybackError {
    return 0;
  }

  // Methods to be called by subclasses.

  /**
   * Returns the configuration of the renderer.
   *
   * @return The configuration of the renderer.
   */
  public final IntWrapper getConfiguration() {
    return configuration;
  }


  /**
   * Returns the index of the renderer within the player.
   *
   * @return The renderer index.
   */
  public final int getIndex() {
    return index;
  }

  /**
   * Returns the formats of the currently enabled stream.
   *
   * @return The formats of the currently enabled stream.
   */
  public final Format[] getStreamFormats() {
    return streams;
  }

  /**
   * Called when the renderer is enabled.
   * <p>
   * The default implementation is a no-op.
   *
   * @param joining Whether this renderer is being enabled to join an ongoing playback.
   * @throws PlaybackError If an error occurs.
   */
  public void onEnabled(boolean joining) throws PlaybackError {
    // Do nothing.
  }

  /**
   * Called when the renderer's stream has changed. This occurs when the renderer is
   * enabled after {@link #onEnabled(boolean)} has been called, and also when the
   * stream has been replaced whilst the renderer is enabled or started.
   * <p>
   * The default implementation is a no-op.
   *
   * @param formats The enabled formats.
   * @param offsetUs The offset that will be added to the timestamps of buffers read via {@link
   *     #readSource} so that decoder input buffers have timestamps of the form
   *     (actual timestamp) + (offsetUs). This value may change if the stream is replaced.
   * @throws PlaybackError If an error occurs.
   */
  public void onStreamChanged(Format[] formats, long offsetUs) throws PlaybackError {
    // Do nothing.
  }

  /**
   * Called when the position is reset. This occurs when the renderer is enabled after {@link
   * #onEnabled(boolean)} has been called, and also when the position is reset via
   * {@link #resetPosition(long)}.
   *
   * @param positionUs The new playback position in microseconds.
   * @param joining Whether this renderer is being enabled to join an ongoing playback.
   * @throws PlaybackError If an error occurs.
   */
  public abstract void onPositionReset(long positionUs, boolean joining) throws PlaybackError;

  /**
   * Called when the renderer is started.
   * <p>
   * The default implementation is a no-op.
   */
  public void onStarted() throws PlaybackError {
    // Do nothing.
  }

  /**
   * Called when the renderer is stopped.
   * <p>
   * The default implementation is a no-op.
   */
  public void onStopped() throws PlaybackError {
    // Do nothing.
  }

  /**
   * Called when the renderer is disabled.
   */
  public abstract void onDisabled();


  /**
   * Skips data in the enabled stream, taking the stream offset into account.
   */
  public int skipData(long positionUs) {
    // Renderer positions include the stream offset but the stream does not. For example, position
    // 10000000 with offset 2000000 skips to 8000000 in the stream.
    return stream.skipData(positionUs - streamOffsetUs);
  }

  /**
   * @return Whether the source is ready.
   */
  public final boolean isSourceReady() {
    // Once the end of the stream has been read, readiness depends only on whether no further
    // stream will follow.
    return readStreamToEnd ? streamFinal : stream.isReady();
  }

  /**
   * Reads from the enabled upstream source. If the upstream source has been read to the end then
   * a read buffer (-4) is only reported if {@link #setStreamFinal()} has been called; otherwise
   * nothing read (-3) is returned.
   *
   * @param formatHolder A {@link FormatHolder} to populate in the case of reading a format.
   * @param buffer A {@link DecoderInputBuffer} to populate in the case of reading a sample or the
   *     end of the stream.
   * @param formatRequired Whether the caller requires that the format of the stream be read even if
   *     it's not changing.
   * @return -4 if a buffer was read, -5 if a format was read, or -3 if nothing was read.
   */
  public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer,
      boolean formatRequired) {
    int result = stream.readData(formatHolder, buffer, formatRequired);
    if (result == -4) {
      if (buffer.isEndOfStream()) {
        readStreamToEnd = true;
        // The end of stream is passed on only when the stream is final; otherwise the caller sees
        // nothing read and can wait for a replacement stream.
        return streamFinal ? -4 : -3;
      }
      // Shift the sample time by the stream offset.
      buffer.timeUs += streamOffsetUs;
    } else if (result == -5) {
      Format format = formatHolder.format;
      // Only absolute subsample offsets are moved into renderer time; relative ones are left
      // alone. For example, 500 with a stream offset of 2000000 becomes 2000500.
      if (format.subsampleOffsetUs != Format.OFFSET_SAMPLE_RELATIVE) {
        formatHolder.format = format.copyWithSubsampleOffsetUs(
            format.subsampleOffsetUs + streamOffsetUs);
      }
    }
    return result;
  }

  /**
   * Returns whether the given session manager supports the given DRM initialization data.
   *
   * @param drmSessionManager The session manager. May be {@code null}.
   * @param drmInitData The initialization data. May be {@code null}.
   * @return {@code true} if {@code drmInitData} is null, {@code false} if {@code
   *     drmSessionManager} is null, otherwise whether the session manager supports the data.
   */
  public static boolean supportsFormatDrm(@Nullable Listener<?> drmSessionManager,
      @Nullable DrmInitData drmInitData) {
    if (drmInitData == null) {
      // No drm information required.
      return true;
    } else if (drmSessionManager == null) {
      // We have drmInitData, but not a sessionManager.
      return false;
    } else {
      return drmSessionManager.supportsDrm(drmInitData);
    }
  }
}
