/*
 * Maps BookReadInfo objects, each tied to a member id and a book id and holding two int counters,
 * to rows of BOOK_READ_INFO. createTable builds the table, bindValues fills a statement from an
 * entity, and readEntity and readKey rebuild one from a cursor. updateKeyAfterInsert copies the
 * new row id back. Ordinal n in Properties is statement parameter n + 1 and cursor column offset +
 * n.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partReader.BookReadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "BOOK_READ_INFO".
 * Reading time and words per member and book.
 */
public class BookReadInfoDao extends AbstractDao<BookReadInfo, Long> {

    public static final String TABLENAME = "BOOK_READ_INFO";

    /**
     * Properties of entity BookReadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property MemberId = new Property(1, String.class, "memberId", false, "MEMBER_ID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property ReadTime = new Property(3, int.class, "readTime", false, "READ_TIME");
        public final static Property ReadWords = new Property(4, int.class, "readWords", false, "READ_WORDS");
    }

    public BookReadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when ifNotExists is true, so calling this on a database that already
        // has the table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_READ_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MEMBER_ID\" TEXT ," + // 1: memberId
                "\"BOOK_ID\" TEXT ," + // 2: bookId
                "\"READ_TIME\" INTEGER NOT NULL ," + // 3: readTime
                "\"READ_WORDS\" INTEGER NOT NULL);"); // 4: readWords
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BookReadInfo entity) {
        // clearBindings resets all five parameters to NULL, so a null _id, memberId or bookId is
        // skipped and stored as NULL. A NULL _id makes SQLite assign the next row id.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(2, memberId);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        // readTime and readWords are ints in NOT NULL columns and are always bound, at parameters
        // 4 and 5.
        stmt.bindLong(4, entity.getReadTime());
        stmt.bindLong(5, entity.getReadWords());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BookReadInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookReadInfo readEntity(Cursor cursor, int offset) {
        BookReadInfo entity = new BookReadInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookReadInfo entity, int offset) {
        // memberId sits at offset + 1 and bookId at offset + 2, the reverse of BOOK_MARK_BEAN,
        // where bookId comes first. The two int counters are read without a null check because
        // their columns are NOT NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMemberId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReadTime(cursor.getInt(offset + 3));
        entity.setReadWords(cursor.getInt(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(BookReadInfo entity, long rowId) {
        // Without this write-back the entity would keep a null _id, and hasKey would stay false
        // after the insert.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookReadInfo entity) {
        // Null-safe for the entity, unlike hasKey, which dereferences it.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(BookReadInfo entity) {
        return entity.get_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
