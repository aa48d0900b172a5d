package com.vellavex.cloudreader.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each change of its scroll position to the listener set with
 * setListener, for screens that fade or show their title bar as the content scrolls.
 */
public class MyScrollView extends ScrollView {

    private OnScrollListener scrollListener;
    private OnScrollChangeListener scrollChangeListener;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setListener(OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Both methods get every change (l, t: new scroll x and y; oldl, oldt: the previous ones);
     * screens override the one they use.
     */
    public interface OnScrollListener {
        default void onScroll(int l, int t, int oldl, int oldt) {
        }

        default void onScrollChanged(int l, int t, int oldl, int oldt) {
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
