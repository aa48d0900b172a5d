/*
 * Discards all track data. Sample bytes are skipped in the input or buffer instead of stored, and
 * format and metadata calls are ignored.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

/**
 * A no-op {@link PageView2} implementation.
 */
public final class NullTrackOutput implements PageView2 {

    @Override
    public void format(Format format) {
        // Do nothing.
    }

    @Override
    public int readFromSource(ExtractorInput input, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException {
        // Returns the number of bytes skipped. At end of input it returns -1 only when
        // allowEndOfInput is set, and otherwise throws EOFException.
        int bytesRead = input.skip(length);
        // -1 marks the end of the input
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesRead;
    }

    @Override
    public void skipSampleData(FlvDataBuffer input, int length) {
        input.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset,
                               PageView2.CryptoData cryptoData) {
        // Do nothing.
    }
}
