/*
 * Reads an RTMP stream through the native RtmpClient, which the static block's library load
 * supports. open creates a client and connects it to the spec's URI, read copies bytes from it,
 * and close shuts it down. An optional TransferCallback hears of the start, of each read's byte
 * count and of the end. read depends on the client that open creates.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;

import java.io.IOException;

import io.antmedia.rtmp_client.RtmpClient;

/**
 * A {@link DataSource2} that reads an RTMP stream through {@link RtmpClient}.
 */
public final class RtmpDataSource implements DataSource2 {

    static {
        NativeLoader.loadLibrary("goog.exo.rtmp");
    }

    @Nullable

    public final TransferCallback<? super RtmpDataSource> transferListener;


    public RtmpClient client;
    public Uri uri;

    public RtmpDataSource() {
        this(null);
    }

    public RtmpDataSource(@Nullable TransferCallback<? super RtmpDataSource> transferListener) {
        this.transferListener = transferListener;
    }


    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // A -1 from the client is returned as is, without notifying the listener.
        int bytesRead = client.read(buffer, offset, readLength);
        if (bytesRead == -1) {
            return -1;
        }

        if (transferListener != null) {
            transferListener.onBytesTransferred(this, bytesRead);
        }

        return bytesRead;
    }

    @Override
    public long open(SourceSpec dataSpec) throws RtmpClient.RtmpIOException {
        client = new RtmpClient();
        client.open(dataSpec.uri.toString(), false);
        uri = dataSpec.uri;

        if (transferListener != null) {
            transferListener.onTransferStart(this, dataSpec);
        }

        return -1L;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        // uri is non-null only after a successful open, and clearing it first makes onTransferEnd
        // fire once per open; a second close finds both fields null and does nothing.
        if (uri != null) {
            uri = null;
            if (transferListener != null) {
                transferListener.onTransferEnd(this);
            }
        }

        if (client != null) {
            client.close();
            client = null;
        }
    }
}
