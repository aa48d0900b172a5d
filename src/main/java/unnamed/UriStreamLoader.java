/*
 * Loads thumbnail streams for MediaStore video Uris through Glide's ThumbFetcher. handles accepts
 * only such Uris, and buildLoadData produces data only when the requested size is within
 * MediaStore thumbnail limits and the TARGET_FRAME option is -1; otherwise it returns null, so
 * this loader does not load that request. The factory builds a new loader from its context on each
 * build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
	
	public final Context context;

	public UriStreamLoader(Context context) {
		// Only the application context is kept, so the loader does not hold on to an Activity.
		this.context = context.getApplicationContext();
	}

	@Override
	@Nullable
	public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height,
												 @NonNull Options options) {

		return MediaStoreUtil.isThumbnailSize(width, height) && isOriginalSize(options)
							? new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(context, model)) : null;
	}

	public final boolean isOriginalSize(Options options) {
		Long durationMs = options.get(VideoDecoder.TARGET_FRAME);
		// A missing TARGET_FRAME option gives false; a present one is unboxed and compared with
		// -1.
		return durationMs != null && durationMs == -1;
	}

	@Override
	public boolean handles(@NonNull Uri model) {
		return MediaStoreUtil.isMediaStoreVideoUri(model);
	}

	public static class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
		public final Context context;

		public UriStreamLoaderFactory(Context context) {
			this.context = context;
		}

		@NonNull
		@Override
		public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
			return new UriStreamLoader(context);
		}

		@Override
		public void teardown() {
			// Do nothing.
		}
	}
}
