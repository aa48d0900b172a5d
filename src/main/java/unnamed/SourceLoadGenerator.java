/*
 * Tries to serve a request from the disk data cache. startNext walks cacheKeys, looking each up
 * with the helper's signature; for a key with a cached file it walks that file's model loaders
 * until one yields LoadData whose data class the helper can decode, then starts that fetch with
 * this object as callback. sourceIndex and modelLoaderIndex persist, so a later call resumes at
 * the next loader or key. Results and failures are passed to callback tagged DATA_DISK_CACHE under
 * currentKey.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.File;
import java.util.List;

public class SourceLoadGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
	
	public final DecodeHelper<?> helper;
	public final List<DigestKey> cacheKeys;
	public final DataFetcherGenerator.FetcherReadyCallback callback;

	public int sourceIndex = -1;
	public List<ModelLoader<File, ?>> modelLoaders;
	public int modelLoaderIndex;
	public volatile ModelLoader.LoadData<?> loadData;
	public File cacheFile;
	public DigestKey currentKey;

	public SourceLoadGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
		this(helper.getCacheKeys(), helper, callback);
	}

	public SourceLoadGenerator(List<DigestKey> cacheKeys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
		this.cacheKeys = cacheKeys;
		this.helper = helper;
		this.callback = callback;
	}

	@Override
	public boolean startNext() {
		// Keys with no cached file are skipped, as are files whose loaders are used up; false
		// means every key has been tried.
		while (modelLoaders == null || !hasNextModelLoader()) {
			sourceIndex++;
			if (sourceIndex >= cacheKeys.size()) {
				return false;
			}
			DigestKey sourceId = cacheKeys.get(sourceIndex);
			DataCacheKey originalKey = new DataCacheKey(sourceId, helper.getSignature());
			cacheFile = helper.getDiskCache().get(originalKey);
			if (cacheFile != null) {
				this.currentKey = sourceId;
				modelLoaders = helper.getModelLoaders(cacheFile);
				modelLoaderIndex = 0;
			}
		}
		boolean started = false;
		loadData = null;
		while (!started && hasNextModelLoader()) {
			ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
			loadData = modelLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(),
					helper.getOptions());
			if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
				started = true;
				loadData.fetcher.loadData(helper.getPriority(), this);
			}
		}
		return started;
	}

	public final boolean hasNextModelLoader() {
		return modelLoaderIndex < modelLoaders.size();
	}

	@Override
	public void cancel() {
		// Read into a local once so the volatile field cannot change between the null check and
		// the cancel call.
		final ModelLoader.LoadData<?> local = loadData;
		if (local != null) {
			local.fetcher.cancel();
		}
	}


	@Override
	public void onDataReady(Object data) {
		callback.onDataFetcherReady(currentKey, data, loadData.fetcher,
				DataSource.DATA_DISK_CACHE, currentKey);
	}


	@Override
	public void onLoadFailed(@NonNull Exception e) {
		callback.onDataFetcherFailed(currentKey, e, loadData.fetcher,
				DataSource.DATA_DISK_CACHE);
	}
}
