package unnamed;

import android.support.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * A sink that consumes audio data.
 */
public interface AudioSink {

    /**
     * Thrown by configure when the requested sink setup cannot be applied.
     */
    final class SinkException extends Exception {
        public SinkException(String message) {
            super(message);
        }

        public SinkException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Thrown when the audio track fails to initialize.
     */
    final class InitException extends Exception {

        /**
         * Example: error -3 with 44100, 2 and 8192 gives "AudioTrack init failed: -3,
         * Config(44100, 2, 8192)".
         */
        public InitException(int errorCode, int sampleRate, int channelCount, int bufferSize) {
            super("AudioTrack init failed: " + errorCode + ", Config(" + sampleRate + ", " + channelCount
                    + ", " + bufferSize + ")");
        }

    }

    /**
     * Thrown when writing to the audio track fails.
     */
    final class WriteException extends Exception {

        public WriteException(int errorCode) {
            super("AudioTrack write failed: " + errorCode);
        }
    }

    /**
     * Listener for audio sink events.
     */
    interface Listener {

        /**
         * Position is an int in microseconds, so it can reach at most Integer.MAX_VALUE, about
         * 2147 seconds.
         */
        void onPositionAdvancing(int positionUs);

        void onUnderrun();

        /**
         * Both playout times are in microseconds and are reported for the given buffer size.
         */
        void onInvalidLatency(int bufferSize, long expectedPlayoutInUs, long actualPlayoutInUs);

    }

    void setListener(Listener listener);

    /**
     * Returns whether the sink supports the given encoding.
     */
    boolean isEncodingSupported(int encoding);

    /**
     * Returns the playback parameters in effect.
     */
    PlaybackParameters getPlaybackParameters();

    PlaybackParameters applyPlaybackParameters(PlaybackParameters playbackParameters);

    boolean hasPendingData();

    long getCurrentPositionUs(boolean sourceEnded);

    void setVolume(float volume);

    /**
     * Attempts to write {@code buffer} to the sink and returns whether it has been fully consumed.
     */
    boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs)
            throws InitException, WriteException;

    void playToEndOfStream() throws WriteException;

    boolean isEnded();

    /**
     * Pauses playback.
     */
    void pause();

    /**
     * Resumes playback.
     */
    void play();

    void flush();

    void reset();

    void setAudioAttributes(AudioAttributes audioAttributes);

    void handleDiscontinuity();

    /**
     * outputChannels may be null; every other argument is a plain int.
     */
    void configure(
            int inputEncoding,
            int inputChannelCount,
            int outputEncoding,
            int bufferSize,
            @Nullable int[] outputChannels,
            int trimStartFrames,
            int trimEndFrames)
            throws SinkException;

    void release();

    void setAudioSessionId(int audioSessionId);

}
