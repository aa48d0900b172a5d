/*
 * Stores three integer audio settings (content type, flags, usage) as an immutable value and turns
 * them on demand into a platform AudioAttributes. Instances come from the Builder, whose defaults
 * also make up the shared DEFAULT instance. The platform object is built on the first
 * getAudioAttributes call and reused after that. Equality and hashing use only the three integers,
 * never the cached platform object.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.support.annotation.Nullable;

/**
 * Holds audio attribute values and lazily builds the matching platform {@link AudioAttributes}.
 */
public final class AudioAttributesCompat {

	/** Audio attributes with the builder's default values. */
	public static final AudioAttributesCompat DEFAULT = new Builder().build();

	/** Builder for {@link AudioAttributesCompat}. */
	public static final class Builder {

		public int contentType;
		public int flags;
		public int usage;

		/**
		 * Defaults are contentType 0, flags 0 and usage 1, and DEFAULT is built from exactly these
		 * values.
		 */
		public Builder() {
			contentType = 0;
			flags = 0;
			usage = 1;
		}

		public AudioAttributesCompat build() {
			return new AudioAttributesCompat(contentType, flags, usage);
		}
	}

	public final int contentType;
	public final int flags;
	public final int usage;

	public AudioAttributes audioAttributes;

	public AudioAttributesCompat(int contentType, int flags, int usage) {
		this.contentType = contentType;
		this.flags = flags;
		this.usage = usage;
	}

	@TargetApi(21)
	public AudioAttributes getAudioAttributes() {
		// Needs API 21. The first call builds and stores the object, and later calls return that
		// same instance.
		if (audioAttributes == null) {
			audioAttributes =
					new AudioAttributes.Builder()
							.setContentType(contentType)
							.setFlags(flags)
							.setUsage(usage)
							.build();
		}
		return audioAttributes;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || AudioAttributesCompat.class != obj.getClass()) {
			return false;
		}
		AudioAttributesCompat other = (AudioAttributesCompat) obj;
		return contentType == other.contentType && flags == other.flags && usage == other.usage;
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + contentType;
		result = 31 * result + flags;
		result = 31 * result + usage;
		return result;
	}
}
