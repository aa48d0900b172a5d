/*
 * Loads a File's contents into a ByteBuffer for Glide. The factory builds the loader, and
 * buildLoadData keys each load on the File and pairs it with a fetcher. The fetcher reads the file
 * in one call and reports either the buffer or the IOException through the callback. Every File is
 * accepted, and the data is marked as coming from local storage.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {

    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height, @NonNull Options options) {
        // The cache key is the File itself, so equal File objects share a key whatever the width,
        // height or options are.
        return new LoadData<>(new ObjectKey(model), new ByteBufferFetcher(model));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Accepts any File; whether it exists is not checked here.
        return true;
    }

    public static class ByteBufferFileFactory implements ModelLoaderFactory<File, ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory unused) {
            // Builds a new loader on each call; the loader keeps no state, so the
            // MultiModelLoaderFactory argument goes unused.
            return new ByteBufferFileLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                // Reads the whole file on the calling thread before any callback runs.
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
                callback.onLoadFailed(e);
                // Returning here keeps onDataReady from running after a failure, so the callback
                // receives exactly one outcome.
                return;
            }

            callback.onDataReady(result);
        }

        /**
         * The fetcher holds only the File, so cleanup and cancel have nothing to release or stop.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
