package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a chapter as the reader laid it out for the view's size and text size: its lines,
 * each with its characters and their boxes.
 */
public class PageInfo {

    /**
     * One line of text on the page. Title lines belong to the chapter title and carry no text
     * position.
     */
    public static class Line {
        public boolean title;
        public float top, bottom, baseline;
        public List<TextPage> chars = new ArrayList<>();
    }

    public List<Line> lines = new ArrayList<>();

    /**
     * Characters of the chapter's text on this page; the title is not counted.
     */
    public int getWordCount() {
        int count = 0;
        for (Line line : lines) {
            if (!line.title) count += line.chars.size();
        }
        return count;
    }

    /**
     * The first character of the text on this page, or null for a page with the title only.
     */
    public TextPage getFirstChar() {
        for (Line line : lines) {
            if (!line.title && !line.chars.isEmpty()) return line.chars.get(0);
        }
        return null;
    }

    public TextPage getLastChar() {
        for (int i = lines.size() - 1; i >= 0; i--) {
            Line line = lines.get(i);
            if (!line.title && !line.chars.isEmpty()) return line.chars.get(line.chars.size() - 1);
        }
        return null;
    }

    /**
     * True when the text position lies on this page.
     */
    public boolean contains(int paragraph, int index) {
        TextPage first = getFirstChar();
        TextPage last = getLastChar();
        if (first == null) return false;
        return first.compareTo(paragraph, index) <= 0 && last.compareTo(paragraph, index) >= 0;
    }
}
