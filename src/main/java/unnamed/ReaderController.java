package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.page.PageView;
import com.vellavex.cloudreader.model.bean.partReader.BookChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.BookRecordBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The reader's page loader. It keeps the book's chapter list and the reading position (chapter and
 * page), lays the current chapter's text out into pages for the view's size, text size and font,
 * and draws the current page (header with the chapter title, the text with its underlines, notes
 * and bookmark ribbon, footer with page number, time and battery) into the bitmaps of the page
 * view's animation. It answers the view's page turns, the text selection made on the page, and the
 * reader screen's commands (chapters, settings, marks).
 *
 * Chapter texts come from the local cache (ChapterUtils). A chapter that is not cached is asked
 * for through OnPageChangeListener.requestChapters; the status stays STATUS_LOADING until the
 * screen calls openChapter once the text is there. Marks (underlines, notes, bookmarks) are kept
 * by the screen: OnMarkListener hands out its lists and is told of every change. The reading
 * position is kept per book in the database (BookRecordBean); the settings (text size, font,
 * theme, night modes, page-turn mode) in FontPreferences, from which a new reader starts.
 *
 * Some member names are those the page view and the screen call them by, and say less than what
 * they do; each one's comment says what it does.
 */
public class ReaderController implements ReadSettingListener {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;

    /**
     * Open the chapter on its last page (turning back into it).
     */
    public static final int LAST_PAGE = Integer.MAX_VALUE;

    /**
     * The screen's marks of this book and what the reader tells it about them.
     */
    public interface OnMarkListener {
        List<BookMarkBean> getHighlightMarks();

        List<BookMarkBean> getBookMarks();

        List<BookMarkBean> getNoteMarks();

        void onBookMarkRemoved(BookMarkBean bookmark);

        void onBookMarkAdded(BookMarkBean bookmark);

        void onNoteAdded(BookMarkBean bookmark);

        void onHighlightAdded(BookMarkBean bookmark);

        void onNoteRemoved(BookMarkBean bookmark);

        void onHighlightRemoved(BookMarkBean bookmark);

        void onMarksUpdated(List<BookMarkBean> marks);
    }

    public interface OnPageChangeListener {
        void onChapterChange(int position);

        /**
         * The chapter list is known.
         */
        void onCategoryFinish(List<ChapterItem> chapters);

        /**
         * These chapters' texts are needed and not cached.
         */
        void requestChapters(List<ChapterItem> chapters);

        void onPageCountChange(int pageTotal);

        void onPageChange(int pos);
    }

    public PageView view;
    public EbookBean book;
    public String bookId;
    public OnMarkListener markListener;
    public OnPageChangeListener pageChangeListener;
    public boolean closed;

    public List<ChapterItem> chapters = new ArrayList<>();
    public int chapterPos;
    /**
     * The current chapter's text and its pages; empty unless the status is STATUS_FINISH.
     */
    public String chapterText;
    public List<PageInfo> pages = new ArrayList<>();
    public int pagePos;
    public int status = STATUS_LOADING;

    /**
     * Where to open the chapter that is being loaded: a text position (paragraph >= 0), else a
     * page index or LAST_PAGE, else (-1) its first page.
     */
    public int pendingPage = -1;
    public int pendingParagraph = -1;
    public int pendingChar;

    /**
     * The position before the last page turn, restored when the turn is taken back.
     */
    public boolean hasSnapshot;
    public int snapChapterPos, snapPagePos, snapStatus;
    public int snapPendingPage, snapPendingParagraph, snapPendingChar;
    public String snapText;
    public List<PageInfo> snapPages;

    /**
     * The text selection: its two ends on the page it was made on, and the character a long press
     * chose, from which a drag extends it.
     */
    public TextPage selectStart;
    public TextPage selectEnd;
    public TextPage selectAnchor;
    public PageInfo selectPage;
    public int selectChapter = -1;
    /**
     * Where the selection handle being dragged started, in view pixels.
     */
    public float dragX, dragY;
    /**
     * The underline or note tapped on the page.
     */
    public BookMarkBean currentMark;

    public int textSize;
    public Typeface typeface = Typeface.DEFAULT;
    public ReadTheme theme = ReadTheme.WHITE;
    public boolean nightMode;
    public boolean autoNightMode;
    public PageMode pageMode = PageMode.SIMULATION;
    public int battery = 100;

    public int viewWidth, viewHeight;
    public float density, scaledDensity;
    /**
     * Side margin of the text, and height of the header above and the footer below it.
     */
    public int marginX, marginTop;
    public int bgColor, textColor;
    public Paint textPaint, titlePaint, tipPaint, markPaint, selectPaint, handlePaint, ribbonPaint;

    public ReaderController(PageView view, EbookBean book) {
        this.view = view;
        this.book = book;
        this.bookId = book.getBookid();
        density = view.getResources().getDisplayMetrics().density;
        scaledDensity = view.getResources().getDisplayMetrics().scaledDensity;
        marginX = dp(16);
        marginTop = dp(32);
        FontPreferences prefs = FontPreferences.getInstance();
        textSize = prefs.getTextSize();
        typeface = font(prefs.getFontPath());
        theme = prefs.getReadTheme();
        nightMode = prefs.isNightMode();
        autoNightMode = prefs.isAutoNightMode();
        pageMode = prefs.getPageMode();
        initPaints();
        applyColors();
        chapters = toChapterItems(book.getBookChapters());
        loadRecord();
    }

    public int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    public void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setFakeBoldText(true);
        tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tipPaint.setTextSize(12 * scaledDensity);
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(Math.max(1, dp(1.5f)));
        selectPaint = new Paint();
        selectPaint.setColor(0x553F8EF5);
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(0xFF3F8EF5);
        ribbonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ribbonPaint.setColor(0xFFE53935);
        applyTextSize();
    }

    public void applyTextSize() {
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        titlePaint.setTextSize(textSize * 1.25f);
        titlePaint.setTypeface(typeface);
    }

    public void applyColors() {
        int bgRes = nightMode ? R.color.nb_read_bg_night : theme.getBgColor();
        int fontRes = nightMode ? R.color.nb_read_font_night : theme.getFontColor();
        bgColor = ContextCompat.getColor(view.getContext(), bgRes);
        textColor = ContextCompat.getColor(view.getContext(), fontRes);
        textPaint.setColor(textColor);
        titlePaint.setColor(textColor);
        // The header and footer take the text colour at 60 %.
        tipPaint.setColor((textColor & 0x00FFFFFF) | 0x99000000);
        view.setBgColor(bgColor);
    }

    // ---------------------------------------------------------------- listeners, state

    public void setOnMarkListener(OnMarkListener listener) {
        this.markListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        if (listener != null && !chapters.isEmpty()) {
            listener.onCategoryFinish(chapters);
        }
    }

    public EbookBean getBook() {
        return book;
    }

    public int getPageStatus() {
        return status;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public int getPagePos() {
        return pagePos;
    }

    /**
     * The page shown, or null while the chapter is not laid out.
     */
    public PageInfo getCurPage() {
        if (status != STATUS_FINISH || pagePos < 0 || pagePos >= pages.size()) return null;
        return pages.get(pagePos);
    }

    /**
     * How far into the book the shown page is, in percent.
     */
    public double getReadProgress() {
        if (chapters.isEmpty()) return 0;
        double inChapter = pages.isEmpty() ? 0 : (pagePos + 1.0) / pages.size();
        return (chapterPos + inChapter) * 100.0 / chapters.size();
    }

    /**
     * Height of the header above the text, and of the footer below it: the margins of the page
     * area in scroll mode.
     */
    public int getReadOffset() {
        return marginTop;
    }

    public void fireChapterChange() {
        if (pageChangeListener != null) pageChangeListener.onChapterChange(chapterPos);
    }

    public void firePageCount() {
        if (pageChangeListener != null) pageChangeListener.onPageCountChange(pages.size());
    }

    public void firePageChange() {
        if (pageChangeListener != null) pageChangeListener.onPageChange(pagePos);
    }

    /**
     * Stops the reader: nothing is loaded or drawn afterwards.
     */
    public void release() {
        closed = true;
        markListener = null;
        pageChangeListener = null;
        pages = new ArrayList<>();
        chapterText = null;
        selectStart = selectEnd = selectAnchor = null;
        selectPage = null;
        currentMark = null;
    }

    // ---------------------------------------------------------------- reading position

    /**
     * The book's saved reading position, if any, becomes where it opens.
     */
    public void loadRecord() {
        if (bookId == null) return;
        BookRecordBean record = GreenDaoManager.getInstance().getDaoSession().getBookRecordDao().load(bookId);
        if (record != null) {
            chapterPos = Math.max(0, record.getChapter());
            pendingPage = Math.max(0, record.getPagePos());
        }
    }

    /**
     * Keeps the reading position (chapter and page) of the book in the database.
     */
    public void saveRecord() {
        if (closed || bookId == null || chapters.isEmpty()) return;
        BookRecordBean record = new BookRecordBean();
        record.setBookId(bookId);
        record.setChapter(chapterPos);
        // A chapter still loading keeps the page it is to open on.
        int page = pagePos;
        if (status != STATUS_FINISH && pendingPage >= 0 && pendingPage != LAST_PAGE) page = pendingPage;
        record.setPagePos(page);
        GreenDaoManager.getInstance().getDaoSession().getBookRecordDao().insertOrReplace(record);
    }

    // ---------------------------------------------------------------- chapters

    public List<ChapterItem> toChapterItems(List<BookChapterBean> beans) {
        List<ChapterItem> items = new ArrayList<>();
        if (beans == null) return items;
        for (BookChapterBean bean : beans) {
            String id = bean.getBookId() != null ? bean.getBookId() : bookId;
            items.add(new ChapterItem(id, bean.getTitle(), bean.getTitle(), 0));
        }
        return items;
    }

    /**
     * Takes the book's chapter list again (after it was loaded) and opens the current chapter.
     */
    public void refreshChapterList() {
        if (closed) return;
        chapters = toChapterItems(book.getBookChapters());
        if (pageChangeListener != null) pageChangeListener.onCategoryFinish(chapters);
        if (chapterPos >= chapters.size()) {
            chapterPos = Math.max(0, chapters.size() - 1);
            pendingPage = -1;
            pendingParagraph = -1;
        }
        openChapter();
    }

    /**
     * Opens the current chapter, keeping the place read in it: lays its text out if it is cached,
     * else asks for it and shows the loading page. Called again by the screen once the text has
     * come.
     */
    public void openChapter() {
        if (closed || viewWidth == 0 || viewHeight == 0) return;
        if (chapters.isEmpty()) {
            status = STATUS_LOADING;
            pages = new ArrayList<>();
            redraw();
            return;
        }
        keepPosition();
        openChapterAt(chapterPos, true);
        redraw();
    }

    /**
     * Reads the current chapter from the cache again, keeping the place read in it; without a
     * cached text the chapter shows as failed.
     */
    public void refreshCurrentChapter() {
        if (closed || viewWidth == 0 || viewHeight == 0 || chapters.isEmpty()) return;
        keepPosition();
        openChapterAt(chapterPos, false);
        if (status == STATUS_LOADING) status = STATUS_ERROR;
        redraw();
    }

    /**
     * With nothing else pending, the chapter reopens where the shown page starts.
     */
    public void keepPosition() {
        if (pendingPage >= 0 || pendingParagraph >= 0) return;
        PageInfo page = getCurPage();
        TextPage first = page == null ? null : page.getFirstChar();
        if (first != null) {
            pendingParagraph = first.paragraphIndex;
            pendingChar = first.charIndex;
        }
    }

    /**
     * Makes the chapter at pos the current one and lays it out, on the pending position. An
     * uncached chapter is asked for (if request) and shows as loading.
     */
    public void openChapterAt(int pos, boolean request) {
        boolean chapterChanged = pos != chapterPos;
        chapterPos = pos;
        ChapterItem chapter = chapters.get(pos);
        String text = ChapterUtils.readChapter(chapter.getBookId(), chapter.getTitle());
        if (text == null) {
            status = STATUS_LOADING;
            chapterText = null;
            pages = new ArrayList<>();
            pagePos = 0;
            if (request) requestChapters(pos, pos + 1);
        } else {
            chapterText = text;
            pages = layoutChapter(chapter.getTitle(), text);
            status = pages.isEmpty() ? STATUS_EMPTY : STATUS_FINISH;
            pagePos = pendingPagePos();
            pendingPage = -1;
            pendingParagraph = -1;
            // The next chapter is asked for ahead, so turning into it need not wait.
            if (request) requestChapters(pos + 1, pos + 1);
        }
        if (chapterChanged) {
            selectStart = selectEnd = selectAnchor = null;
            currentMark = null;
        }
        fireChapterChange();
        firePageCount();
        firePageChange();
    }

    public int pendingPagePos() {
        if (pages.isEmpty()) return 0;
        if (pendingParagraph >= 0) {
            for (int i = 0; i < pages.size(); i++) {
                TextPage last = pages.get(i).getLastChar();
                if (last != null && last.compareTo(pendingParagraph, pendingChar) >= 0) return i;
            }
            return pages.size() - 1;
        }
        if (pendingPage >= 0) return Math.min(pendingPage, pages.size() - 1);
        return 0;
    }

    /**
     * Asks for the chapters from first to last (where they exist) that are not cached.
     */
    public void requestChapters(int first, int last) {
        if (pageChangeListener == null) return;
        List<ChapterItem> wanted = new ArrayList<>();
        for (int i = Math.max(0, first); i <= last && i < chapters.size(); i++) {
            ChapterItem item = chapters.get(i);
            if (!ChapterUtils.isChapterCached(item.getBookId(), item.getTitle())) wanted.add(item);
        }
        if (!wanted.isEmpty()) pageChangeListener.requestChapters(wanted);
    }

    /**
     * Lays the chapter out again (new size, text size or font), keeping the place read.
     */
    public void relayout() {
        if (closed || viewWidth == 0 || viewHeight == 0) return;
        if (chapterText == null) {
            redraw();
            return;
        }
        keepPosition();
        pages = layoutChapter(chapters.isEmpty() ? null : chapters.get(chapterPos).getTitle(), chapterText);
        status = pages.isEmpty() ? STATUS_EMPTY : STATUS_FINISH;
        pagePos = pendingPagePos();
        pendingPage = -1;
        pendingParagraph = -1;
        selectStart = selectEnd = selectAnchor = null;
        firePageCount();
        firePageChange();
        redraw();
    }

    // ---------------------------------------------------------------- layout

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (closed || width == 0 || height == 0) return;
        // The animation is built for the size, then the chapter is laid out for it.
        view.setPageMode(pageMode);
        if (chapterText != null) {
            relayout();
        } else {
            openChapter();
        }
    }

    public static boolean isBlank(char c) {
        return Character.isWhitespace(c) || c == '\u3000' || c == '\u00A0';
    }

    public static String trimBlank(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && isBlank(s.charAt(start))) start++;
        while (end > start && isBlank(s.charAt(end - 1))) end--;
        return s.substring(start, end);
    }

    /**
     * Lays a chapter out into pages: the title first, in the larger title type, then each
     * non-empty paragraph with a two-character indent, line by line; a line goes to the next page
     * when it does not fit above the footer. Paragraphs are counted among the non-empty ones.
     */
    public List<PageInfo> layoutChapter(String title, String text) {
        List<PageInfo> result = new ArrayList<>();
        float left = marginX;
        float right = viewWidth - marginX;
        float top = marginTop;
        float bottom = viewHeight - marginTop;
        float lineSpace = textSize * 0.5f;
        float paragraphSpace = textSize * 0.6f;
        float indent = textSize * 2;

        PageInfo page = new PageInfo();
        float y = top;
        if (title != null && !title.isEmpty()) {
            Paint.FontMetrics fm = titlePaint.getFontMetrics();
            float lineHeight = fm.descent - fm.ascent;
            for (PageInfo.Line line : breakLines(title, -1, titlePaint, left, right, 0)) {
                if (y + lineHeight > bottom && !page.lines.isEmpty()) {
                    result.add(page);
                    page = new PageInfo();
                    y = top;
                }
                placeLine(line, y, lineHeight, fm);
                line.title = true;
                page.lines.add(line);
                y += lineHeight + lineSpace;
            }
            y += textSize;
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        int paragraph = 0;
        for (String raw : text.split("\n")) {
            String content = trimBlank(raw);
            if (content.isEmpty()) continue;
            for (PageInfo.Line line : breakLines(content, paragraph, textPaint, left, right, indent)) {
                if (y + lineHeight > bottom && !page.lines.isEmpty()) {
                    result.add(page);
                    page = new PageInfo();
                    y = top;
                }
                placeLine(line, y, lineHeight, fm);
                page.lines.add(line);
                y += lineHeight + lineSpace;
            }
            y += paragraphSpace;
            paragraph++;
        }
        if (!page.lines.isEmpty() && page.getWordCount() > 0) {
            result.add(page);
        }
        return result;
    }

    /**
     * Breaks a paragraph into lines that fit between left and right; x positions only.
     */
    public List<PageInfo.Line> breakLines(String content, int paragraph, Paint paint, float left, float right, float indent) {
        List<PageInfo.Line> lines = new ArrayList<>();
        float[] widths = new float[content.length()];
        paint.getTextWidths(content, widths);
        int i = 0;
        boolean first = true;
        while (i < content.length()) {
            PageInfo.Line line = new PageInfo.Line();
            float x = left + (first ? indent : 0);
            while (i < content.length()) {
                float w = widths[i];
                if (x + w > right && !line.chars.isEmpty()) break;
                line.chars.add(new TextPage(paragraph, i, content.charAt(i), x, 0, x + w, 0));
                x += w;
                i++;
            }
            lines.add(line);
            first = false;
        }
        return lines;
    }

    public void placeLine(PageInfo.Line line, float y, float lineHeight, Paint.FontMetrics fm) {
        line.top = y;
        line.bottom = y + lineHeight;
        line.baseline = y - fm.ascent;
        for (TextPage c : line.chars) {
            c.top = line.top;
            c.bottom = line.bottom;
        }
    }

    // ---------------------------------------------------------------- drawing

    public boolean isScrollMode() {
        return view.pageAnimation instanceof ScrollPageAnimation;
    }

    /**
     * How far the current page is moved from its resting place on the screen (scroll mode only).
     */
    public float pageShift() {
        if (!isScrollMode()) return 0;
        return ((ScrollPageAnimation) view.pageAnimation).getCurrentPageTop() - marginTop;
    }

    /**
     * Draws the current page anew into the page view.
     */
    public void redraw() {
        if (closed) return;
        view.updateNextPage(false);
    }

    /**
     * Draws the header and footer (time, battery) anew, unless a page is moving.
     */
    public void redrawStatus() {
        if (closed || view.isAnimationRunning()) return;
        view.updateNextPage(true);
    }

    /**
     * Draws the current page into the given bitmap of the page view's animation, then has the
     * view drawn. In scroll mode the bitmap takes the text only and the header and footer go
     * into the animation's background bitmap; there, update redraws these alone.
     */
    public void setNextBitmap(Bitmap bitmap, boolean update) {
        if (closed || bitmap == null) return;
        if (isScrollMode()) {
            drawBackground(view.getBgBitmap());
            if (!update) drawContentOnly(bitmap);
        } else {
            drawWholePage(bitmap);
        }
        view.postInvalidate();
    }

    /**
     * Draws the page turned to into the animation's bitmap for it.
     */
    public void drawTurnPage() {
        if (isScrollMode()) {
            drawContentOnly(view.getNextBitmap());
            drawBackground(view.getBgBitmap());
        } else {
            drawWholePage(view.getNextBitmap());
        }
    }

    public void drawWholePage(Bitmap bitmap) {
        if (bitmap == null) return;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        drawHeaderFooter(canvas);
        drawContent(canvas, 0);
    }

    public void drawBackground(Bitmap bitmap) {
        if (bitmap == null) return;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        drawHeaderFooter(canvas);
    }

    public void drawContentOnly(Bitmap bitmap) {
        if (bitmap == null) return;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        drawContent(canvas, -marginTop);
    }

    public void drawHeaderFooter(Canvas canvas) {
        Paint.FontMetrics fm = tipPaint.getFontMetrics();
        float tipHeight = fm.descent - fm.ascent;
        float headerBaseline = (marginTop - tipHeight) / 2 - fm.ascent;
        float footerBaseline = viewHeight - marginTop + (marginTop - tipHeight) / 2 - fm.ascent;

        String header = null;
        if (!chapters.isEmpty() && chapterPos < chapters.size()) header = chapters.get(chapterPos).getTitle();
        if (header == null) header = book.getBookName();
        if (header != null) {
            float maxWidth = viewWidth - marginX * 2 - dp(24);
            int count = tipPaint.breakText(header, true, maxWidth, null);
            canvas.drawText(header, 0, count, marginX, headerBaseline, tipPaint);
        }
        if (status == STATUS_FINISH) {
            canvas.drawText((pagePos + 1) + "/" + pages.size(), marginX, footerBaseline, tipPaint);
        }

        // Battery at the right, the time left of it.
        float batteryWidth = dp(20);
        float batteryHeight = dp(10);
        float batteryRight = viewWidth - marginX - dp(2);
        float batteryLeft = batteryRight - batteryWidth;
        float batteryTop = footerBaseline - (tipHeight + batteryHeight) / 2 + fm.descent;
        Paint outline = new Paint(tipPaint);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(Math.max(1, dp(1)));
        canvas.drawRect(batteryLeft, batteryTop, batteryRight, batteryTop + batteryHeight, outline);
        canvas.drawRect(batteryRight, batteryTop + batteryHeight / 3, batteryRight + dp(2),
                batteryTop + batteryHeight * 2 / 3, tipPaint);
        float level = Math.max(0, Math.min(100, battery)) / 100f;
        float inset = dp(2);
        canvas.drawRect(batteryLeft + inset, batteryTop + inset,
                batteryLeft + inset + (batteryWidth - inset * 2) * level, batteryTop + batteryHeight - inset, tipPaint);
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        canvas.drawText(time, batteryLeft - dp(6) - tipPaint.measureText(time), footerBaseline, tipPaint);

        if (hasSelectedText()) {
            // A bookmark ribbon at the top right.
            float ribbonRight = viewWidth - marginX;
            float ribbonLeft = ribbonRight - dp(12);
            float ribbonBottom = marginTop - dp(4);
            Path path = new Path();
            path.moveTo(ribbonLeft, 0);
            path.lineTo(ribbonRight, 0);
            path.lineTo(ribbonRight, ribbonBottom);
            path.lineTo((ribbonLeft + ribbonRight) / 2, ribbonBottom - dp(5));
            path.lineTo(ribbonLeft, ribbonBottom);
            path.close();
            canvas.drawPath(path, ribbonPaint);
        }
    }

    /**
     * The page's text, moved down by dy; or the status in the middle while there is none.
     */
    public void drawContent(Canvas canvas, float dy) {
        PageInfo page = getCurPage();
        if (page == null) {
            String tip;
            if (status == STATUS_ERROR) {
                tip = "加载失败";
            } else if (status == STATUS_EMPTY) {
                tip = "文章内容为空";
            } else {
                tip = "正在拼命加载中...";
            }
            Paint paint = new Paint(textPaint);
            canvas.drawText(tip, (canvas.getWidth() - paint.measureText(tip)) / 2, canvas.getHeight() / 2f, paint);
            return;
        }
        char[] one = new char[1];
        for (PageInfo.Line line : page.lines) {
            Paint paint = line.title ? titlePaint : textPaint;
            for (TextPage c : line.chars) {
                one[0] = c.ch;
                canvas.drawText(one, 0, 1, c.left, line.baseline + dy, paint);
            }
        }
        for (BookMarkBean mark : marksOf(BookMarkBean.MARKER_TYPE_UNDER_LINE)) {
            drawMarkLine(canvas, page, mark, dy, false);
        }
        for (BookMarkBean mark : marksOf(BookMarkBean.MARKER_TYPE_BOOK_NOTE)) {
            drawMarkLine(canvas, page, mark, dy, true);
        }
    }

    /**
     * Underlines a mark's text on the page in its colour; a note is dashed, with a dot after its
     * last character.
     */
    public void drawMarkLine(Canvas canvas, PageInfo page, BookMarkBean mark, float dy, boolean note) {
        if (mark.getChapterIndex() != chapterPos) return;
        markPaint.setColor(mark.getColor());
        markPaint.setPathEffect(note ? new DashPathEffect(new float[]{dp(4), dp(2)}, 0) : null);
        float gap = dp(2);
        TextPage lastCovered = null;
        float lastY = 0;
        for (PageInfo.Line line : page.lines) {
            if (line.title) continue;
            float from = -1;
            float to = -1;
            for (TextPage c : line.chars) {
                if (covers(mark, c)) {
                    if (from < 0) from = c.left;
                    to = c.right;
                    lastCovered = c;
                }
            }
            if (from >= 0) {
                lastY = line.bottom + gap + dy;
                canvas.drawLine(from, lastY, to, lastY, markPaint);
            }
        }
        markPaint.setPathEffect(null);
        if (note && lastCovered != null && lastCovered.charIndex == mark.getEndCharIndexInPar()
                && lastCovered.paragraphIndex == mark.getEndParagraphIndex()) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(mark.getColor());
            canvas.drawCircle(lastCovered.right + dp(4), lastCovered.top + dy + dp(3), dp(3), dot);
        }
    }

    /**
     * The selection over the page on the view's canvas: the selected text shaded, with a handle
     * below each end.
     */
    public void drawSelectText(Canvas canvas) {
        if (selectStart == null || selectEnd == null || selectPage == null) return;
        if (selectChapter != chapterPos || selectPage != getCurPage()) return;
        float dy = pageShift();
        for (PageInfo.Line line : selectPage.lines) {
            if (line.title) continue;
            float from = -1;
            float to = -1;
            for (TextPage c : line.chars) {
                if (c.compareTo(selectStart) >= 0 && c.compareTo(selectEnd) <= 0) {
                    if (from < 0) from = c.left;
                    to = c.right;
                }
            }
            if (from >= 0) {
                canvas.drawRect(from, line.top + dy, to, line.bottom + dy, selectPaint);
            }
        }
        float radius = dp(6);
        canvas.drawCircle(selectStart.left, selectStart.bottom + dy + radius, radius, handlePaint);
        canvas.drawCircle(selectEnd.right, selectEnd.bottom + dy + radius, radius, handlePaint);
    }

    // ---------------------------------------------------------------- turning pages

    public void takeSnapshot() {
        hasSnapshot = true;
        snapChapterPos = chapterPos;
        snapPagePos = pagePos;
        snapStatus = status;
        snapPendingPage = pendingPage;
        snapPendingParagraph = pendingParagraph;
        snapPendingChar = pendingChar;
        snapText = chapterText;
        snapPages = pages;
    }

    /**
     * Turns to the next page, or the next chapter's first page, and draws it into the
     * animation's bitmap for it. False at the end of the book.
     */
    public boolean hasNext() {
        if (closed || viewWidth == 0) return false;
        if (status == STATUS_FINISH && pagePos < pages.size() - 1) {
            takeSnapshot();
            pagePos++;
            drawTurnPage();
            firePageChange();
            return true;
        }
        if (chapterPos < chapters.size() - 1) {
            takeSnapshot();
            pendingPage = -1;
            pendingParagraph = -1;
            openChapterAt(chapterPos + 1, true);
            drawTurnPage();
            return true;
        }
        return false;
    }

    /**
     * Turns to the previous page, or the previous chapter's last page. False at the start of the
     * book.
     */
    public boolean hasPrev() {
        if (closed || viewWidth == 0) return false;
        if (status == STATUS_FINISH && pagePos > 0) {
            takeSnapshot();
            pagePos--;
            drawTurnPage();
            firePageChange();
            return true;
        }
        if (chapterPos > 0) {
            takeSnapshot();
            pendingPage = LAST_PAGE;
            pendingParagraph = -1;
            openChapterAt(chapterPos - 1, true);
            drawTurnPage();
            return true;
        }
        return false;
    }

    /**
     * The last turn was taken back: the position before it returns.
     */
    public void cancelAll() {
        if (!hasSnapshot || closed) return;
        hasSnapshot = false;
        boolean chapterChanged = snapChapterPos != chapterPos;
        chapterPos = snapChapterPos;
        pagePos = snapPagePos;
        status = snapStatus;
        pendingPage = snapPendingPage;
        pendingParagraph = snapPendingParagraph;
        pendingChar = snapPendingChar;
        chapterText = snapText;
        pages = snapPages;
        if (chapterChanged) {
            fireChapterChange();
            firePageCount();
        }
        firePageChange();
    }

    public boolean skipToPrePage() {
        return view.prevPage();
    }

    public boolean skipToNextPage() {
        return view.nextPage();
    }

    public void skipToPage(int pos) {
        if (closed || status != STATUS_FINISH) return;
        pagePos = Math.max(0, Math.min(pos, pages.size() - 1));
        firePageChange();
        redraw();
    }

    public void skipToChapter(int pos) {
        if (closed || chapters.isEmpty()) return;
        pendingPage = -1;
        pendingParagraph = -1;
        openChapterAt(Math.max(0, Math.min(pos, chapters.size() - 1)), true);
        redraw();
    }

    public boolean skipPreChapter() {
        if (chapterPos <= 0) return false;
        skipToChapter(chapterPos - 1);
        return true;
    }

    public boolean skipNextChapter() {
        if (chapterPos >= chapters.size() - 1) return false;
        skipToChapter(chapterPos + 1);
        return true;
    }

    /**
     * Opens the page where the mark starts.
     */
    public void skipToMark(BookMarkBean mark) {
        if (closed || mark == null || chapters.isEmpty()) return;
        int chapter = Math.max(0, Math.min(mark.getChapterIndex(), chapters.size() - 1));
        pendingPage = -1;
        pendingParagraph = mark.getStartParagraphIndex();
        pendingChar = mark.getStartCharIndexInPar();
        if (chapter == chapterPos && chapterText != null) {
            pagePos = pendingPagePos();
            pendingParagraph = -1;
            firePageChange();
        } else {
            openChapterAt(chapter, true);
        }
        redraw();
    }

    // ---------------------------------------------------------------- settings

    /**
     * @param size text size in pixels
     */
    public void setTextSize(int size) {
        if (size <= 0) return;
        textSize = size;
        FontPreferences.getInstance().setTextSize(size);
        applyTextSize();
        relayout();
    }

    @Override
    public void onFontSizeChanged(int fontSize) {
        setTextSize(fontSize);
    }

    /**
     * @param path a font file under the assets ("font/f1.ttf"), or "" for the system font
     */
    public void setFont(String path) {
        typeface = font(path);
        FontPreferences.getInstance().setFontPath(path == null ? "" : path);
        applyTextSize();
        relayout();
    }

    public Typeface font(String path) {
        if (path == null || path.isEmpty()) return Typeface.DEFAULT;
        try {
            return Typeface.createFromAsset(view.getContext().getAssets(), path);
        } catch (RuntimeException e) {
            // A missing or broken font file leaves the system font.
            return Typeface.DEFAULT;
        }
    }

    @Override
    public void onPageModeChanged(PageMode pageMode) {
        this.pageMode = pageMode;
        FontPreferences.getInstance().setPageMode(pageMode);
        if (viewWidth == 0 || viewHeight == 0) return;
        view.setPageMode(pageMode);
        redraw();
    }

    /**
     * Shows the pages in a theme; choosing a theme leaves night mode.
     */
    public void setPageStyle(ReadTheme theme) {
        if (theme == null) return;
        this.theme = theme;
        nightMode = false;
        FontPreferences.getInstance().setReadTheme(theme);
        FontPreferences.getInstance().setNightMode(false);
        applyColors();
        redraw();
    }

    @Override
    public void onPageColorChanged(ReadTheme pageColor) {
        setPageStyle(pageColor);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        FontPreferences.getInstance().setNightMode(nightMode);
        applyColors();
        redraw();
    }

    /**
     * While on, night mode follows the clock: on from 20:00 to 6:00.
     */
    public void setAutoNightMode(boolean autoNightMode) {
        this.autoNightMode = autoNightMode;
        FontPreferences.getInstance().setAutoNightMode(autoNightMode);
        if (autoNightMode) {
            setNightMode(isNightTime());
        }
    }

    public boolean isNightTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 20 || hour < 6;
    }

    public void updateBattery(int level) {
        battery = level;
        redrawStatus();
    }

    /**
     * A minute has passed: the clock is drawn anew, and auto night mode may switch.
     */
    public void updateTime() {
        if (autoNightMode && isNightTime() != nightMode) {
            setNightMode(isNightTime());
            return;
        }
        redrawStatus();
    }

    // ---------------------------------------------------------------- positions on the page

    /**
     * The character at a point of the shown page, or null where there is none (margins, blank
     * space, the title, a page still loading).
     */
    public TextPage getPageAt(float x, float y) {
        PageInfo page = getCurPage();
        if (page == null) return null;
        y -= pageShift();
        for (PageInfo.Line line : page.lines) {
            if (line.title || y < line.top || y > line.bottom) continue;
            for (TextPage c : line.chars) {
                if (x >= c.left && x < c.right) return c;
            }
        }
        return null;
    }

    /**
     * The character nearest to a point: on the line nearest to it, the character under it or at
     * that line's nearer end.
     */
    public TextPage nearestChar(float x, float y) {
        PageInfo page = getCurPage();
        if (page == null) return null;
        y -= pageShift();
        PageInfo.Line best = null;
        float bestDistance = Float.MAX_VALUE;
        for (PageInfo.Line line : page.lines) {
            if (line.title || line.chars.isEmpty()) continue;
            float distance = Math.abs((line.top + line.bottom) / 2 - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = line;
            }
        }
        if (best == null) return null;
        TextPage first = best.chars.get(0);
        if (x < first.left) return first;
        for (TextPage c : best.chars) {
            if (x < c.right) return c;
        }
        return best.chars.get(best.chars.size() - 1);
    }

    public boolean covers(BookMarkBean mark, TextPage c) {
        return c != null && c.isBetween(mark.getStartParagraphIndex(), mark.getStartCharIndexInPar(),
                mark.getEndParagraphIndex(), mark.getEndCharIndexInPar());
    }

    /**
     * The screen's marks of one type (BookMarkBean.MARKER_TYPE_*) in the current chapter.
     */
    public List<BookMarkBean> marksOf(int type) {
        List<BookMarkBean> all = allMarksOf(type);
        List<BookMarkBean> result = new ArrayList<>();
        for (BookMarkBean mark : all) {
            if (mark.getChapterIndex() == chapterPos) result.add(mark);
        }
        return result;
    }

    /**
     * The screen's own list of marks of one type, or an empty list.
     */
    public List<BookMarkBean> allMarksOf(int type) {
        List<BookMarkBean> list = null;
        if (markListener != null) {
            if (type == BookMarkBean.MARKER_TYPE_UNDER_LINE) {
                list = markListener.getHighlightMarks();
            } else if (type == BookMarkBean.MARKER_TYPE_BOOK_NOTE) {
                list = markListener.getNoteMarks();
            } else if (type == BookMarkBean.MARKER_TYPE_BOOK_MARKER) {
                list = markListener.getBookMarks();
            }
        }
        return list == null ? new ArrayList<BookMarkBean>() : list;
    }

    /**
     * The underline over a character, or null.
     */
    public BookMarkBean findMarkOnPage(TextPage c) {
        if (c == null) return null;
        for (BookMarkBean mark : marksOf(BookMarkBean.MARKER_TYPE_UNDER_LINE)) {
            if (covers(mark, c)) return mark;
        }
        return null;
    }

    /**
     * A note over a character, or null.
     */
    public BookMarkBean findNoteOnPage(TextPage c) {
        List<BookMarkBean> notes = getBookMarkOf(c);
        return notes.isEmpty() ? null : notes.get(0);
    }

    /**
     * All notes over a character.
     */
    public List<BookMarkBean> getBookMarkOf(TextPage c) {
        List<BookMarkBean> result = new ArrayList<>();
        if (c == null) return result;
        for (BookMarkBean mark : marksOf(BookMarkBean.MARKER_TYPE_BOOK_NOTE)) {
            if (covers(mark, c)) result.add(mark);
        }
        return result;
    }

    /**
     * Makes a tapped underline or note the current mark, and its text on the page the selection,
     * for the menu shown over it.
     */
    public void selectBookMark(BookMarkBean mark) {
        currentMark = mark;
        PageInfo page = getCurPage();
        selectStart = selectEnd = selectAnchor = null;
        if (mark == null || page == null) return;
        for (PageInfo.Line line : page.lines) {
            if (line.title) continue;
            for (TextPage c : line.chars) {
                if (covers(mark, c)) {
                    if (selectStart == null) selectStart = c;
                    selectEnd = c;
                }
            }
        }
        selectPage = page;
        selectChapter = chapterPos;
    }

    public BookMarkBean getCurrentBookMark() {
        return currentMark;
    }

    // ---------------------------------------------------------------- selecting text

    /**
     * The page's characters in reading order, title left out.
     */
    public List<TextPage> charsOf(PageInfo page) {
        List<TextPage> chars = new ArrayList<>();
        for (PageInfo.Line line : page.lines) {
            if (!line.title) chars.addAll(line.chars);
        }
        return chars;
    }

    public static boolean isWordChar(char c) {
        return c < '\u3000' && Character.isLetterOrDigit(c);
    }

    /**
     * A long press selects the character under it, or the whole word for Latin letters and
     * digits, and puts the view into selection.
     */
    public void selectWord(MotionEvent event) {
        TextPage c = getPageAt(event.getX(), event.getY());
        if (c == null) return;
        PageInfo page = getCurPage();
        TextPage start = c;
        TextPage end = c;
        if (isWordChar(c.ch)) {
            List<TextPage> chars = charsOf(page);
            int index = chars.indexOf(c);
            int from = index;
            int to = index;
            while (from > 0 && isWordChar(chars.get(from - 1).ch)
                    && chars.get(from - 1).paragraphIndex == c.paragraphIndex) from--;
            while (to < chars.size() - 1 && isWordChar(chars.get(to + 1).ch)
                    && chars.get(to + 1).paragraphIndex == c.paragraphIndex) to++;
            start = chars.get(from);
            end = chars.get(to);
        }
        selectStart = start;
        selectEnd = end;
        selectAnchor = c;
        selectPage = page;
        selectChapter = chapterPos;
        currentMark = null;
        view.setTextSelectStatus(1);
    }

    /**
     * A touch down while text is selected: on the handle of the selection's start it drags the
     * start (status 4), on the end's handle the end (status 3); elsewhere it ends the selection
     * when lifted (status 2).
     */
    public void startSelect(int x, int y) {
        if (selectStart == null || selectEnd == null || selectPage != getCurPage()) {
            view.setTextSelectStatus(2);
            return;
        }
        float dy = pageShift();
        float reach = dp(24);
        float radius = dp(6);
        if (distance(x, y, selectStart.left, selectStart.bottom + dy + radius) <= reach) {
            dragX = selectStart.left;
            dragY = (selectStart.top + selectStart.bottom) / 2 + dy;
            view.setTextSelectStatus(4);
        } else if (distance(x, y, selectEnd.right, selectEnd.bottom + dy + radius) <= reach) {
            dragX = selectEnd.right - 1;
            dragY = (selectEnd.top + selectEnd.bottom) / 2 + dy;
            view.setTextSelectStatus(3);
        } else {
            view.setTextSelectStatus(2);
        }
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Dragging after a long press: the selection runs from the pressed character to the one
     * under the finger (x, y); the offsets from the press are not needed.
     */
    public void moveSelect(float x, float y, float stX, float stY) {
        if (selectAnchor == null) return;
        TextPage c = nearestChar(x, y);
        if (c == null) return;
        if (c.compareTo(selectAnchor) < 0) {
            selectStart = c;
            selectEnd = selectAnchor;
        } else {
            selectStart = selectAnchor;
            selectEnd = c;
        }
        view.postInvalidate();
    }

    /**
     * Drags the selection's start by (stX, stY) from where its handle was taken; it cannot pass
     * the end.
     */
    public void moveSelectStart(float stX, float stY) {
        TextPage c = nearestChar(dragX + stX, dragY + stY);
        if (c == null || selectEnd == null || c.compareTo(selectEnd) > 0) return;
        selectStart = c;
        view.postInvalidate();
    }

    public void moveSelectEnd(float stX, float stY) {
        TextPage c = nearestChar(dragX + stX, dragY + stY);
        if (c == null || selectStart == null || c.compareTo(selectStart) < 0) return;
        selectEnd = c;
        view.postInvalidate();
    }

    /**
     * A drag after a long press ended: the selection stands and its menu is shown.
     */
    public void finishMoveSelect() {
        selectAnchor = null;
        view.notifySelect(0);
    }

    /**
     * A long press ended without a drag: the pressed word stays selected (the view shows the
     * menu).
     */
    public void finishSelect(float x, float y) {
        if (selectStart == null) {
            TextPage c = getPageAt(x, y);
            if (c == null) return;
            selectStart = selectEnd = c;
            selectPage = getCurPage();
            selectChapter = chapterPos;
        }
        selectAnchor = null;
    }

    /**
     * The selected text, paragraphs on lines of their own; null without a selection.
     */
    public String getSelectedText() {
        if (selectStart == null || selectEnd == null || selectPage == null) return null;
        StringBuilder builder = new StringBuilder();
        int paragraph = selectStart.paragraphIndex;
        for (TextPage c : charsOf(selectPage)) {
            if (c.compareTo(selectStart) < 0 || c.compareTo(selectEnd) > 0) continue;
            if (c.paragraphIndex != paragraph) {
                builder.append('\n');
                paragraph = c.paragraphIndex;
            }
            builder.append(c.ch);
        }
        return builder.toString();
    }

    public void clearSelection() {
        selectStart = selectEnd = selectAnchor = null;
        selectPage = null;
        currentMark = null;
    }

    // ---------------------------------------------------------------- marks

    /**
     * A new mark of the given type over the selected text, or null without a selection.
     */
    public BookMarkBean markFromSelection(int type) {
        if (selectStart == null || selectEnd == null || selectChapter < 0 || selectChapter >= chapters.size()) {
            return null;
        }
        BookMarkBean mark = new BookMarkBean();
        mark.setBookId(bookId);
        mark.setChapterIndex(selectChapter);
        mark.setChapterName(chapters.get(selectChapter).getTitle());
        mark.setStartParagraphIndex(selectStart.paragraphIndex);
        mark.setStartCharIndexInPar(selectStart.charIndex);
        mark.setEndParagraphIndex(selectEnd.paragraphIndex);
        mark.setEndCharIndexInPar(selectEnd.charIndex);
        mark.setContent(getSelectedText());
        mark.setTime(System.currentTimeMillis());
        mark.setType(type);
        return mark;
    }

    /**
     * Gives the mark to the screen to keep, by its type.
     */
    public void addBookMark(BookMarkBean mark) {
        if (mark == null || markListener == null) return;
        if (mark.isUnderLine()) {
            markListener.onHighlightAdded(mark);
        } else if (mark.isNote()) {
            markListener.onNoteAdded(mark);
        } else if (mark.isBookmark()) {
            markListener.onBookMarkAdded(mark);
        }
    }

    /**
     * Removes a mark of any type from the screen's list and tells the screen.
     */
    public void removeBookMark(BookMarkBean mark) {
        if (mark == null || markListener == null) return;
        allMarksOf(mark.getType()).remove(mark);
        if (mark.isUnderLine()) {
            markListener.onHighlightRemoved(mark);
        } else if (mark.isNote()) {
            markListener.onNoteRemoved(mark);
        } else if (mark.isBookmark()) {
            markListener.onBookMarkRemoved(mark);
        }
        if (mark == currentMark) currentMark = null;
    }

    /**
     * Deletes a bookmark (from the bookmark list) and draws the page anew.
     */
    public void drawBookMark(BookMarkBean mark) {
        removeBookMark(mark);
        redraw();
    }

    /**
     * "Draw line": underlines the selected text in the default colour.
     */
    public void dismiss() {
        addBookMark(markFromSelection(BookMarkBean.MARKER_TYPE_UNDER_LINE));
        clearSelection();
    }

    /**
     * Saves a note with the user's thought over the selected text.
     */
    public void searchContent(String keyWord) {
        BookMarkBean mark = markFromSelection(BookMarkBean.MARKER_TYPE_BOOK_NOTE);
        if (mark == null) return;
        mark.setMind(keyWord);
        addBookMark(mark);
        clearSelection();
    }

    /**
     * A colour picked in the selection menu: recolours the tapped underline, or underlines the
     * selected text in that colour; then draws the page anew.
     *
     * @param color the colour (a BookMarkBean.COLOR_* value)
     */
    public void jumpToPage(int color) {
        if (currentMark != null) {
            currentMark.setColor(color);
            if (markListener != null) markListener.onMarksUpdated(Collections.singletonList(currentMark));
        } else {
            BookMarkBean mark = markFromSelection(BookMarkBean.MARKER_TYPE_UNDER_LINE);
            if (mark != null) {
                mark.setColor(color);
                addBookMark(mark);
            }
        }
        redraw();
    }

    /**
     * The selection menu's remove action on a tapped underline: deletes it.
     */
    public void nextChapter() {
        if (currentMark != null && currentMark.isUnderLine()) removeBookMark(currentMark);
    }

    /**
     * The selection menu's remove action on a tapped note: deletes it.
     */
    public void prevChapter() {
        if (currentMark != null && currentMark.isNote()) removeBookMark(currentMark);
    }

    /**
     * True when the shown page carries a bookmark (its start lies on the page); the reader's
     * bookmark button shows and toggles this.
     */
    public boolean hasSelectedText() {
        PageInfo page = getCurPage();
        if (page == null) return false;
        for (BookMarkBean mark : marksOf(BookMarkBean.MARKER_TYPE_BOOK_MARKER)) {
            if (page.contains(mark.getStartParagraphIndex(), mark.getStartCharIndexInPar())) return true;
        }
        return false;
    }

    /**
     * Bookmarks the shown page (the bookmark button on a page without one).
     */
    public void refresh() {
        PageInfo page = getCurPage();
        if (page == null || hasSelectedText()) return;
        TextPage first = page.getFirstChar();
        TextPage last = page.getLastChar();
        if (first == null) return;
        BookMarkBean mark = new BookMarkBean();
        mark.setBookId(bookId);
        mark.setChapterIndex(chapterPos);
        mark.setChapterName(chapters.get(chapterPos).getTitle());
        mark.setStartParagraphIndex(first.paragraphIndex);
        mark.setStartCharIndexInPar(first.charIndex);
        mark.setEndParagraphIndex(last.paragraphIndex);
        mark.setEndCharIndexInPar(last.charIndex);
        StringBuilder content = new StringBuilder();
        for (TextPage c : charsOf(page)) {
            if (content.length() >= 50) break;
            content.append(c.ch);
        }
        mark.setContent(content.toString());
        mark.setTime(System.currentTimeMillis());
        mark.setType(BookMarkBean.MARKER_TYPE_BOOK_MARKER);
        addBookMark(mark);
    }

    /**
     * Removes the shown page's bookmarks (the bookmark button on a bookmarked page) and draws the
     * page anew.
     */
    public void reload() {
        PageInfo page = getCurPage();
        if (page == null) return;
        for (BookMarkBean mark : marksOf(BookMarkBean.MARKER_TYPE_BOOK_MARKER)) {
            if (page.contains(mark.getStartParagraphIndex(), mark.getStartCharIndexInPar())) {
                removeBookMark(mark);
            }
        }
        redraw();
    }
}
