package unnamed;

import java.io.File;
import java.util.Locale;

/**
 * Sizes of files on disk, for the cache size the settings screen shows.
 */
public class FileSizeUtil {

    /** The bytes of a file, or of all files under a folder. */
    public static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Bytes as megabytes, two decimals. */
    public static String format(long bytes) {
        return String.format(Locale.ROOT, "%.2f", bytes / (1024.0 * 1024.0));
    }
}
