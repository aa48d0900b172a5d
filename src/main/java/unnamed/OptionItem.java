package unnamed;

/**
 * One option of a choice question in the practice screen: its letter, its text and whether it
 * is checked.
 */
public class OptionItem {
    private final String label;
    private final String content;
    private boolean checked;

    public OptionItem(String label, String content, boolean checked) {
        this.label = label;
        this.content = content;
        this.checked = checked;
    }

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
