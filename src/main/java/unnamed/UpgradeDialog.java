package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * The update dialog: the given layout in the given style. Its caller fills in the text and the
 * version checker joins the buttons.
 */
public class UpgradeDialog extends Dialog {

    public UpgradeDialog(@NonNull Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
