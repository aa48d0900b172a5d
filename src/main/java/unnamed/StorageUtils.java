package unnamed;

import com.vellavex.cloudreader.core.BaseApplication;

import java.io.File;

/**
 * Where the app keeps its own files.
 */
public class StorageUtils {

    /** The app's cache folder (the cropped avatar goes under headerImage/ there). */
    public static File cacheDir() {
        return BaseApplication.getContext().getCacheDir();
    }
}
