/*
 * Converts little-endian 24- or 32-bit integer PCM into float samples. configure accepts only two
 * encoding codes, queueInput rewrites each chunk into a reusable direct buffer, and getOutput
 * hands that buffer out once before falling back to EMPTY_BUFFER. After queueEndOfStream, isEnded
 * turns true once the last output is taken, and reset also forgets the format.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An {@link AudioBufferProcessor} that converts 24-bit or 32-bit integer PCM input
 * to 32-bit float PCM.
 */
public final class PcmFloatProcessor implements AudioBufferProcessor {

  public static final int FLOAT_NAN_BITS = Float.floatToIntBits(Float.NaN);

  public boolean inputEnded;
  /**
   * -1, -1 and 0 mark an unconfigured processor; reset restores them.
   */
  public int sampleRate = -1;
  public int channelCount = -1;
  public int encoding = 0;
  public ByteBuffer buffer;
  /**
   * After queueInput, outputBuffer is buffer itself, so output must be read before the next
   * queueInput clears and rewrites that storage.
   */
  public ByteBuffer outputBuffer = buffer = EMPTY_BUFFER;

  @Override
  public boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledAudioFormatException {
    if (encoding != 536870912 && encoding != 1073741824) {
      throw new UnhandledAudioFormatException(sampleRate, channelCount, encoding);
    }

    if (this.sampleRate == sampleRate && this.channelCount == channelCount && this.encoding == encoding ) {
      return false;
    }

    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.encoding = encoding;

    return true;
  }

  @Override
  public boolean isActive() {
    return AudioUtil.isEncodingPcm(encoding);
  }

  @Override
  public int getOutputEncoding() {
    return 4;
  }

  @Override
  public int getChannelCount() {
    return channelCount;
  }

  @Override
  public int getSampleRate() {
    return sampleRate;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // 32-bit input takes 4 bytes per sample, any other input 3 bytes.
    boolean isInput32Bit = encoding == 1073741824;

    int pos = inputBuffer.position();
    int limit = inputBuffer.limit();

    int size = limit - pos;
    if (!isInput32Bit) {
      // Every 3 input bytes become one 4-byte float: 9 bytes give 3 samples and 12 output bytes.
      size = size / 3 * 4;
    }

    // The buffer grows only when too small and is otherwise cleared and reused; output is written
    // in native byte order.
    if (buffer.capacity() < size) {
      buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      ((Buffer) buffer).clear();
    }

    if (isInput32Bit) {
      for (int i = pos; i < limit; i += 4) {
        int b0 = inputBuffer.get(i) & 0xFF;
        int b1 = inputBuffer.get(i + 1) & 0xFF;
        int b2 = inputBuffer.get(i + 2) & 0xFF;
        int b3 = inputBuffer.get(i + 3) & 0xFF;
        // Bytes are assembled least significant first: 00 00 00 C0 gives 0xC0000000, which is
        // -2^30 and scales to -0.5.
        writeFloatSample(b0 | (b1 << 8) | (b2 << 16) | (b3 << 24), buffer);
      }
    } else {
      for (int i = pos; i < limit; i += 3) {
        int b0 = inputBuffer.get(i) & 0xFF;
        int b1 = inputBuffer.get(i + 1) & 0xFF;
        int b2 = inputBuffer.get(i + 2) & 0xFF;
        // The three bytes fill the top of the int, leaving the low byte zero and the sign in bit
        // 31: 00 00 40 gives 0x40000000, scaling to 0.5.
        writeFloatSample((b0 << 8) | (b1 << 16) | (b2 << 24), buffer);
      }
    }

    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
    outputBuffer = this.buffer;
  }

  @Override
  public void queueEndOfStream() {
    inputEnded = true;
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer output = outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return output;
  }

  @Override
  public boolean isEnded() {
    return inputEnded && outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public void flush() {
    outputBuffer = EMPTY_BUFFER;
    inputEnded = false;
  }

  @Override
  public void reset() {
    flush();
    sampleRate = -1;
    channelCount = -1;
    encoding = 0;
    buffer = EMPTY_BUFFER;
  }

  /**
   * Scales a 32-bit integer sample by 1 / 2^31 and writes it as a float, writing NaN as zero.
   */
  public static void writeFloatSample(int bits, ByteBuffer buffer) {
    int floatBits = Float.floatToIntBits((float) (bits * 4.656612875245797e-10));
    buffer.putInt(floatBits == FLOAT_NAN_BITS ? Float.floatToIntBits(0.0f) : floatBits);
  }
}
