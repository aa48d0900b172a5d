package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Text helpers: format drops the trailing comma of a joined list ("12,34," gives "12,34") and
 * gives "" for null; copyToClipboard puts plain text on the clipboard.
 */
public class TextFormatter {

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.endsWith(",") ? text.substring(0, text.length() - 1) : text;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
