package com.vellavex.cloudreader.core.ireader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The thumbnail frame of one bookshelf entry (a book cover, or a folder's preview grid). Unless
 * its height is fixed, it is as tall as a book cover for its width (4:3).
 */
public class IReaderFolder extends FrameLayout {

    private static final float HEIGHT_RATIO = 4f / 3f;

    public IReaderFolder(Context context) {
        this(context, null);
    }

    public IReaderFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * HEIGHT_RATIO);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
