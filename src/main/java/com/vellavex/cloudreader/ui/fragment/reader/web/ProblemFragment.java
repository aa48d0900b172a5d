package com.vellavex.cloudreader.ui.fragment.reader.web;

/**
 * Fixed web page under a toolbar titled 问题, opened from the home page's shortcut.
 */
public class ProblemFragment extends ShortcutWebFragment {

    public ProblemFragment() {
        super("问题", "res/html5.1/wenti.html");
    }
}
