package unnamed;

/**
 * One entry of a book's table of contents as the reader keeps it: the chapter's title, the book it
 * belongs to, the key its text is asked for and cached under, and its depth in the contents.
 */
public class ChapterItem {
    public String bookId;
    public String title;
    /**
     * Where the chapter's text comes from. The chapter list of a book holds titles only, so this is
     * the title, which is also the name the text is cached under (ChapterUtils). A null link means
     * a chapter with nothing to fetch.
     */
    public String link;
    /**
     * 0 for a top-level chapter; each level deeper is indented once in the contents.
     */
    public int level;

    public ChapterItem(String bookId, String title, String link, int level) {
        this.bookId = bookId;
        this.title = title;
        this.link = link;
        this.level = level;
    }

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getLevel() {
        return level;
    }
}
