package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Parses a continuous ac-3 byte stream and extracts individual frames.
 */
public final class Ac3Reader implements ElementaryStreamReader {

  private static final int STATE_FINDING_SYNC_WORD = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;
  
  /**
   * The 128-byte header buffer is shared by the bit view and the byte view, so a header read into
   * headerBytes can be parsed through headerBits.
   */
  public final ParsableBitArray headerBits;
  public final FlvDataBuffer headerBytes;
  public final String language;
  
  public String trackId;
  public PageView2 output;
  
  public int state;
  public int bytesRead;
  public boolean foundSyncWord;
  
  // Used when reading the samples.
  public long timeUs;
  public int sampleSize;
  public long sampleDurationUs;
  public Format format;
  
  public Ac3Reader() {
    this(null);
  }
  
  /**
   * @param language Track language.
   */
  public Ac3Reader(String language) {
    headerBits = new ParsableBitArray(new byte[128]);
    headerBytes = new FlvDataBuffer(headerBits.data);
    state = STATE_FINDING_SYNC_WORD;
    this.language = language;
  }
  
  @Override
  public void createTracks(
      Navigator navigator, PayloadReader.TrackIdentifier idsGenerator) {
    idsGenerator.generateNewId();
    trackId = idsGenerator.getFormatId();
    output = navigator.getPageView(idsGenerator.getTrackId(), 1);
  }
  
  @Override
  public void resetState() {
    // timeUs is not reset here; seek sets it.
    state = STATE_FINDING_SYNC_WORD;
    bytesRead = 0;
    foundSyncWord = false;
  }
  
  @Override
  public void seek(long timeUs, boolean allowReset) {
    this.timeUs = timeUs;
  }
  
  @Override
  public void packetFinished() {
    // Do nothing
  }
  
  @Override
  public void consume(FlvDataBuffer data) {
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC_WORD:
          if (findSyncWord(data)) {
            // findSyncWord consumes the two sync bytes, so they are written back into the header
            // buffer and the count starts at 2.
            bytesRead = 2;
            headerBytes.data[0] = (byte) 0x0B;
            headerBytes.data[1] = (byte) 0x77;
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          // A header may span several consume calls; bytesRead carries the progress between them.
          if (readToBuffer(data, headerBytes.data, 128)) {
            parseHeader();
            headerBytes.setPosition(0);
            // The header is part of the frame, so it is passed to the output as sample data before
            // the rest of the frame.
            output.sampleData(headerBytes, 128);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          // bytesRead already counts the 128 header bytes. For example, a frame size of 1536
          // leaves 1408 more bytes to copy.
          int bytesToRead = Math.min(data.bytesLeft(), sampleSize - bytesRead);
          output.sampleData(data, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == sampleSize) {
            // Each frame is emitted with its start time, then timeUs moves on by one frame
            // duration.
            output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
            timeUs += sampleDurationUs;
            state = STATE_FINDING_SYNC_WORD;
          }
          break;
      }
    }
  }
  
  // Internal methods.
  
  /**
   * Attempts to locate the next syncword (0x0B 0x77), consuming the data up to and including it.
   *
   * @param pesBuffer The source data.
   * @return Whether an AC-3 syncword was found.
   */
  public final boolean findSyncWord(FlvDataBuffer pesBuffer) {
    while (pesBuffer.bytesLeft() > 0) {
      if (!foundSyncWord) {
        foundSyncWord = pesBuffer.readUnsignedByte() == 0x0B;
      } else {
        int secondByte = pesBuffer.readUnsignedByte();
        if (secondByte == 0x77) {
          foundSyncWord = false;
          return true;
        }
        // The second byte may itself be the first byte of a syncword.
        foundSyncWord = secondByte == 0x0B;
      }
    }
    return false;
  }
  
  /**
   * Attempts to read enough data to fill the {@code buffer}.
   * <p>
   * Successive calls will read from where the previous call ended.
   *
   * @return Whether the buffer was filled.
   */
  public final boolean readToBuffer(FlvDataBuffer source, byte[] buffer, int targetLength) {
    int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
    source.readBytes(buffer, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead == targetLength) {
      return true;
    }
    return false;
  }
  
  public final void parseHeader() {
    headerBits.setPosition(0);
    Ac3Util.SyncFrameInfo syncFrameInfo = Ac3Util.parseSyncframe(headerBits);
    // A new format is sent only when the channel count, sample rate or MIME type changes. The MIME
    // type is compared by reference.
    if (format == null || syncFrameInfo.channelCount != format.channelCount
        || syncFrameInfo.sampleRate != format.sampleRate
        || syncFrameInfo.mimeType != format.sampleMimeType) {
      format = Format.createAudioSampleFormat(trackId, syncFrameInfo.mimeType, null,
          Format.NO_VALUE, Format.NO_VALUE, syncFrameInfo.channelCount, syncFrameInfo.sampleRate,
          null, null, 0, language);
      output.format(format);
    }
    sampleSize = syncFrameInfo.frameSize;
    // For example, 1536 samples at 48000 Hz give 1536 × 1000000 / 48000 = 32000 µs.
    sampleDurationUs = (1000000L * syncFrameInfo.sampleCount) / format.sampleRate;
  }
  
}
