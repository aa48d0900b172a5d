package com.vellavex.cloudreader.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of {@link BottomBarTab}s sharing the width equally. The first tab starts selected. A tap on
 * another tab moves the selection and reports the old and new positions; a tap on the selected tab
 * reports a reselection.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = 0;
    private OnTabSelectedListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Appends a tab; its position is the number of tabs added before it. Returns this bar so
     * calls can be chained.
     */
    public BottomBar addItem(final BottomBarTab tab) {
        final int position = tabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(position);
            }
        });
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setSelected(position == currentPosition);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(int position) {
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int previous = currentPosition;
        currentPosition = position;
        tabs.get(previous).setSelected(false);
        tabs.get(position).setSelected(true);
        if (listener != null) {
            listener.onTabUnselected(previous);
            listener.onTabSelected(position, previous);
        }
    }

    public interface OnTabSelectedListener {
        /** position is the newly selected tab, prePosition the one selected before. */
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        /** The already selected tab was tapped again. */
        void onTabReselected(int position);
    }
}
