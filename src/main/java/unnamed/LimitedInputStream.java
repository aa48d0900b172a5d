/*
 * Wraps a stream so that after mark(n), reads and skips can take at most n more bytes until reset.
 * markLimit holds the bytes left, and Integer.MIN_VALUE means no mark is active. Each read path
 * first asks clampToLimit how much it may take, then reports what it got to consumeLimit.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    public int markLimit;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public int available() throws IOException {
        return markLimit == Integer.MIN_VALUE ? super.available() : Math.min(markLimit, super.available());
    }

    /**
     * Returns -1 when the budget is spent, the budget when the request exceeds it, and otherwise
     * the request. For example, with markLimit 5 a request for 8 gives 5.
     */
    public final long clampToLimit(long byteCount) {
        if (markLimit == 0) {
            return -1;
        }
        if (markLimit != Integer.MIN_VALUE && byteCount > markLimit) {
            return markLimit;
        }
        return byteCount;
    }

    public final void consumeLimit(long bytesConsumed) {
        // A -1 end-of-stream result is not subtracted, so reaching the end leaves the budget as it
        // was.
        if (markLimit != Integer.MIN_VALUE && bytesConsumed != -1) {
            markLimit -= bytesConsumed;
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        markLimit = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        } else {
            int result = super.read();
            consumeLimit(1);
            return result;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clampedSkipCount = clampToLimit(byteCount);
        // Once the budget is spent, skip reports 0 bytes skipped rather than -1.
        if (clampedSkipCount == -1) {
            return 0;
        }
        long skipResult = super.skip(clampedSkipCount);
        consumeLimit(skipResult);
        return skipResult;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // The clamped value never exceeds byteCount, so casting it back to int cannot overflow.
        int clamped = (int) clampToLimit(byteCount);
        if (clamped == -1) {
            return -1;
        }
        int readResult = super.read(buffer, byteOffset, clamped);
        consumeLimit(readResult);
        return readResult;
    }
}
