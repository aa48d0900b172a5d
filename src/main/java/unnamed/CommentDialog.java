/*
 * Shows the comment layout in a dialog; tapping send passes the dialog and the current text to the
 * listener. The dialog itself neither checks the text nor closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.vellavex.cloudreader.R;

/**
 * Writing a comment: "发送" hands the text to the listener, which checks it and closes the dialog.
 */
public class CommentDialog extends Dialog {
    private final EditText inputView;

    public CommentDialog(Context context, final InputListener listener) {
        super(context);
        setContentView(R.layout.dialog_write_comment);
        inputView = findViewById(R.id.et_comment);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditText's Editable is passed as it is, so later edits to the field change
                // what the listener holds.
                listener.onInput(CommentDialog.this, inputView.getText());
            }
        });
    }

    public EditText getInputView() {
        return inputView;
    }

    public interface InputListener {
        void onInput(CommentDialog dialog, CharSequence input);
    }
}
