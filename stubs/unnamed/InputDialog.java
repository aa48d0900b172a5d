// Stands in for QMUI 1.x's QMUIDialog with its EditTextDialogBuilder (not served), under the names
// the app imports: a text field over a row of action buttons. The app's own form takes a title,
// the text to edit and a listener that gets the text on "确定".
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a vertical layout in the private constructor: one text field over a row of text buttons,
 * each passing the dialog and its index (counted in order added) to its listener. The public
 * constructor's cancel button dismisses, while the confirm one leaves dismissing to the listener;
 * the builder applies hint, input type and actions only in create.
 */
public class InputDialog extends Dialog {
    private final EditText editText;
    private final LinearLayout actions;

    public InputDialog(Context context, String title, String previous, final OnConfirmListener listener) {
        this(context, 0);
        setTitle(title);
        editText.setText(previous);
        addAction("取消", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        addAction("确定", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                listener.onConfirm(dialog, editText.getText());
            }
        });
    }

    private InputDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        layout.addView(editText);
        actions = new LinearLayout(context);
        layout.addView(actions);
        setContentView(layout);
    }

    public EditText getEditText() {
        return editText;
    }

    private void addAction(String text, final DialogActions.Listener listener) {
        final int index = actions.getChildCount();
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(32, 24, 32, 24);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(InputDialog.this, index);
            }
        });
        actions.addView(button);
    }

    public interface OnConfirmListener {
        void onConfirm(InputDialog dialog, CharSequence input);
    }

    public static class Builder {
        private final Context context;
        private final List<String> actionTexts = new ArrayList<>();
        private final List<DialogActions.Listener> actionListeners = new ArrayList<>();
        private String placeholder;
        private int inputType;
        private EditText editText;

        public Builder(Context context) {
            this.context = context;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public void addAction(String text, DialogActions.Listener listener) {
            actionTexts.add(text);
            actionListeners.add(listener);
        }

        /** The text field of the dialog made by create. */
        public EditText getEditText() {
            return editText;
        }

        public InputDialog create(int theme) {
            InputDialog dialog = new InputDialog(context, theme);
            editText = dialog.editText;
            editText.setHint(placeholder);
            editText.setInputType(inputType);
            for (int i = 0; i < actionTexts.size(); i++) {
                dialog.addAction(actionTexts.get(i), actionListeners.get(i));
            }
            return dialog;
        }
    }
}
