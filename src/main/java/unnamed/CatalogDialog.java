package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The reader's wait dialog (ReadActivity.showProgressDialog): a spinning progress bar, closed by
 * back or a touch outside.
 */
public class CatalogDialog extends Dialog {

    public CatalogDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
