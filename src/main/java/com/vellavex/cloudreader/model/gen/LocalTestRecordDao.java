/*
 * Converts LocalTestRecord objects to and from rows of the six-column LOCAL_TEST_RECORD SQLite
 * table for greenDAO. Each Properties ordinal fixes a column's position: createTable lists the
 * columns in that order, bindValues binds ordinal + 1 as the 1-based SQL parameter index, and
 * readEntity reads cursor column offset + ordinal. On insert, bindValues fills the statement.
 * After SQLite returns the new row id, updateKeyAfterInsert stores it in the entity's _id, which
 * getKey and hasKey then report. A column change must be made in createTable, Properties, both
 * bindValues overloads and both readEntity methods together.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "LOCAL_TEST_RECORD".
 * 离线考试记录
 */
public class LocalTestRecordDao extends AbstractDao<LocalTestRecord, Long> {

    public static final String TABLENAME = "LOCAL_TEST_RECORD";

    /**
     * Properties of entity LocalTestRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the only property flagged as primary key (fourth argument true), and it is a
         * boxed Long so an unsaved entity can hold null.
         */
        public final static Property idProperty = new Property(0, Long.class, "_id", true, "_id");
        public final static Property startTimeProperty = new Property(1, long.class, "startTime", false, "START_TIME");
        public final static Property recordIdProperty = new Property(2, int.class, "recordId", false, "RECORD_ID");
        public final static Property memberIdProperty = new Property(3, String.class, "memberId", false, "MEMBER_ID");
        /**
         * isFinished is a Java boolean but is stored in an INTEGER NOT NULL column as 1 or 0.
         */
        public final static Property isFinishedProperty = new Property(4, boolean.class, "isFinished", false, "IS_FINISHED");
        public final static Property positionProperty = new Property(5, int.class, "position", false, "POSITION");
    }


    public LocalTestRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_TEST_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"START_TIME\" INTEGER NOT NULL ," + // 1: startTime
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 2: recordId
                "\"MEMBER_ID\" TEXT," + // 3: memberId
                "\"IS_FINISHED\" INTEGER NOT NULL ," + // 4: isFinished
                "\"POSITION\" INTEGER NOT NULL );"); // 5: position
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, LocalTestRecord entity) {
        // Clearing first resets every parameter to NULL, so a null _id or memberId stays NULL
        // instead of keeping a value bound earlier on the same statement.
        stmt.clearBindings();

        Long idProperty = entity.get_id();
        // A null _id is left unbound (NULL), and SQLite then assigns the next AUTOINCREMENT row
        // id.
        if (idProperty != null) {
            stmt.bindLong(1, idProperty);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getRecordId());

        String memberIdProperty = entity.getMemberId();
        if (memberIdProperty != null) {
            stmt.bindString(4, memberIdProperty);
        }
        // true binds 1 and false binds 0; readEntity treats any nonzero stored value as true.
        stmt.bindLong(5, entity.getIsFinished() ? 1L: 0L);
        stmt.bindLong(6, entity.getPosition());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement; keep
     * the two identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocalTestRecord entity) {
        stmt.clearBindings();

        Long idProperty = entity.get_id();
        if (idProperty != null) {
            stmt.bindLong(1, idProperty);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getRecordId());

        String memberIdProperty = entity.getMemberId();
        if (memberIdProperty != null) {
            stmt.bindString(4, memberIdProperty);
        }
        stmt.bindLong(5, entity.getIsFinished() ? 1L: 0L);
        stmt.bindLong(6, entity.getPosition());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row; returns null when _id is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LocalTestRecord readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal; with offset 6, for example, memberId comes
        // from cursor column 9. Only _id and memberId can be null, because every other column is
        // NOT NULL.
        LocalTestRecord entity = new LocalTestRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getLong(offset + 1), // startTime
                cursor.getInt(offset + 2), // recordId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memberId
                cursor.getShort(offset + 4) != 0, // isFinished
                cursor.getInt(offset + 5) // position
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalTestRecord entity, int offset) {
        // Refills an existing entity in the same column order as the constructor-based readEntity
        // above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartTime(cursor.getLong(offset + 1));
        entity.setRecordId(cursor.getInt(offset + 2));
        entity.setMemberId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsFinished(cursor.getShort(offset + 4) != 0);
        entity.setPosition(cursor.getInt(offset + 5));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LocalTestRecord entity, long rowId) {
        // Example: an insert with a null _id that SQLite gives rowId 7 leaves the entity's _id at
        // 7, so later updates and deletes find that row.
        entity.set_id(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LocalTestRecord entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalTestRecord entity) {
        // Unlike getKey, this dereferences entity directly, so it needs a non-null argument. A
        // false result means the entity has no row id yet.
        return entity.get_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the generated key back into the entity through
        // updateKeyAfterInsert.
        return true;
    }

}
