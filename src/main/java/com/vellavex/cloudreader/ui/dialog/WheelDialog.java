/*
 * Shows a bottom sheet with one non-cycling wheel of the given strings, starting on the first
 * entry. Confirm reads the wheel's current index, passes it and the matching string to the
 * listener, then closes the sheet; cancel only closes it. The constructor stores the options
 * before calling initView, because initView loads them into the wheel straight away.
 */
package com.vellavex.cloudreader.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.widget.WheelView;

import unnamed.DensityUtil;
import unnamed.ColorResolver;

public class WheelDialog extends BottomSheetDialog {

    public WheelSelectListener listener;
    public String[] options;

    public WheelDialog(@NonNull Context context, String[] options, WheelSelectListener cb) {
        super(context);
        this.options = options;
        this.listener = cb;
        initView();
    }

    public final void initView() {
        View root = getLayoutInflater().inflate(R.layout.dialog_sheet_picker, null);

        final WheelView wheel = root.findViewById(R.id.wheel);
        wheel.setUseWeight(true);
        wheel.setCycleDisable(true);
        // The wheel opens on index 0, so the initial selection is the first option.
        wheel.setItems(options, 0);
        wheel.setTextColor(ColorResolver.getColor(R.color.color_text_normal));
        wheel.setTextSize(23);

        WheelView.DividerConfig style = new WheelView.DividerConfig();
        style.setRatio(1f);
        style.setColor(ColorResolver.getColor(R.color.app_line_color));
        style.setAlpha(100);
        style.setThickness(DensityUtil.dp2px(1.0F));
        wheel.setDividerConfig(style);

        setContentView(root);

        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read when confirm is tapped, and it is used directly to index
                // options. The listener is called unconditionally, so the callback given to the
                // constructor must be non-null.
                int index = wheel.getSelectedIndex();
                String data = options[index];
                listener.onSelected(index, data);
                dismiss();
            }
        });
    }

    public interface WheelSelectListener {
        void onSelected(int index, String data);
    }
}
