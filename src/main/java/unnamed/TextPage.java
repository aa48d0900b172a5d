package unnamed;

/**
 * One character of a laid-out page: where it sits in the chapter's text (paragraph and index in
 * the paragraph, as BookMarkBean keeps its ranges) and its box on the page. The reader hands these
 * out for a touched point and as the two ends of a text selection; the anchor is the box's top and
 * bottom edge, where the reader places a menu for the selection above or below the line.
 */
public class TextPage {
    /**
     * Index of the paragraph in the chapter; -1 for the chapter title, which has no position.
     */
    public int paragraphIndex;
    public int charIndex;
    public char ch;
    /**
     * The box in view pixels, for the page standing still on the screen.
     */
    public float left, top, right, bottom;

    public TextPage(int paragraphIndex, int charIndex, char ch, float left, float top, float right, float bottom) {
        this.paragraphIndex = paragraphIndex;
        this.charIndex = charIndex;
        this.ch = ch;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getAnchorTop() {
        return (int) top;
    }

    public int getAnchorBottom() {
        return (int) bottom;
    }

    /**
     * Orders two positions in the chapter's text: negative when this one comes first.
     */
    public int compareTo(int paragraph, int index) {
        if (paragraphIndex != paragraph) return paragraphIndex < paragraph ? -1 : 1;
        return charIndex == index ? 0 : (charIndex < index ? -1 : 1);
    }

    public int compareTo(TextPage other) {
        return compareTo(other.paragraphIndex, other.charIndex);
    }

    /**
     * True when this position lies in [start, end], both ends included.
     */
    public boolean isBetween(int startParagraph, int startIndex, int endParagraph, int endIndex) {
        return compareTo(startParagraph, startIndex) >= 0 && compareTo(endParagraph, endIndex) <= 0;
    }
}
