/*
 * Changes the speed and pitch of 16-bit PCM by passing samples through a TimeStretcher. configure
 * records the format and drops the stretcher, and flush builds or clears it while the processor is
 * active, so flush must follow configure before queueInput, which asserts the stretcher exists.
 * queueInput feeds samples in and copies any ready frames into a reusable direct buffer that
 * getOutput hands out once. The byte counters cover the traffic since the last flush and drive
 * duration scaling.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * An {@link AudioProcessor} that changes the pitch and speed of audio samples encoded as 16-bit PCM.
 */
public final class SpeedPitchProcessor implements AudioProcessor{
    /**
     * Performs the time stretching and/or pitch shifting.
     */
    public @Nullable TimeStretcher stream;

    // Configuration specified by the caller.
    public float speed;
    public float pitch;
    public int channelCount;
    public int sampleRateHz;

    public int outputChannelCount;

    // Buffers.
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public long inputBytes;
    public long outputBytes;
    public boolean ended;

    /**
     * Creates a new audio processor for time stretching and/or pitch shifting.
     */
    public SpeedPitchProcessor() {
        speed = 1f;
        pitch = 1f;
        channelCount = Format.NO_VALUE;
        sampleRateHz = Format.NO_VALUE;
        outputChannelCount = Format.NO_VALUE;
        buffer = EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        pendingOutputChannelCount= Format.NO_VALUE;
    }

    public int pendingOutputChannelCount;
    public float setSpeed(float speed) {
        // Values are clamped to 0.1 to 8.0 and the clamped value is returned, so 10 gives 8.0. A
        // changed value drops the stretcher, so the following flush builds a new one with the new
        // setting.
        float newSpeed = AudioUtil.clamp(speed, 0.1f, 8.0f);
        if (this.speed != newSpeed) {
            this.speed = newSpeed;
            stream = null;
        }
        // flush runs even when nothing changed, which discards pending output and zeroes the byte
        // counters.
        flush();
        return newSpeed;
    }

    public float setPitch(float pitch) {
        float newPitch = AudioUtil.clamp(pitch, 0.1f, 8.0f);
        if (this.pitch != newPitch) {
            this.pitch = newPitch;
            stream = null;
        }
        flush();
        return newPitch;
    }

    @Override
    public boolean configure(int sampleRateHz, int channelCount, int encoding)
            throws UnhandledAudioFormatException {
        // only 16-bit PCM is handled
        if (encoding != 2) {
            throw new UnhandledAudioFormatException(sampleRateHz, channelCount, encoding);
        }
        int outputChannelCount = pendingOutputChannelCount != Format.NO_VALUE ? pendingOutputChannelCount : sampleRateHz;
        // An unchanged format returns false and keeps the current stretcher.
        if (this.sampleRateHz == sampleRateHz && this.channelCount == channelCount && this.outputChannelCount == outputChannelCount) {
            return false;
        }
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.outputChannelCount = outputChannelCount;
        // A new format drops the stretcher, so input cannot be queued until flush builds a new
        // one.
        stream = null;
        return true;
    }

    @Override
    public boolean isActive() {
        // Speed and pitch within 0.01 of 1 count as unchanged, so a speed of 1.005 alone leaves
        // the processor inactive.
        return sampleRateHz != Format.NO_VALUE
                && (Math.abs(speed - 1f) >= 0.01f
                || Math.abs(pitch - 1f) >= 0.01f
                || outputChannelCount != sampleRateHz);
    }

    @Override
    public int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public int getChannelCount() {
        return channelCount;
    }

    @Override
    public int getOutputEncoding() {
        // 16-bit PCM
        return 2;
    }

    /**
     * Scales {@code inputDurationUs} by the ratio of processed input to output bytes, or by the
     * speed while fewer than 1024 output bytes have been produced.
     */
    public long getScaledDurationUs(long inputDurationUs) {
        if (outputBytes >= 1024) {
            if (outputChannelCount == sampleRateHz) {
                return AudioUtil.scaleLargeValue(inputDurationUs, inputBytes, outputBytes);
            } else {
                return AudioUtil.scaleLargeValue(
                        inputDurationUs, inputBytes * outputChannelCount, outputBytes * sampleRateHz);
            }
        } else {
            // For example, speed 2 and an input of 1,000,000 µs give 2,000,000 µs.
            return (long) ((double) speed * inputDurationUs);
        }
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        Assertions.checkState(stream != null);
        if (inputBuffer.hasRemaining()) {
            // The ShortBuffer view shares the input's bytes but has its own position, so the
            // input's position is advanced by hand afterwards to mark the bytes consumed.
            ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
            int inputSize = inputBuffer.remaining();
            inputBytes += inputSize;
            stream.queueInput(shortBuffer);
            inputBuffer.position(inputBuffer.position() + inputSize);
        }
        // Two bytes per 16-bit sample times the channels per frame, so 100 stereo frames give 400
        // bytes.
        int outputSize = stream.getFramesAvailable() * channelCount * 2;
        if (outputSize > 0) {
            // The buffer only grows. A larger native-order direct buffer is allocated when needed,
            // and otherwise the old one is cleared and reused, so output handed out earlier is
            // overwritten by the next call.
            if (buffer.capacity() < outputSize) {
                buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                shortBuffer = buffer.asShortBuffer();
            } else {
                buffer.clear();
                shortBuffer.clear();
            }
            stream.getOutput(shortBuffer);
            outputBytes += outputSize;
            // The limit marks the valid bytes, and the position stays 0 because samples were
            // written through the short view.
            buffer.limit(outputSize);
            outputBuffer = buffer;
        }
    }

    @Override
    public void queueEndOfStream() {
        Assertions.checkState(stream != null);
        stream.queueEndOfStream();
        ended = true;
    }

    @Override
    public ByteBuffer getOutput()
    {
        ByteBuffer outputBuffer = this.outputBuffer;
        // Each output is returned once, and later calls get the empty buffer until queueInput
        // produces more.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded()
    {
        // The processor counts as ended only after queueEndOfStream, and only once the stretcher
        // has no frames left to drain.
        return ended && (stream == null || stream.getFramesAvailable() == 0);
    }

    @Override
    public void flush() {
        // When inactive, no stretcher is built, so queueInput would fail its state check. The
        // output and counters are cleared in either case.
        if (isActive()) {
            if (stream == null) {
                stream =
                        new TimeStretcher(
                                sampleRateHz, channelCount, speed, pitch, outputChannelCount);
            } else {
                stream.flush();
            }
        }
        outputBuffer = EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        ended = false;
    }

    @Override
    public void reset() {
        speed = 1f;
        pitch = 1f;
        channelCount = Format.NO_VALUE;
        sampleRateHz = Format.NO_VALUE;
        outputChannelCount = Format.NO_VALUE;
        buffer = EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        pendingOutputChannelCount = Format.NO_VALUE;
        stream = null;
        inputBytes = 0;
        outputBytes = 0;
        ended = false;
    }
}
