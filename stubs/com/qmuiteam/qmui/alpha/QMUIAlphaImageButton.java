// Stands in for QMUI 1.x QMUIAlphaImageButton (not served): an image button that dims while pressed or disabled.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class QMUIAlphaImageButton extends ImageButton {

    private static final float DIMMED_ALPHA = 0.5f;

    public QMUIAlphaImageButton(Context context) {
        this(context, null);
    }

    public QMUIAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    private void updateAlpha() {
        setAlpha(isPressed() || !isEnabled() ? DIMMED_ALPHA : 1f);
    }
}
