/*
 * An alert dialog asking whether to hand in an exam that still has unanswered questions; its
 * caller sets the count and the listener that receives the choice.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Tells how many questions of the exam are unanswered: submit anyway, or go back to them.
 */
public class UnansweredDialog extends AlertDialog {

    public interface UnansweredListener {
        void onSubmit();

        void onCancel();
    }

    public UnansweredDialog(Context context) {
        super(context);
    }

    public void setUnansweredCount(int count) {
        // A count of 3 gives a message that three questions are still undone, asking to confirm
        // the hand-in.
        setMessage("还有" + count + "道题未做，确定交卷吗？");
    }

    public void setListener(final UnansweredListener listener) {
        // The positive button calls onSubmit and the negative one onCancel.
        setButton(BUTTON_POSITIVE, "交卷", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSubmit();
            }
        });
        setButton(BUTTON_NEGATIVE, "继续答题", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel();
            }
        });
    }
}
