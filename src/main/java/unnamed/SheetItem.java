package unnamed;

/**
 * One row of an ActionSheetDialog: its text, the text's colour (0: the default) and what a tap on
 * it does.
 */
public class SheetItem {
    public final String text;
    public final SheetItemListener listener;
    public int textColor;

    public SheetItem(String text, SheetItemListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
