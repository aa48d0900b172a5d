/*
 * Stores one reader mark anchored to a text range in a chapter, located by chapter index plus
 * start and end paragraph and character indices. An int type code marks it as an underline, note
 * or bookmark, and it also carries a color int. Equality and hashing look only at the book id and
 * that range, so marks of a different type, color or owner over the same span count as the same
 * mark. The no-argument and copy constructors leave color at COLOR_BLUE and type at
 * MARKER_TYPE_UNDER_LINE, while the full constructor sets every field.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.BaseApplication;

import java.io.Serializable;
import java.util.Objects;

/**
 * 标记信息的实体类
 */

public class BookMarkBean implements Serializable {

    /**
     * Changing this value makes previously serialized marks fail to deserialize. The color
     * constants below are resolved through BaseApplication.getInstance() when this class is first
     * initialized. They are not compile-time constants, so they cannot be used as switch case
     * labels. If that lookup throws, class initialization fails and the class stays unusable.
     */
    public static final long serialVersionUID = 536871008L;

    //下划线 颜色
    //橘色
    public static final int COLOR_ORANGE = BaseApplication.getInstance().getResources().getColor(R.color.under_line_orange);
    //绿色
    public static final int COLOR_GREEN = BaseApplication.getInstance().getResources().getColor(R.color.under_line_green);
    //蓝色
    public static final int COLOR_BLUE = BaseApplication.getInstance().getResources().getColor(R.color.under_line_blue);
    //紫色
    public static final int COLOR_PURPLE = BaseApplication.getInstance().getResources().getColor(R.color.under_line_purple);

    /**
     * 下划线类型
     */
    public static final int MARKER_TYPE_UNDER_LINE = 0;
    /**
     * 笔记类型
     */
    public static final int MARKER_TYPE_BOOK_NOTE = 1;
    /**
     * 书签类型
     */
    public static final int MARKER_TYPE_BOOK_MARKER = 2;
    //数据库表id
    public Long _id;
    //书籍Id
    public String bookId;
    //用户Id
    public String memberId;
    //章节名字
    public String chapterName;
    //章节索引
    public int chapterIndex;
    //开始段落索引
    public int startParagraphIndex;
    //结束段落索引
    public int endParagraphIndex;
    //开始字符索引
    public int startCharIndexInPar;
    //结束字符索引
    public int endCharIndexInPar;
    //标记内容
    public String content;
    //用户的想法
    public String mind;
    //标记下划线的时间
    public long time;
    //标记下划线的颜色
    public int color = COLOR_BLUE;

    /**
     * Defaults to MARKER_TYPE_UNDER_LINE, so an instance built by the no-argument or copy
     * constructor is an underline until setType changes it.
     */
    public int type = MARKER_TYPE_UNDER_LINE;

    /**
     * Overrides both defaults. Nothing ties type to the three marker constants or color to the
     * four color constants, and start indices are not checked against end indices.
     */
    public BookMarkBean(Long _id, String bookId, String memberId, String chapterName, int chapterIndex, int startParagraphIndex, int endParagraphIndex, int startCharIndexInPar, int endCharIndexInPar, String content, String mind, long time, int color, int type) {
        this._id = _id;
        this.bookId = bookId;
        this.memberId = memberId;
        this.chapterName = chapterName;
        this.chapterIndex = chapterIndex;
        this.startParagraphIndex = startParagraphIndex;
        this.endParagraphIndex = endParagraphIndex;
        this.startCharIndexInPar = startCharIndexInPar;
        this.endCharIndexInPar = endCharIndexInPar;
        this.content = content;
        this.mind = mind;
        this.time = time;
        this.color = color;
        this.type = type;
    }


    /**
     * Leaves _id and the other reference fields null, the indices and time at 0, and color and
     * type at their field defaults.
     */
    public BookMarkBean() {

    }

    /**
     * Copies only bookId, the location fields and content. _id, memberId, mind, time, color and
     * type are not copied, so the copy has a null _id, COLOR_BLUE and the underline type. The copy
     * still equals the source because equals uses only bookId and the range.
     */
    public BookMarkBean(BookMarkBean markBean) {
        this.bookId = markBean.bookId;
        this.chapterName = markBean.chapterName;
        this.chapterIndex = markBean.chapterIndex;
        this.startParagraphIndex = markBean.startParagraphIndex;
        this.startCharIndexInPar = markBean.startCharIndexInPar;
        this.endParagraphIndex = markBean.endParagraphIndex;
        this.endCharIndexInPar = markBean.endCharIndexInPar;
        this.content = markBean.content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // BookMarkBean.
        if (obj == null || BookMarkBean.class != obj.getClass())
            return false;
        BookMarkBean markBean = (BookMarkBean) obj;

        // For example, an underline and a note in chapter 3, from paragraph 2 character 0 to
        // paragraph 4 character 10 of the same book, are equal even if their color, member and
        // text differ. Objects.equals makes two null bookIds match.
        return chapterIndex == markBean.chapterIndex
                && startParagraphIndex == markBean.startParagraphIndex
                && startCharIndexInPar == markBean.startCharIndexInPar
                && endParagraphIndex == markBean.endParagraphIndex
                && endCharIndexInPar == markBean.endCharIndexInPar
                && Objects.equals(bookId, markBean.bookId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal marks share a hash code. Adding
        // a second mark over the same range to a HashSet returns false and keeps the first.
        return Objects.hash(bookId, chapterIndex, startParagraphIndex, startCharIndexInPar, endParagraphIndex, endCharIndexInPar);
    }

    public String getBookId() {
        return bookId;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public int getEndCharIndexInPar() {
        return endCharIndexInPar;
    }

    public int getEndParagraphIndex() {
        return endParagraphIndex;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMind() {
        return mind;
    }

    public int getStartCharIndexInPar() {
        return startCharIndexInPar;
    }

    public int getStartParagraphIndex() {
        return startParagraphIndex;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    /**
     * _id is a boxed Long, so this returns null until an id is set, and unboxing that null throws
     * NullPointerException.
     */
    public Long get_id() {
        return _id;
    }

    /**
     * 判断当前标记是否为书签
     */
    public boolean isBookmark() {
        return type == MARKER_TYPE_BOOK_MARKER;
    }

    /**
     * 判断当前标记是否为笔记
     */
    public boolean isNote() {
        return type == MARKER_TYPE_BOOK_NOTE;
    }

    /**
     * 判断当前标记是否为划线
     */
    public boolean isUnderLine() {
        // A type outside 0 to 2, for example 5, makes isBookmark, isNote and isUnderLine all
        // return false.
        return type == MARKER_TYPE_UNDER_LINE;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     * Any int is stored; the value is not limited to the four color constants.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndCharIndexInPar(int endCharIndexInPar) {
        this.endCharIndexInPar = endCharIndexInPar;
    }

    public void setEndParagraphIndex(int endParagraphIndex) {
        this.endParagraphIndex = endParagraphIndex;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMind(String mind) {
        this.mind = mind;
    }

    public void setStartCharIndexInPar(int startCharIndexInPar) {
        this.startCharIndexInPar = startCharIndexInPar;
    }

    public void setStartParagraphIndex(int startParagraphIndex) {
        this.startParagraphIndex = startParagraphIndex;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Includes content and mind in full, so the string grows with the marked text and the
        // user's own words.
        return "BookMarkBean{" +
                "_id=" + _id +
                ", bookId='" + bookId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", chapterName='" + chapterName + '\'' +
                ", chapterIndex=" + chapterIndex +
                ", startParagraphIndex=" + startParagraphIndex +
                ", endParagraphIndex=" + endParagraphIndex +
                ", startCharIndexInPar=" + startCharIndexInPar +
                ", endCharIndexInPar=" + endCharIndexInPar +
                ", content='" + content + '\'' +
                ", mind='" + mind + '\'' +
                ", time=" + time +
                ", color=" + color +
                ", type=" + type +
                '}';
    }
}
