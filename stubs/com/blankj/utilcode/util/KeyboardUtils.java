// Stands in for blankj utilcode's KeyboardUtils (not served): shows, hides and detects the soft keyboard.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /** Height hidden at the bottom of the window, in dp, above which the keyboard counts as shown. */
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = inputMethodManager(view);
        if (imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = inputMethodManager(view);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True while the keyboard covers the bottom of the activity's window. */
    public static boolean isSoftInputVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int hidden = decorView.getRootView().getHeight() - visible.bottom;
        float density = activity.getResources().getDisplayMetrics().density;
        return hidden > KEYBOARD_MIN_HEIGHT_DP * density;
    }

    private static InputMethodManager inputMethodManager(View view) {
        if (view == null) {
            return null;
        }
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
