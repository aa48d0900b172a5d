package com.vellavex.cloudreader.account;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellavex.cloudreader.ScreenTest;

import org.robolectric.shadows.ShadowDialog;

/** The account screens' tests: typing, clicking, and what a dialog shows. */
public abstract class AccountScreenTest extends ScreenTest {

    protected void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
        idle();
    }

    protected void click(Fragment screen, int id) {
        click(screen.getView().findViewById(id));
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** The view showing this text, in the given tree. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest dialog shows this text (a tip, a sheet item, a dialog button); it is returned. */
    protected TextView inDialog(String text) {
        TextView view = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("dialog shows " + text, view);
        return view;
    }
}
