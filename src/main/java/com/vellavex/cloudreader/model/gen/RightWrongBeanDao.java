/*
 * Maps RightWrongBean entities to the RIGHT_WRONG_BEAN table for greenDAO. createTable defines
 * five columns, the two bindValues overloads write an entity into a statement by 1-based position,
 * and readKey and the two readEntity overloads read a row back from a cursor at a given offset.
 * The nullable _id is the key: hasKey and getKey report it, and after an insert
 * updateKeyAfterInsert copies the new row id into the entity. Column order in createTable,
 * Properties, binding and reading must stay in step, because each method finds a column by
 * position alone.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partQuestion.RightWrongBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/** 
 * DAO for table "RIGHT_WRONG_BEAN".
*/
public class RightWrongBeanDao extends AbstractDao<RightWrongBean, Long> {

    public static final String TABLENAME = "RIGHT_WRONG_BEAN";

    /**
     * Properties of entity RightWrongBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        // Ordinals 0 to 4 follow the column order in createTable. Binding uses ordinal + 1 and
        // reading uses offset + ordinal.
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property RecordId = new Property(1, int.class, "recordId", false, "RECORD_ID");
        public final static Property MemberId = new Property(2, String.class, "memberId", false, "MEMBER_ID");
        public final static Property Right = new Property(3, int.class, "right", false, "RIGHT");
        public final static Property Wrong = new Property(4, int.class, "wrong", false, "WRONG");
    }


    public RightWrongBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RIGHT_WRONG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 1: recordId
                "\"MEMBER_ID\" TEXT," + // 2: memberId
                "\"RIGHT\" INTEGER NOT NULL ," + // 3: right
                "\"WRONG\" INTEGER NOT NULL );"); // 4: wrong
    }

    @Override
    public boolean hasKey(RightWrongBean entity) {
        // A null _id counts as no key, which is the state of an entity that has not yet been given
        // a row id.
        return entity.get_id() != null;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RightWrongBean entity) {
        // clearBindings resets every parameter to NULL, so a bind skipped below for a null value
        // leaves NULL rather than a value left over from an earlier use of the same statement.
        stmt.clearBindings();
 
        // A null _id stays unbound, so on insert SQLite assigns the AUTOINCREMENT column a new row
        // id.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // recordId, right and wrong are ints bound as longs and are always bound, matching their
        // NOT NULL columns.
        stmt.bindLong(2, entity.getRecordId());
 
        // memberId is the only nullable value column; a null memberId leaves parameter 3 as NULL.
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(3, memberId);
        }
        stmt.bindLong(4, entity.getRight());
        stmt.bindLong(5, entity.getWrong());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RightWrongBean entity) {
        // Same bindings as the DatabaseStatement overload above, for a raw SQLiteStatement; the
        // two must change together or the two statement kinds would store different rows.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getRecordId());
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(3, memberId);
        }
        stmt.bindLong(4, entity.getRight());
        stmt.bindLong(5, entity.getWrong());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's block; a NULL cell gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RightWrongBean readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start partway through a cursor row: with offset 3, _id
        // is read from column 3 and wrong from column 7.
        RightWrongBean entity = new RightWrongBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // recordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // memberId
            cursor.getInt(offset + 3), // right
            cursor.getInt(offset + 4) // wrong
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RightWrongBean entity, int offset) {
        // Fills an existing entity in place, with the same column mapping and null handling as the
        // constructor form above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.getInt(offset + 1));
        entity.setMemberId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRight(cursor.getInt(offset + 3));
        entity.setWrong(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RightWrongBean entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; writing it into the entity makes
        // hasKey true for it afterwards.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RightWrongBean entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells the AbstractDao base class that entities of this type may be updated.
        return true;
    }
    
}
