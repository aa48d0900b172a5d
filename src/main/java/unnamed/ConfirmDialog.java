/*
 * An AlertDialog with a fixed question. Its two buttons call the listener's onConfirm or onCancel.
 * The constructor sets only the message, so without setListener the dialog has no buttons.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Asks whether to go on where the last session stopped: confirm goes on, cancel starts again.
 */
public class ConfirmDialog extends AlertDialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Context context) {
        super(context);
        setMessage("是否从上次的位置继续答题？");
    }

    /**
     * A null listener is not checked, so tapping either button would then throw. Either button
     * also closes the dialog, as AlertDialog buttons do by default.
     */
    public void setListener(final ConfirmDialogListener listener) {
        setButton(BUTTON_POSITIVE, "继续", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onConfirm();
            }
        });
        setButton(BUTTON_NEGATIVE, "重新开始", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel();
            }
        });
    }
}
