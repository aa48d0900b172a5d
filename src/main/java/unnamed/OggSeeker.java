/*
 * Finds an Ogg stream's length in granules and steers seeking through a state machine that read
 * advances one step per call. A non-negative return is a byte position the caller must move the
 * input to before calling read again; a negative one ends the step, with -1 meaning idle and other
 * values encoding a granule as -(granule + 2). After construction, read first jumps near the end
 * to find the last page's granule, then returns to the old position. startSeek then starts a
 * search that narrows lowPosition/highPosition by interpolating between granules until
 * skipToGranule can walk page by page.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Seeker for an ogg stream.
 */
public final class OggSeeker implements OggSeekable {

  /**
   * After construction read moves from STATE_SEEK_TO_END through STATE_READ_LAST_PAGE to
   * STATE_IDLE; startSeek sets STATE_SEEK, which returns to idle once the target is reached.
   */
  private static final int STATE_SEEK_TO_END = 0;
  private static final int STATE_READ_LAST_PAGE = 1;
  private static final int STATE_SEEK = 2;
  private static final int STATE_IDLE = 3;

  /**
   * If the target granule lies at most this far after a page's granule, the search stops there and
   * pages are walked one by one.
   */
  private static final int MATCH_RANGE = 72000;
  /**
   * Bytes subtracted from a seek map estimate so the chosen position tends to fall before the
   * target.
   */
  private static final int DEFAULT_OFFSET = 30000;

  public final StreamReader streamReader;
  public final OggPageHeader pageHeader;

  public final long startPosition;
  public final long endPosition;

  public long totalGranules;
  public long positionBeforeSeekToEnd;
  public int state;
  public long lowGranule;
  public long highGranule;
  public long targetGranule;
  public long lowPosition;
  public long highPosition;

  public OggSeeker(long startPosition, long endPosition, StreamReader streamReader,
      int firstPayloadPageSize, long firstPayloadPageGranule) {
    Assertions.check(startPosition >= 0 && endPosition > startPosition);
    this.streamReader = streamReader;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    // When the first payload page spans the whole byte range its granule is the total, so no scan
    // of the end is needed.
    if (firstPayloadPageSize == endPosition - startPosition) {
      totalGranules = firstPayloadPageGranule;
      state = STATE_IDLE;
    } else {
      state = STATE_SEEK_TO_END;
    }
    pageHeader = new OggPageHeader();
  }

  @Override
  public OggSeekMap createSeekMap() {
    // No seek map while totalGranules is zero, because estimatePosition divides by it.
    return totalGranules != 0 ? new OggSeekMap() : null;
  }

  @Override
  public long startSeek(long timeUs) {
    Assertions.check(state == STATE_IDLE || state == STATE_SEEK);
    // Time 0 maps to granule 0 directly, and read then returns -2 at once without searching.
    targetGranule = timeUs == 0 ? 0 : streamReader.convertTimeToGranule(timeUs);
    state = STATE_SEEK;
    // Each seek restarts from the full byte and granule range.
    reset();
    return targetGranule;
  }

  public void reset() {
    lowPosition = startPosition;
    highPosition = endPosition;
    lowGranule = 0;
    highGranule = totalGranules;
  }

  @Override
  public long read(ExtractorInput input) throws IOException, InterruptedException {
    switch (state) {
      case STATE_SEEK_TO_END: {
        positionBeforeSeekToEnd = input.getPosition();
        state = STATE_READ_LAST_PAGE;
        // 先跳到可能包含最后一页的位置
        if (endPosition - 65307 > positionBeforeSeekToEnd) {
          // The state has already moved on, so the next read after the caller jumps here reads the
          // last page; for short streams the code falls through and reads from the current
          // position.
          return endPosition - 65307;
        }
      }
      // fall through
      case STATE_READ_LAST_PAGE: {
        totalGranules = findDuration(input);
        state = STATE_IDLE;
        // Returns the position saved before the jump so the caller goes back to where extraction
        // was.
        return positionBeforeSeekToEnd;
      }
      case STATE_SEEK: {
        long position = 0;
        if (targetGranule != 0) {
          position = getNextSeekPosition(targetGranule, input);
          if (position >= 0) {
            return position;
          }
          // A negative result -(g + 2) is decoded back to granule g here; for example -1002 gives
          // 1000 as the granule reached so far.
          position = skipToGranule(input, targetGranule, -(position + 2));
        }
        state = STATE_IDLE;
        return -(position + 2);
      }
      case STATE_IDLE: {
        return -1;
      }
      default: {
        throw new IllegalStateException();
      }
    }
  }

  /**
   * 找到Ogg文件的最后一个page，返回其granule
   */
  public long findDuration(ExtractorInput input) throws IOException, InterruptedException {
    ensureAvailable(input);
    pageHeader.reset();
    // 0x04 标识流中的最后一个 page；未读到最后一页且没到结束位置时不断读取下一页
    while ((pageHeader.type & 0x04) != 0x04
        && input.getPosition() < endPosition) {
      pageHeader.populate(input, false);
      input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
    }
    return pageHeader.granulePosition;
  }

  public void ensureAvailable(ExtractorInput input) throws IOException, InterruptedException {
    if (!skipToNextPage(input, endPosition)) {
      // There are no pages from the start offset to the end of the stream.
      throw new EOFException();
    }
  }

  public long getNextSeekPosition(long targetGranule, ExtractorInput input)
      throws IOException, InterruptedException {
    // Once the bounds meet, the search is over and lowGranule is returned in encoded form.
    if (lowPosition == highPosition) {
      return -(lowGranule + 2);
    }
    long initialPosition = input.getPosition();
    // With no page start before highPosition, the caller is sent back to lowPosition unless the
    // input is already there.
    if (!skipToNextPage(input, highPosition)) {
      if (lowPosition == initialPosition) {
        // Failed to find a page boundary
        throw new IOException("No ogg page can be found.");
      }
      return lowPosition;
    }
    pageHeader.populate(input, false);
    // populate only peeked, so the input stays at the start of this page.
    input.resetPeekPosition();

    // 目标granule与当前页granule的差值
    long granuleDistance = targetGranule - pageHeader.granulePosition;
    // 当前页大小 = headerSize + bodySize
    int pageSize = pageHeader.headerSize + pageHeader.bodySize;
    // 目标在当前页之后且差值在MATCH_RANGE以内时跳过当前页
    if (granuleDistance >= 0 && granuleDistance <= MATCH_RANGE) {
      input.skipFully(pageSize);
      return -(pageHeader.granulePosition + 2);
    }
    // A target before this page makes its start the upper bound; otherwise the end of the page
    // becomes the lower bound.
    if (granuleDistance < 0) {
      highPosition = initialPosition;
      highGranule = pageHeader.granulePosition;
    } else {
      lowPosition = input.getPosition() + pageSize;
      lowGranule = pageHeader.granulePosition;
      if (highPosition - lowPosition + pageSize < 100000) {
        input.skipFully(pageSize);
        return -(lowGranule + 2);
      }
    }
    // Collapsing the bounds makes the next call return through the lowPosition == highPosition
    // check.
    if (highPosition - lowPosition < 100000) {
      highPosition = lowPosition;
      return lowPosition;
    }
    long offset = (granuleDistance > 0) ? pageSize : pageSize * 2;
    // Moves by the granule gap scaled to bytes per granule in the window, backing off one page, or
    // two when not ahead; e.g. gap -20,000 over 1,000,000 bytes and 400,000 granules moves back
    // 50,000 bytes, then the result is clamped into [lowPosition, highPosition - 1].
    long nextPosition = input.getPosition() - offset + (granuleDistance * (highPosition - lowPosition)
        / (highGranule - lowGranule));
    return Math.min(Math.max(nextPosition, lowPosition), highPosition - 1);
  }

  public long skipToGranule(ExtractorInput input, long targetGranule, long currentGranule)
      throws IOException, InterruptedException {
    pageHeader.populate(input, false);
    // Stops at the first page whose granule reaches the target and leaves the input at its start;
    // the result is the granule of the page before it, or the passed value if the first page
    // already reaches the target.
    while (pageHeader.granulePosition < targetGranule) {
      input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
      currentGranule = pageHeader.granulePosition;
      pageHeader.populate(input, false);
    }
    input.resetPeekPosition();
    return currentGranule;
  }

  public boolean skipToNextPage(ExtractorInput input, long limit)
      throws IOException, InterruptedException {
    // Three extra bytes let a marker that starts just before the limit still be matched in full,
    // but never past endPosition.
    limit = Math.min(limit + 3, endPosition);
    byte[] buffer = new byte[2048];
    int peekLength = buffer.length;
    while (true) {
      long endPos = input.getPosition() + peekLength;
      if (endPos > limit) {
        peekLength = (int) (limit - input.getPosition());
        // Fewer than four bytes cannot hold the OggS marker.
        if (peekLength < 4) {
          return false;
        }
      }
      input.peekFullyOptional(buffer, 0, peekLength, false);
      // 查找页起始标记 "OggS"
      for (int i = 0; i < peekLength - 3; i++) {
        if (buffer[i] == 'O' && buffer[i + 1] == 'g' && buffer[i + 2] == 'g' && buffer[i + 3] == 'S') {
          input.skipFully(i);
          return true;
        }
      }
      // The last three bytes are kept so a marker split across two peeks is found in the next
      // pass.
      input.skipFully(peekLength - 3);
    }
  }

  public class OggSeekMap implements SeekMap {

    @Override
    public boolean isSeekable() {
      return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      // Time 0 maps exactly to the stream's first byte.
      if (timeUs == 0) {
        return new SeekPoints(new SeekPoint(0, startPosition));
      }
      long granule = streamReader.convertTimeToGranule(timeUs);
      long seekPosition = estimatePosition(startPosition, granule, DEFAULT_OFFSET);
      return new SeekPoints(new SeekPoint(timeUs, seekPosition));
    }

    @Override
    public long getDurationUs() {
      return streamReader.convertGranuleToTime(totalGranules);
    }

  }

  public final long estimatePosition(long currentPosition, long granuleDistance, long offset) {
    // Example: bytes 0 to 1,000,000, 500,000 total granules, granule 250,000 gives 500,000 minus
    // 30,000, so 470,000; results are clamped into [startPosition, endPosition - 1].
    long estimatedPosition = currentPosition + (granuleDistance * (endPosition - startPosition)
        / totalGranules) - offset;
    if (estimatedPosition < startPosition) {
      estimatedPosition = startPosition;
    }
    if (estimatedPosition >= endPosition) {
      estimatedPosition = endPosition - 1;
    }
    return estimatedPosition;
  }

}
