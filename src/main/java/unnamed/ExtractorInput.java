package unnamed;

import java.io.IOException;

/**
 * Provides data to be read, skipped and peeked by extractors.
 */
public interface ExtractorInput {


  /**
   * Reads up to {@code length} bytes from the input.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param length The maximum number of bytes to read from the input.
   * @return The number of bytes read.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  int read(byte[] target, int offset, int length) throws IOException, InterruptedException;

  /**
   * Skips up to {@code length} bytes from the input.
   *
   * @param length The maximum number of bytes to skip from the input.
   * @return The number of bytes skipped.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  int skip(int length) throws IOException, InterruptedException;

  /**
   * Reads {@code length} bytes from the input.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param length The number of bytes to read from the input.
   * @param allowEndOfInput Whether reaching the end of the input having read no data is allowed.
   * @return Whether the read was successful.
   */
  boolean readFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException;

  /**
   * Reads {@code length} bytes from the input.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param length The number of bytes to read from the input.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  void readFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

  /**
   * Skips {@code length} bytes from the input.
   *
   * @param length The number of bytes to skip from the input.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  void skipFully(int length) throws IOException, InterruptedException;
  
  /**
   * Returns the current position in the input.
   *
   * @return The position from which data will be read.
   */
  long getPosition();

  /**
   * Returns the length of the input.
   */
  long getLength();


  /**
   * Resets the peek position.
   */
  void resetPeekPosition();

  /**
   * Reads {@code length} bytes from the peek position and writes them to {@code target} at
   * {@code offset}, advancing the peek position.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param length The number of bytes to peek from the input.
   * @throws IOException If an error occurs peeking from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  void peekFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

  /**
   * Peeks {@code length} bytes from the peek position into {@code target} at {@code offset}.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param length The number of bytes to peek from the input.
   * @param allowEnd Whether reaching the end of the input having peeked no data is allowed.
   * @return Whether the peek was successful.
   */
  boolean peekFullyOptional(byte[] target, int offset, int length, boolean allowEnd)
      throws IOException, InterruptedException;

  /**
   * Advances the peek position by {@code length} bytes.
   *
   * @param length The number of bytes to advance the peek position by.
   * @throws IOException If an error occurs peeking from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  void advancePeekPosition(int length) throws IOException, InterruptedException;

  /**
   * Returns the current peek position.
   *
   * @return The peek position, which is the position from which data will be peeked.
   */
  long getPeekPosition();
}
