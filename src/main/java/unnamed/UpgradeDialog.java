package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The update offer: a dialog in the given theme whose content is the given layout.
 */
public class UpgradeDialog extends Dialog {

    public UpgradeDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
