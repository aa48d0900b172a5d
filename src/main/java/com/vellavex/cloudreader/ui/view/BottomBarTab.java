package com.vellavex.cloudreader.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

/**
 * One tab of a {@link BottomBar}: an icon above a title. The selected tab draws both in the app's
 * primary colour, the others in gray.
 */
public class BottomBarTab extends LinearLayout {

    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final ImageView iconView;
    private final TextView titleView;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        iconView = new ImageView(context);
        iconView.setImageResource(icon);
        int iconSize = (int) (24 * density);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (2 * density);
        addView(titleView, titleParams);

        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = selected ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : UNSELECTED_COLOR;
        // The icons are the selected artwork; tinting gives both states from one image.
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        titleView.setTextColor(color);
    }
}
