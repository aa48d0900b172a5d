/*
 * Builds a dialog that reports the number of consecutive sign-in days, set up entirely in the
 * constructor so the caller only needs to call show(). Touching outside it, the close area or the
 * confirm button all dismiss it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

public class SignSuccessDialog extends Dialog {

    public SignSuccessDialog(@NonNull Context context, int signDays) {
        super(context, R.style.UpgradeDialog);
        setContentView(R.layout.dialog_sign_success);
        setCanceledOnTouchOutside(true);

        TextView tvSignDays = findViewById(R.id.tv_sign_days);
        // The day count is concatenated into a fixed Chinese message, so 7 yields text ending in
        // 7天.
        tvSignDays.setText("恭喜您已连续签到" + signDays + "天");

        findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
