package com.vellavex.cloudreader.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

/**
 * A vertical layout around a TextView with the id expandable_text. Text longer than
 * MAX_COLLAPSED_LINES is cut to that many lines until the view is expanded; a click on the text,
 * on an optional child with the id expand_collapse, or a call to onClick toggles between the two
 * states and tells the listener.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;

    private TextView textView;
    private View toggleView;
    private boolean collapsed = true;
    private boolean collapsible;
    private boolean relayout;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        if (textView != null) {
            return;
        }
        textView = (TextView) findViewById(R.id.expandable_text);
        if (textView == null) {
            // Built in code: supply the text view.
            textView = new TextView(getContext());
            textView.setId(R.id.expandable_text);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        textView.setOnClickListener(this);
        toggleView = findViewById(R.id.expand_collapse);
        if (toggleView != null) {
            toggleView.setOnClickListener(this);
        }
    }

    public void setText(CharSequence text) {
        findViews();
        relayout = true;
        textView.setText(text);
        requestLayout();
    }

    /**
     * The number of lines of the whole text at the current width, however many are shown.
     */
    public int getLineCount() {
        findViews();
        int width = textView.getWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        if (width <= 0) {
            return textView.getLineCount();
        }
        StaticLayout layout = new StaticLayout(textView.getText(), textView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        return layout.getLineCount();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        findViews();
        if (!collapsible) {
            return;
        }
        collapsed = !collapsed;
        textView.setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        requestLayout();
        if (listener != null) {
            listener.onExpandStateChanged(textView, !collapsed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findViews();
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // Measure the whole text first to learn whether it needs collapsing at all.
        textView.setMaxLines(Integer.MAX_VALUE);
        if (toggleView != null) {
            toggleView.setVisibility(GONE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        collapsible = textView.getLineCount() > MAX_COLLAPSED_LINES;
        if (!collapsible) {
            return;
        }
        if (toggleView != null) {
            toggleView.setVisibility(VISIBLE);
        }
        if (collapsed) {
            textView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnExpandStateChangeListener {
        /** isExpanded is true when the whole text is now shown. */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
