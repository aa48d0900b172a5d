// Stands in for QMUI 1.x's QMUITipDialog and its Builder (not served), under the names the app
// imports: a small dialog with the tip word; type 1 (loading) also shows a spinner.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
    }

    public static class TipDialogBuilder {
        private final Context context;
        private int type;
        private CharSequence tipWord;

        public TipDialogBuilder(Context context) {
            this.context = context;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
        }

        public TipDialog build() {
            TipDialog dialog = new TipDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            if (type == 1) {
                layout.addView(new ProgressBar(context));
            }
            TextView tipView = new TextView(context);
            tipView.setText(tipWord);
            layout.addView(tipView);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
