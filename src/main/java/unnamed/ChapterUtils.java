package unnamed;

import com.vellavex.cloudreader.core.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The local cache of chapter texts: one UTF-8 text file per chapter, under
 * {cache dir}/book_cache/{bookId}/{title}.txt. Whoever fetches a chapter's text writes it to
 * getChapterFile; the reader reads it back from there.
 */
public class ChapterUtils {

    public static final String CACHE_FOLDER = "book_cache";

    public static final String SUFFIX = ".txt";

    /**
     * The cache file of a chapter. Characters that a file name cannot hold are replaced by '_', so
     * "1/2" and "1_2" share a file.
     */
    public static File getChapterFile(String bookId, String title) {
        File folder = new File(new File(BaseApplication.getContext().getCacheDir(), CACHE_FOLDER), safeName(bookId));
        return new File(folder, safeName(title) + SUFFIX);
    }

    /**
     * True when the chapter's text is in the cache. A null book id or title is never cached.
     */
    public static boolean isChapterCached(String bookId, String title) {
        if (bookId == null || title == null) return false;
        return getChapterFile(bookId, title).isFile();
    }

    /**
     * The cached text of a chapter, or null when it is not cached or cannot be read.
     */
    public static String readChapter(String bookId, String title) {
        if (!isChapterCached(bookId, title)) return null;
        InputStream in = null;
        try {
            in = new FileInputStream(getChapterFile(bookId, title));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String safeName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }
}
