package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list of choices, one row per SheetItem in the given order under an optional title. A row's
 * listener decides whether the dialog closes.
 */
public class ActionSheetDialog extends Dialog {

    public ActionSheetDialog(Context context) {
        super(context);
    }

    /** cancelable: whether a tap outside the rows closes the dialog. */
    public void show(String title, boolean cancelable, SheetItem... items) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            layout.addView(row(title));
        }
        for (final SheetItem item : items) {
            TextView row = row(item.text);
            if (item.textColor != 0) {
                row.setTextColor(item.textColor);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.listener.onClick(item);
                }
            });
            layout.addView(row);
        }
        setContentView(layout);
        setCanceledOnTouchOutside(cancelable);
        show();
    }

    private TextView row(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setPadding(DensityUtil.dp2px(16), DensityUtil.dp2px(12), DensityUtil.dp2px(16), DensityUtil.dp2px(12));
        return row;
    }
}
