package com.vellavex.cloudreader.ui.fragment.reader.web;

/**
 * Fixed web page under a toolbar titled 案例, opened from the home page's shortcut.
 */
public class CaseWebFragment extends ShortcutWebFragment {

    public CaseWebFragment() {
        super("案例", "res/html5.1/anli.html");
    }
}
