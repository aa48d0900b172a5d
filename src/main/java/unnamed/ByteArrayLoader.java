/*
 * Lets Glide load an in-memory byte array as either a ByteBuffer or an InputStream. Each factory
 * builds a ByteArrayLoader around a ByteConverter for its target type. buildLoadData keys the
 * request on the array itself and returns a ByteArrayFetcher, which converts the bytes and hands
 * the result to the callback before loadData returns. The data is always reported as coming from a
 * local source.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
	
	public final ByteConverter<Data> converter;

	public ByteArrayLoader(ByteConverter<Data> converter) {
		this.converter = converter;
	}

	@Override
	public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
            @NonNull Options options) {
		// ObjectKey compares by the array's equals, which for arrays is identity, so a different
		// array with the same bytes gives a different key.
		return new LoadData<>(new ObjectKey(model),
				new ByteArrayFetcher<>(model, converter));
	}

	@Override
	public boolean handles(@NonNull byte[] model) {
		// Every array is accepted, including an empty one.
		return true;
	}

	public interface ByteConverter<Data> {
		Data convert(byte[] model);
		Class<Data> getDataClass();
	}

	public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
		public final byte[] data;
		public final ByteConverter<Data> converter;

		public ByteArrayFetcher(byte[] data, ByteConverter<Data> converter) {
			this.data = data;
			this.converter = converter;
		}

		@Override
		public void loadData(@NonNull Priority priority,
				@NonNull DataCallback<? super Data> callback) {
			// Conversion runs on the calling thread and delivers at once; the fetcher holds
			// nothing to release or interrupt, which is why cleanup and cancel are empty.
			callback.onDataReady(converter.convert(data));
		}

		@Override
		public void cleanup() {
			// Do nothing.
		}

		@Override
		public void cancel() {
			// Do nothing.
		}

		@NonNull
		@Override
		public Class<Data> getDataClass() {
			return converter.getDataClass();
		}

		@NonNull
		@Override
		public DataSource getDataSource() {
			return DataSource.LOCAL;
		}
	}

	public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
		@Override
		@NonNull
		public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
			return new ByteArrayLoader<ByteBuffer>(new ByteConverter<ByteBuffer>() {
				@Override
				public ByteBuffer convert(byte[] model) {
					// wrap shares the array instead of copying it, so the buffer reflects any
					// later change to the bytes.
					return ByteBuffer.wrap(model);
				}

				@Override
				public Class<ByteBuffer> getDataClass() {
					return ByteBuffer.class;
				}
			});
		}

		@Override
		public void teardown() {
			// Do nothing.
		}
	}

	public static class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
		@Override
		@NonNull
		public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
			return new ByteArrayLoader<InputStream>(new ByteConverter<InputStream>() {
				@Override
				public InputStream convert(byte[] model) {
					// Each load gets a fresh stream over the same array, so a stream read to its
					// end does not affect later loads.
					return new ByteArrayInputStream(model);
				}

				@Override
				public Class<InputStream> getDataClass() {
					return InputStream.class;
				}
			});
		}

		@Override
		public void teardown() {
			// Do nothing.
		}
	}
}
