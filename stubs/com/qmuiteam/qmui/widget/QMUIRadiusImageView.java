// Stands in for QMUI 1.x QMUIRadiusImageView (not served): an image view that draws a border while selected.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView extends ImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    /**
     * Unlike QMUI, this stub reads no attributes from attrs, rounds no corners and draws only a
     * fixed 2dp grey square border while the view is selected.
     */
    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }
}
