package unnamed;

import java.util.UUID;

import android.os.Build;

/**
 * Constants utility class.
 */
public final class MediaConstants {

    /**
     * Converts a time in microseconds to milliseconds; the unset time and {@link Long#MIN_VALUE}
     * are returned unchanged.
     */
    public static long usToMs(long timeUs) {
        // -9223372036854775807L is Long.MIN_VALUE + 1, and both sentinels pass through. Division
        // truncates toward zero: 1999 us gives 1 ms, -1999 us gives -1 ms.
        return (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) ? timeUs : (timeUs / 1000L);
    }

    /**
     * Converts a time in milliseconds to the corresponding time in microseconds.
     * <p>
     * The unset time and {@link Long#MIN_VALUE} are returned unchanged.
     *
     * @param timeMs The time in milliseconds.
     * @return The corresponding time in microseconds.
     */
    public static long msToUs(long timeMs) {
        long timeUs;
        if (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) {
            timeUs = timeMs;
        } else {
            // Wraps silently once |timeMs| exceeds Long.MAX_VALUE / 1000, about 9.2e15 ms.
            timeUs = timeMs * 1000L;
        }
        return timeUs;
    }

    /**
     * Depends on platform level: 1020 below 23, and 6396 from 23 on.
     */
    public static final int AUDIO_BUFFER_SIZE = Build.VERSION.SDK_INT < 23 ? 1020 : 6396;

    /**
     * The UUID that represents a missing or empty UUID.
     */
    public static final UUID NIL_UUID = new UUID(0L, 0L);

    /**
     * The UUID of the common PSSH box.
     */
    public static final UUID COMMON_PSSH_UUID = new UUID(1186680826959645954L, -5988876978535335093L);

    /**
     * UUID for the Widevine DRM scheme.
     */
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);

    /**
     * UUID for the PlayReady DRM scheme.
     */
    public static final UUID PLAYREADY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);

    /**
     * UUID for the ClearKey DRM scheme.
     */
    public static final UUID CLEARKEY_UUID = new UUID(-2129748144642739255L, 8654423357094679310L);

}
