/*
 * Maps BookChapterBean objects to rows of BOOK_CHAPTER_BEAN for the greenDAO library. createTable
 * builds the table, and bindValues writes an entity's fields into a statement. readEntity and
 * readKey read them back from a cursor, and updateKeyAfterInsert stores the new row id in the
 * entity. Column positions follow the ordinals in Properties, so a statement parameter is ordinal
 * plus one and a cursor column is offset plus ordinal.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partReader.BookChapterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

import unnamed.DaoSession;

/**
 * DAO for table "BOOK_CHAPTER_BEAN".
 * Chapters of an e-book, the to-many relation EbookBean.bookChapterList.
 */
public class BookChapterBeanDao extends AbstractDao<BookChapterBean, Long> {

    public static final String TABLENAME = "BOOK_CHAPTER_BEAN";

    /**
     * Properties of entity BookChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    }

    public BookChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CHAPTER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BOOK_ID\" TEXT ," + // 1: bookId
                "\"TITLE\" TEXT);"); // 2: title
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BookChapterBean entity) {
        // clearBindings sets every parameter to NULL, so a null field skipped below is stored as
        // NULL and not a value bound earlier. A null _id in the AUTOINCREMENT key column lets
        // SQLite assign a new row id.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BookChapterBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookChapterBean readEntity(Cursor cursor, int offset) {
        BookChapterBean entity = new BookChapterBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookChapterBean entity, int offset) {
        // Each column is null-checked because all three may be NULL; with offset 0, title comes
        // from column 2.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(BookChapterBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so after an insert hasKey
        // returns true and later updates target this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookChapterBean entity) {
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(BookChapterBean entity) {
        return entity.get_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** The chapters of one book, in the order they were stored. */
    public List<BookChapterBean> _queryEbookBean_BookChapterList(String bookId) {
        // Filters on BOOK_ID and orders by _id ascending. AUTOINCREMENT keys only grow, so this is
        // insert order when the database assigned the ids.
        return queryBuilder().where(Properties.BookId.eq(bookId)).orderAsc(Properties.Id).list();
    }
}
