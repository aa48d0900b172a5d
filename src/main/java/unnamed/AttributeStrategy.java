/*
 * Pools bitmaps by exact width, height and Config. put and get each turn those three values into
 * an AttributeKey taken from keyPool, then use it to file or look up bitmaps in groupedMap, so a
 * lookup finds only a bitmap whose three attributes all equal the request. KeyPool's create builds
 * keys bound to that pool, and a key's offer hands it back to the same pool. removeLast leaves the
 * choice of eviction to groupedMap, and the logging methods render keys through formatKey.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.support.annotation.VisibleForTesting;

public class AttributeStrategy implements LruPoolStrategy {
	
	public final KeyPool keyPool = new KeyPool();
	public final GroupedLinkedMap<AttributeKey, Bitmap> groupedMap = new GroupedLinkedMap<>();

	@Override
	public void put(Bitmap bitmap) {
		AttributeKey key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		groupedMap.put(key, bitmap);
	}

	@Override
	public Bitmap get(int width, int height, Config config) {
		AttributeKey key = keyPool.get(width, height, config);
		return groupedMap.get(key);
	}

	@Override
	public Bitmap removeLast() {
		return groupedMap.removeLast();
	}

	@Override
	public String logBitmap(Bitmap bitmap) {
		return toKeyString(bitmap);
	}

	@Override
	public String logBitmap(int width, int height, Config config) {
		return formatKey(width, height, config);
	}

	@Override
	public int getSize(Bitmap bitmap) {
		return Util.getBitmapByteSize(bitmap);
	}

	@Override
	public String toString() {
		return "AttributeStrategy:\n  " + groupedMap;
	}

	public static String formatKey(int width, int height, Config config) {
		// Produces text such as "[100x200], ARGB_8888"; a null config prints as "null".
		return "[" + width + "x" + height + "], " + config;
	}

	public static String toKeyString(Bitmap bitmap) {
		return formatKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
	}

	@VisibleForTesting
	public static class AttributeKey implements Poolable {
		public final KeyPool keyPool;
		public int width;
		public int height;
		public Config config;

		public AttributeKey(KeyPool pool) {
			this.keyPool = pool;
		}

		public void init(int width, int height, Config config) {
			this.width = width;
			this.height = height;
			this.config = config;
		}

		@Override
		public void offer() {
			keyPool.offer(this);
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof AttributeKey) {
				AttributeKey other = (AttributeKey) o;
				// Config is compared by reference, which is enough because Bitmap.Config is an
				// enum; two keys with null configs also match.
				return width == other.width && height == other.height && config == other.config;
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Example: width 100 and height 200 give 31*100+200 = 3300, then 31*3300 plus the
			// config's hash, or plus 0 when config is null.
			int result = width;
			result = 31 * result + height;
			result = 31 * result + (config != null ? config.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return formatKey(width, height, config);
		}
	}

	@VisibleForTesting
	public static class KeyPool extends BaseKeyPool<AttributeKey> {

		public AttributeKey get(int width, int height, Config config) {
			AttributeKey result = get();
			result.init(width, height, config);
			return result;
		}

		@Override
		public AttributeKey create() {
			return new AttributeKey(this);
		}
	}
}
