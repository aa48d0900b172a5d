/*
 * Maps SearchKeyBean entities to the two-column SEARCH_KEY_BEAN table for greenDAO: an
 * AUTOINCREMENT _id and a nullable KEY text. The bindValues overloads write an entity into a
 * statement by 1-based position, and readKey and the readEntity overloads read columns back from a
 * cursor starting at a given offset. A null _id means the entity has no key yet; after an insert
 * updateKeyAfterInsert stores the assigned row id in the entity.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/** 
 * DAO for table "SEARCH_KEY_BEAN".
*/
public class SearchKeyBeanDao extends AbstractDao<SearchKeyBean, Long> {

    public static final String TABLENAME = "SEARCH_KEY_BEAN";

    /**
     * Properties of entity SearchKeyBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the _id column and ordinal 1 the KEY column; binding uses ordinal + 1 and
         * reading uses offset + ordinal.
         */
        public final static Property idProperty = new Property(0, Long.class, "_id", true, "_id");
        public final static Property keyProperty = new Property(1, String.class, "key", false, "KEY");
    }


    public SearchKeyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_KEY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"KEY\" TEXT);"); // 1: key
    }

    @Override
    public boolean hasKey(SearchKeyBean entity) {
        return entity.get_id() != null;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SearchKeyBean entity) {
        // Resetting every parameter to NULL first means a value skipped below for being null is
        // stored as NULL, not as whatever was bound before.
        stmt.clearBindings();
 
        // An unbound _id stays NULL, so on insert SQLite picks the next row id for the
        // AUTOINCREMENT column.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        // A null key leaves parameter 2 as NULL, which the KEY column allows.
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SearchKeyBean entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must bind the
        // same positions.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchKeyBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 2 the _id comes from column 2 and
        // key from column 3; NULL cells become null fields.
        SearchKeyBean entity = new SearchKeyBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // key
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchKeyBean entity, int offset) {
        // Updates an existing entity in place using the same mapping as the constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SearchKeyBean entity, long rowId) {
        // Copies the id SQLite assigned on insert back into the entity, after which hasKey returns
        // true for it.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchKeyBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
