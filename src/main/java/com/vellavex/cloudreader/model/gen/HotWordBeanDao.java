/*
 * Maps HotWordBean objects to the HOT_WORD_BEAN table, keyed by a Long _id that SQLite assigns
 * when it is left null. Property ordinals 0 to 5 fix the column order shared by createTable, both
 * bindValues methods and both readEntity methods: ordinal n is bound as parameter n + 1 and read
 * from offset + n. After an insert, updateKeyAfterInsert copies the new row id back into the
 * entity.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "HOT_WORD_BEAN".
*/
public class HotWordBeanDao extends AbstractDao<HotWordBean, Long> {

    public static final String TABLENAME = "HOT_WORD_BEAN";

    /**
     * Properties of entity HotWordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key uses the column name _id and a boxed Long, so a new entity can carry
         * null until the database gives it an id.
         */
        public final static Property Id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property HotId = new Property(1, String.class, "hotId", false, "HOT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Categoryid = new Property(3, String.class, "categoryid", false, "CATEGORYID");
        public final static Property ProductId = new Property(4, String.class, "productId", false, "PRODUCT_ID");
        /**
         * Time is a primitive long, which is why its column is NOT NULL and it is bound
         * unconditionally.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }

    /**
     * Unlike EbookBeanDao, this constructor passes the session only to the base class and does not
     * keep it for entities.
     */
    public HotWordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids that keep growing and
        // are not reused after rows are deleted. The text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_WORD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"HOT_ID\" TEXT," + // 1: hotId
                "\"NAME\" TEXT," + // 2: name
                "\"CATEGORYID\" TEXT," + // 3: categoryid
                "\"PRODUCT_ID\" TEXT," + // 4: productId
                "\"TIME\" INTEGER NOT NULL );"); // 5: time
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HotWordBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id stays unbound, so the insert stores NULL and SQLite assigns the next id in
        // its place.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String hotId = entity.getHotId();
        if (hotId != null) {
            stmt.bindString(2, hotId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String categoryid = entity.getCategoryid();
        if (categoryid != null) {
            stmt.bindString(4, categoryid);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }
        stmt.bindLong(6, entity.getTime());
    }

    /**
     * Mirrors the DatabaseStatement variant for Android's SQLiteStatement, so keep both in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HotWordBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String hotId = entity.getHotId();
        if (hotId != null) {
            stmt.bindString(2, hotId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String categoryid = entity.getCategoryid();
        if (categoryid != null) {
            stmt.bindString(4, categoryid);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the Long key with getLong, or returns null if the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HotWordBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from six consecutive columns starting at offset. Time is read
        // without a null check because its column is NOT NULL.
        HotWordBean entity = new HotWordBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hotId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productId
            cursor.getLong(offset + 5) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HotWordBean entity, int offset) {
        // Refills an existing entity using the same column mapping as the constructor form above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHotId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
     }
    
    /**
     * Stores the SQLite row id as the entity's key and returns it. For example, inserting an
     * entity with a null _id that becomes row 7 leaves get_id() returning 7.
     */
    @Override
    public final Long updateKeyAfterInsert(HotWordBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HotWordBean entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity. Returns true once _id has been set, either by the caller or by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(HotWordBean entity) {
        return entity.get_id() != null;
    }

    /**
     * Allows the base class to update rows in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
