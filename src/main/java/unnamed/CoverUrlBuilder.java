package unnamed;

import android.text.TextUtils;

/**
 * Image URLs: a file path the server gives is served under yyRes/ of the server's base address.
 */
public class CoverUrlBuilder {

    /** An empty path gives null, so the image request shows its error image. */
    public static String build(String path) {
        return TextUtils.isEmpty(path) ? null : QuestionApiClient.getBaseUrl() + "yyRes/" + path;
    }
}
