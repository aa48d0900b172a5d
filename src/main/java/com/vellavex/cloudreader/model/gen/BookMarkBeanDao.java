/*
 * Maps BookMarkBean objects, each tied to a book, a member and a span of chapter, paragraph and
 * character positions, to rows of BOOK_MARK_BEAN. createTable builds the table, bindValues writes
 * an entity into a statement, and readEntity and readKey rebuild it from a cursor.
 * updateKeyAfterInsert gives a new entity its row id. Properties fixes the column order: ordinal n
 * is statement parameter n + 1 and cursor column offset + n, so the schema, the binds and the
 * reads must change together.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "BOOK_MARK_BEAN".
 * Underlines, notes and bookmarks of a member in a book.
 */
public class BookMarkBeanDao extends AbstractDao<BookMarkBean, Long> {

    public static final String TABLENAME = "BOOK_MARK_BEAN";

    /**
     * Properties of entity BookMarkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property MemberId = new Property(2, String.class, "memberId", false, "MEMBER_ID");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        /**
         * The int and long properties map to NOT NULL columns, so they are always written and read
         * without a null check; the String ones may be NULL.
         */
        public final static Property ChapterIndex = new Property(4, int.class, "chapterIndex", false, "CHAPTER_INDEX");
        public final static Property StartParagraphIndex = new Property(5, int.class, "startParagraphIndex", false, "START_PARAGRAPH_INDEX");
        public final static Property EndParagraphIndex = new Property(6, int.class, "endParagraphIndex", false, "END_PARAGRAPH_INDEX");
        public final static Property StartCharIndexInPar = new Property(7, int.class, "startCharIndexInPar", false, "START_CHAR_INDEX_IN_PAR");
        public final static Property EndCharIndexInPar = new Property(8, int.class, "endCharIndexInPar", false, "END_CHAR_INDEX_IN_PAR");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property Mind = new Property(10, String.class, "mind", false, "MIND");
        /**
         * time is the only long column; it is bound and read as a 64-bit value, so it is not cut
         * to an int.
         */
        public final static Property Time = new Property(11, long.class, "time", false, "TIME");
        public final static Property Color = new Property(12, int.class, "color", false, "COLOR");
        public final static Property Type = new Property(13, int.class, "type", false, "TYPE");
    }

    public BookMarkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when ifNotExists is true, so a repeated call on a database that
        // already has the table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_MARK_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BOOK_ID\" TEXT ," + // 1: bookId
                "\"MEMBER_ID\" TEXT ," + // 2: memberId
                "\"CHAPTER_NAME\" TEXT ," + // 3: chapterName
                "\"CHAPTER_INDEX\" INTEGER NOT NULL ," + // 4: chapterIndex
                "\"START_PARAGRAPH_INDEX\" INTEGER NOT NULL ," + // 5: startParagraphIndex
                "\"END_PARAGRAPH_INDEX\" INTEGER NOT NULL ," + // 6: endParagraphIndex
                "\"START_CHAR_INDEX_IN_PAR\" INTEGER NOT NULL ," + // 7: startCharIndexInPar
                "\"END_CHAR_INDEX_IN_PAR\" INTEGER NOT NULL ," + // 8: endCharIndexInPar
                "\"CONTENT\" TEXT ," + // 9: content
                "\"MIND\" TEXT ," + // 10: mind
                "\"TIME\" INTEGER NOT NULL ," + // 11: time
                "\"COLOR\" INTEGER NOT NULL ," + // 12: color
                "\"TYPE\" INTEGER NOT NULL);"); // 13: type
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BookMarkBean entity) {
        // clearBindings resets every parameter to NULL first. The nullable strings are skipped
        // when null and so store NULL, while the primitive fields are always bound.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            // A null _id leaves the AUTOINCREMENT key NULL, so SQLite picks the next row id on
            // insert.
            stmt.bindLong(1, _id);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(3, memberId);
        }
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        // Parameters 5 to 9 take the chapter index and the start and end paragraph and character
        // indices, which are ordinals 4 to 8 plus one.
        stmt.bindLong(5, entity.getChapterIndex());
        stmt.bindLong(6, entity.getStartParagraphIndex());
        stmt.bindLong(7, entity.getEndParagraphIndex());
        stmt.bindLong(8, entity.getStartCharIndexInPar());
        stmt.bindLong(9, entity.getEndCharIndexInPar());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
        String mind = entity.getMind();
        if (mind != null) {
            stmt.bindString(11, mind);
        }
        // Time, color and type go to parameters 12, 13 and 14, for ordinals 11, 12 and 13.
        stmt.bindLong(12, entity.getTime());
        stmt.bindLong(13, entity.getColor());
        stmt.bindLong(14, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BookMarkBean entity) {
        // Wraps the platform statement so both overloads share the one binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, read at offset + 0; a NULL key gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookMarkBean readEntity(Cursor cursor, int offset) {
        BookMarkBean entity = new BookMarkBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookMarkBean entity, int offset) {
        // Reads columns at offset plus ordinal, so with offset 0 the mind text comes from column
        // 10 and type from column 13. Nullable text columns are checked with isNull, and NOT NULL
        // integer columns are read directly.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemberId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterIndex(cursor.getInt(offset + 4));
        entity.setStartParagraphIndex(cursor.getInt(offset + 5));
        entity.setEndParagraphIndex(cursor.getInt(offset + 6));
        entity.setStartCharIndexInPar(cursor.getInt(offset + 7));
        entity.setEndCharIndexInPar(cursor.getInt(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMind(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // getLong keeps the full 64-bit time value.
        entity.setTime(cursor.getLong(offset + 11));
        entity.setColor(cursor.getInt(offset + 12));
        entity.setType(cursor.getInt(offset + 13));
    }

    @Override
    public final Long updateKeyAfterInsert(BookMarkBean entity, long rowId) {
        // Stores the SQLite row id in the entity, so hasKey becomes true and the object can be
        // updated or deleted by key.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookMarkBean entity) {
        // Returns null for a null entity, whereas hasKey below requires a non-null entity.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(BookMarkBean entity) {
        return entity.get_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
