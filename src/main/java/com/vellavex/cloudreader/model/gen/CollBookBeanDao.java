/*
 * Maps CollBookBean objects to rows of the COLL_BOOK_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the string _id. The six columns keep one fixed order in four places:
 * createTable defines them, Properties numbers them, bindValues writes them to 1-based statement
 * slots, and readEntity reads them from 0-based cursor columns shifted by an offset. Because of
 * this, a column change must be made in all four places together. The boolean is stored as INTEGER
 * 0 or 1. The key comes from the entity rather than the SQLite row id, so inserts never rewrite
 * it.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partReader.CollBookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "COLL_BOOK_BEAN".
 * Books opened for reading.
 */
public class CollBookBeanDao extends AbstractDao<CollBookBean, String> {

    /**
     * The DDL in createTable spells out the table name on its own rather than using this constant,
     * so renaming the table means changing both.
     */
    public static final String TABLENAME = "COLL_BOOK_BEAN";

    /**
     * Properties of entity CollBookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which must equal the cursor index readEntity
         * reads it from. Id is the only primary-key property and maps to the lower-case column
         * "_id".
         */
        public final static Property Id = new Property(0, String.class, "_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property ShortIntro = new Property(3, String.class, "shortIntro", false, "SHORT_INTRO");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        /**
         * Primitive boolean, so the IS_UPDATE column is NOT NULL and is never read back as null.
         */
        public final static Property IsUpdate = new Property(5, boolean.class, "isUpdate", false, "IS_UPDATE");
    }

    public CollBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "COLL_BOOK_BEAN"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLL_BOOK_BEAN\" (" +
                "\"_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"TITLE\" TEXT ," + // 1: title
                "\"AUTHOR\" TEXT ," + // 2: author
                "\"SHORT_INTRO\" TEXT ," + // 3: shortIntro
                "\"COVER\" TEXT ," + // 4: cover
                "\"IS_UPDATE\" INTEGER NOT NULL);"); // 5: isUpdate
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CollBookBean entity) {
        // Bindings are cleared first because each null field below skips its bind. Without the
        // clear, a reused statement would keep the previous entity's value in that slot instead of
        // NULL.
        stmt.clearBindings();
        String _id = entity.get_id();
        // A null _id leaves slot 1 unbound, which is NULL, and the PRIMARY KEY NOT NULL column
        // rejects it.
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
        String shortIntro = entity.getShortIntro();
        if (shortIntro != null) {
            stmt.bindString(4, shortIntro);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // Slot 6 is always bound, with true as 1 and false as 0, which matches IS_UPDATE INTEGER
        // NOT NULL.
        stmt.bindLong(6, entity.getIsUpdate() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CollBookBean entity) {
        // Wraps the raw Android statement so that both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CollBookBean readEntity(Cursor cursor, int offset) {
        CollBookBean entity = new CollBookBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CollBookBean entity, int offset) {
        // Column i of the entity sits at offset + i; for example, with offset 3 the title is read
        // from cursor column 4. Each nullable text column is tested with isNull before getString.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShortIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value reads as true and 0 reads as false.
        entity.setIsUpdate(cursor.getShort(offset + 5) != 0);
    }

    @Override
    public final String updateKeyAfterInsert(CollBookBean entity, long rowId) {
        // The key is the entity's own _id, so rowId is ignored and the entity is not changed after
        // an insert.
        return entity.get_id();
    }

    @Override
    public String getKey(CollBookBean entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(CollBookBean entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.get_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update calls write changes from this entity back to
        // its existing row.
        return true;
    }
}
