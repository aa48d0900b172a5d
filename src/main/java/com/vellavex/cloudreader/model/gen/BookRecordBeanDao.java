/*
 * Maps BookRecordBean objects to rows of BOOK_RECORD_BEAN, one row per book id, which is itself
 * the primary key rather than a database row id. createTable, bindValues, readEntity and readKey
 * move the id, chapter and page position between entities, statements and cursors in the column
 * order of Properties.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partReader.BookRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "BOOK_RECORD_BEAN".
 * The reading position kept for each book.
 */
public class BookRecordBeanDao extends AbstractDao<BookRecordBean, String> {

    public static final String TABLENAME = "BOOK_RECORD_BEAN";

    /**
     * Properties of entity BookRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is a String at ordinal 0, so the DAO uses String keys and the table has
         * no AUTOINCREMENT column.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property Chapter = new Property(1, int.class, "chapter", false, "CHAPTER");
        public final static Property PagePos = new Property(2, int.class, "pagePos", false, "PAGE_POS");
    }

    public BookRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when ifNotExists is true, so a repeated call on an existing table
        // does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_RECORD_BEAN\" (" +
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"CHAPTER\" INTEGER NOT NULL ," + // 1: chapter
                "\"PAGE_POS\" INTEGER NOT NULL);"); // 2: pagePos
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BookRecordBean entity) {
        stmt.clearBindings();
        String bookId = entity.getBookId();
        // A null bookId is skipped and stays NULL after clearBindings, which the TEXT PRIMARY KEY
        // NOT NULL column rejects, so an insert of such an entity fails.
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindLong(2, entity.getChapter());
        stmt.bindLong(3, entity.getPagePos());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BookRecordBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text in column offset + 0, or null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BookRecordBean readEntity(Cursor cursor, int offset) {
        BookRecordBean entity = new BookRecordBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookRecordBean entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapter(cursor.getInt(offset + 1));
        entity.setPagePos(cursor.getInt(offset + 2));
    }

    @Override
    public final String updateKeyAfterInsert(BookRecordBean entity, long rowId) {
        // The row id SQLite returns is ignored because the key is the book id already held in the
        // entity; nothing is written back.
        return entity.getBookId();
    }

    @Override
    public String getKey(BookRecordBean entity) {
        return entity != null ? entity.getBookId() : null;
    }

    @Override
    public boolean hasKey(BookRecordBean entity) {
        // An entity counts as keyed as soon as bookId is set, even before it is stored.
        return entity.getBookId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
