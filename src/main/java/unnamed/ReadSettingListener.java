package unnamed;

/**
 * What the reading settings dialog tells the reader when the user changes a setting there. The
 * page loader (ReaderController) implements it.
 */
public interface ReadSettingListener {
    /**
     * @param fontSize the new text size in pixels
     */
    void onFontSizeChanged(int fontSize);

    void onPageModeChanged(PageMode pageMode);

    void onPageColorChanged(ReadTheme pageColor);
}
