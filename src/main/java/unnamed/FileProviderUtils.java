package unnamed;

import android.content.Context;

/**
 * The type File provider utils.
 */
public class FileProviderUtils {

    /**
     * Gets authority.
     *
     * @param context the context
     * @return the authority
     */
    public static final String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
