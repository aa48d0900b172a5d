package unnamed;

import com.vellavex.cloudreader.R;

/**
 * The reader's page themes: a background colour with its text colour. The order is the order of
 * the theme buttons in the reader's menu and of the colours nb_read_bg_1 to nb_read_bg_5 in the
 * settings dialog, which both index values() by position. Night mode is not a theme here; the
 * page loader switches to the night colours on top of whichever theme is chosen.
 */
public enum ReadTheme {
    WHITE(R.color.nb_read_bg_1, R.color.nb_read_font_1),
    YELLOW(R.color.nb_read_bg_2, R.color.nb_read_font_2),
    GREEN(R.color.nb_read_bg_3, R.color.nb_read_font_3),
    PINK(R.color.nb_read_bg_4, R.color.nb_read_font_4),
    DARK_BLUE(R.color.nb_read_bg_5, R.color.nb_read_font_5);

    public final int bgColor;
    public final int fontColor;

    ReadTheme(int bgColor, int fontColor) {
        this.bgColor = bgColor;
        this.fontColor = fontColor;
    }

    /**
     * Colour resource of the page background.
     */
    public int getBgColor() {
        return bgColor;
    }

    /**
     * Colour resource of the text.
     */
    public int getFontColor() {
        return fontColor;
    }
}
