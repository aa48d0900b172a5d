package unnamed;

import android.util.Log;

/**
 * The app's log helper: log tags made from class names, and debug lines written through
 * android.util.Log.
 */
public class LogUtil {
    /**
     * Tag of the lines that come without one (debug(String) and log(Object...)).
     */
    public static final String DEFAULT_TAG = "LogUtil";

    /**
     * Older Android versions refuse tags longer than this in Log.isLoggable.
     */
    private static final int MAX_TAG_LENGTH = 23;

    /**
     * The class's simple name, cut to 23 characters, e.g. "ReadActivity" for ReadActivity.class.
     */
    public static String getTag(Class<?> cls) {
        String tag = cls.getSimpleName();
        // Anonymous classes have no simple name; their binary name still tells where they are.
        if (tag.isEmpty()) {
            tag = cls.getName().substring(cls.getName().lastIndexOf('.') + 1);
        }
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    /**
     * Called from static initializers: writes a verbose line saying the class was loaded and
     * returns the class's tag.
     */
    public static String register(Class<?> cls) {
        String tag = getTag(cls);
        Log.v(tag, "loaded " + cls.getName());
        return tag;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    /**
     * Writes the arguments as one debug line, separated by spaces, e.g. {"SuggestPresenter",
     * "timeout"} gives "SuggestPresenter timeout".
     */
    public static void log(Object... args) {
        debug(DEFAULT_TAG, join(args, 0));
    }

    /**
     * The arguments from index start on, as text separated by spaces. A Throwable gives its
     * message, or its class name when it has none.
     */
    static String join(Object[] args, int start) {
        StringBuilder sb = new StringBuilder();
        if (args == null) {
            return "null";
        }
        for (int i = start; i < args.length; i++) {
            if (i > start) {
                sb.append(' ');
            }
            Object arg = args[i];
            if (arg instanceof Throwable && ((Throwable) arg).getMessage() != null) {
                sb.append(((Throwable) arg).getMessage());
            } else {
                sb.append(arg);
            }
        }
        return sb.toString();
    }
}
