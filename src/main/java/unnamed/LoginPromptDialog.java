package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.vellavex.cloudreader.R;

/**
 * The home page's invitation to the learning area: OK closes it and calls the listener, which
 * opens the login or the learning area; cancel only closes it.
 */
public class LoginPromptDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public LoginPromptDialog(@NonNull Context context, final OnConfirmListener listener) {
        super(context);
        setContentView(R.layout.dialog_login_prompt);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onConfirm();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
