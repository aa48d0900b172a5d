package com.vellavex.cloudreader.ui.fragment.reader.web;

/**
 * Fixed web page under a toolbar titled 词, opened from the home page's shortcut.
 */
public class WordWebFragment extends ShortcutWebFragment {

    public WordWebFragment() {
        super("词", "res/html5.1/ci.html");
    }
}
