/*
 * Wraps a stream with an expected byte count and counts bytes as they are read. If the stream ends
 * before that many bytes arrive, it throws an IOException instead of returning a short read. Each
 * read overload passes its result through onBytesRead, which either adds to the count or, on -1,
 * checks for a shortfall.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream wrapper that reports the expected length and fails if the stream ends before it. */
public final class ContentLengthInputStream extends FilterInputStream {
    public final long length;
    public int bytesRead;

    @NonNull
    public static InputStream wrap(@NonNull InputStream other, long contentLength) {
        return new ContentLengthInputStream(other, contentLength);
    }

    public ContentLengthInputStream(@NonNull InputStream in, long length) {
        super(in);
        this.length = length;
    }

    @Override
    public synchronized int available() throws IOException {
        // With length 100, 40 bytes read and the wrapped stream reporting 10, this returns 60.
        return (int) Math.max(length - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        // A byte value from 0 to 255 counts as one byte, while -1 stays -1 so the end-of-stream
        // check still runs.
        onBytesRead(value >= 0 ? 1 : -1);
        return value;
    }

    /**
     * A zero count adds nothing. A -1 throws only while bytes remain: length 10 with 7 read fails
     * with "expected: 10, but read: 7", while -1 after all 10 is returned as is.
     */
    public final int onBytesRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (length - bytesRead > 0) {
            throw new IOException(
                    "Failed to read all expected data"
                            + ", expected: "
                            + length
                            + ", but read: "
                            + bytesRead);
        }
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routed through the three-argument overload so the count is kept in one place.
        return read(buffer, 0 /*byteOffset*/, buffer.length /*byteCount*/);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return onBytesRead(super.read(buffer, byteOffset, byteCount));
    }
}
