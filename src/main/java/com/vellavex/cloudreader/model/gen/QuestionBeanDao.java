/*
 * Converts QuestionBean objects to and from rows of the thirty-column QUESTION_BEAN SQLite table
 * for greenDAO. Each column's position is fixed by its Properties ordinal: createTable lists the
 * columns in that order, both bindValues overloads bind ordinal + 1 as the 1-based SQL parameter
 * index, and both readEntity methods read cursor column offset + ordinal. Inserts go through
 * bindValues. Once SQLite returns the new row id, updateKeyAfterInsert stores it in the entity's
 * _id, which getKey and hasKey then report. The separate int field id (ordinal 1) is an ordinary
 * NOT NULL column and has no part in keying.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "QUESTION_BEAN".
 * 试题bean
 */
public class QuestionBeanDao extends AbstractDao<QuestionBean, Long> {

    /**
     * Must equal the table name written into createTable's SQL, where it appears as a separate
     * quoted literal.
     */
    public static final String TABLENAME = "QUESTION_BEAN";

    /**
     * Properties of entity QuestionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 29 must match the column order in createTable and the offsets read in
         * readEntity.
         */
        public final static Property _idProperty = new Property(0, Long.class, "_id", true, "_id");
        /**
         * id is a plain int column. Its primary-key flag is false, so key lookups use _id (ordinal
         * 0), not this.
         */
        public final static Property idProperty = new Property(1, int.class, "id", false, "ID");
        public final static Property questionIdProperty = new Property(2, int.class, "questionId", false, "QUESTION_ID");
        /**
         * String properties map to nullable TEXT columns, and int and boolean properties map to
         * INTEGER NOT NULL columns. That split is why bindValues null-checks only the String
         * fields.
         */
        public final static Property exampaperinfoidProperty = new Property(3, String.class, "exampaperinfoid", false, "EXAMPAPERINFOID");
        public final static Property isRightProperty = new Property(4, int.class, "isRight", false, "IS_RIGHT");
        public final static Property parentexaminfoidProperty = new Property(5, String.class, "parentexaminfoid", false, "PARENTEXAMINFOID");
        public final static Property readtimeProperty = new Property(6, String.class, "readtime", false, "READTIME");
        public final static Property recordidProperty = new Property(7, int.class, "recordid", false, "RECORDID");
        public final static Property reviewProperty = new Property(8, String.class, "review", false, "REVIEW");
        public final static Property scoreProperty = new Property(9, int.class, "score", false, "SCORE");
        public final static Property sortProperty = new Property(10, int.class, "sort", false, "SORT");
        public final static Property isCollectProperty = new Property(11, int.class, "isCollect", false, "IS_COLLECT");
        public final static Property stuanswerProperty = new Property(12, String.class, "stuanswer", false, "STUANSWER");
        public final static Property stuscoreProperty = new Property(13, int.class, "stuscore", false, "STUSCORE");
        public final static Property teacerIdProperty = new Property(14, String.class, "teacerId", false, "TEACER_ID");
        /**
         * unsure and isResultMode (ordinals 15 and 16) are booleans stored in INTEGER columns as 1
         * or 0.
         */
        public final static Property unsureProperty = new Property(15, boolean.class, "unsure", false, "UNSURE");
        public final static Property isResultModeProperty = new Property(16, boolean.class, "isResultMode", false, "IS_RESULT_MODE");
        public final static Property memberIdProperty = new Property(17, String.class, "memberId", false, "MEMBER_ID");
        public final static Property analysisProperty = new Property(18, String.class, "analysis", false, "ANALYSIS");
        /**
         * answer1 to answer6 take consecutive ordinals 19 to 24, so they bind at parameters 20 to
         * 25 and are read from offset + 19 to offset + 24.
         */
        public final static Property answer1Property = new Property(19, String.class, "answer1", false, "ANSWER1");
        public final static Property answer2Property = new Property(20, String.class, "answer2", false, "ANSWER2");
        public final static Property answer3Property = new Property(21, String.class, "answer3", false, "ANSWER3");
        public final static Property answer4Property = new Property(22, String.class, "answer4", false, "ANSWER4");
        public final static Property answer5Property = new Property(23, String.class, "answer5", false, "ANSWER5");
        public final static Property answer6Property = new Property(24, String.class, "answer6", false, "ANSWER6");
        public final static Property rightanswerProperty = new Property(25, String.class, "rightanswer", false, "RIGHTANSWER");
        /**
         * content sits at ordinal 26, between rightanswer and questionType. Adding a column before
         * it would shift every later bind index and cursor offset.
         */
        public final static Property contentProperty = new Property(26, String.class, "content", false, "CONTENT");
        public final static Property questionTypeProperty = new Property(27, int.class, "questionType", false, "QUESTION_TYPE");
        public final static Property titleProperty = new Property(28, String.class, "title", false, "TITLE");
        public final static Property yearsProperty = new Property(29, String.class, "years", false, "YEARS");
    }


    /**
     * Passes the configuration and session straight to greenDAO's AbstractDao, which runs the
     * statements that call the binding and reading methods below.
     */
    public QuestionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as is. With false, creating the table a
        // second time raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Each nullable TEXT column here matches a null-checked String binding below, and each
        // INTEGER NOT NULL column matches a primitive getter that is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 2: questionId
                "\"EXAMPAPERINFOID\" TEXT," + // 3: exampaperinfoid
                "\"IS_RIGHT\" INTEGER NOT NULL ," + // 4: isRight
                "\"PARENTEXAMINFOID\" TEXT," + // 5: parentexaminfoid
                "\"READTIME\" TEXT," + // 6: readtime
                "\"RECORDID\" INTEGER NOT NULL ," + // 7: recordid
                "\"REVIEW\" TEXT," + // 8: review
                "\"SCORE\" INTEGER NOT NULL ," + // 9: score
                "\"SORT\" INTEGER NOT NULL ," + // 10: sort
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 11: isCollect
                "\"STUANSWER\" TEXT," + // 12: stuanswer
                "\"STUSCORE\" INTEGER NOT NULL ," + // 13: stuscore
                "\"TEACER_ID\" TEXT," + // 14: teacerId
                "\"UNSURE\" INTEGER NOT NULL ," + // 15: unsure
                "\"IS_RESULT_MODE\" INTEGER NOT NULL ," + // 16: isResultMode
                "\"MEMBER_ID\" TEXT," + // 17: memberId
                "\"ANALYSIS\" TEXT," + // 18: analysis
                "\"ANSWER1\" TEXT," + // 19: answer1
                "\"ANSWER2\" TEXT," + // 20: answer2
                "\"ANSWER3\" TEXT," + // 21: answer3
                "\"ANSWER4\" TEXT," + // 22: answer4
                "\"ANSWER5\" TEXT," + // 23: answer5
                "\"ANSWER6\" TEXT," + // 24: answer6
                "\"RIGHTANSWER\" TEXT," + // 25: rightanswer
                "\"CONTENT\" TEXT," + // 26: content
                "\"QUESTION_TYPE\" INTEGER NOT NULL ," + // 27: questionType
                "\"TITLE\" TEXT," + // 28: title
                "\"YEARS\" TEXT);"); // 29: years
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, QuestionBean entity) {
        // Resets all 30 parameters to NULL, so any String left unbound below is stored as NULL
        // instead of keeping a value from an earlier entity bound to this statement.
        stmt.clearBindings();

        // When _id is null, parameter 1 stays NULL and SQLite assigns the next AUTOINCREMENT row
        // id.
        Long idProperty = entity.get_id();
        if (idProperty != null) {
            stmt.bindLong(1, idProperty);
        }
        // Parameter index is ordinal + 1: id has ordinal 1 and binds at 2, and questionId has
        // ordinal 2 and binds at 3.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getQuestionId());

        // A null exampaperinfoid skips the bind, so EXAMPAPERINFOID gets NULL from the earlier
        // clearBindings.
        String exampaperinfoidProperty = entity.getExampaperinfoid();
        if (exampaperinfoidProperty != null) {
            stmt.bindString(4, exampaperinfoidProperty);
        }
        stmt.bindLong(5, entity.getIsRight());

        String parentexaminfoidProperty = entity.getParentexaminfoid();
        if (parentexaminfoidProperty != null) {
            stmt.bindString(6, parentexaminfoidProperty);
        }

        String readtimeProperty = entity.getReadtime();
        if (readtimeProperty != null) {
            stmt.bindString(7, readtimeProperty);
        }
        // recordid (ordinal 7) binds at parameter 8, between the nullable readtime and review
        // strings.
        stmt.bindLong(8, entity.getRecordid());

        String reviewProperty = entity.getReview();
        if (reviewProperty != null) {
            stmt.bindString(9, reviewProperty);
        }
        stmt.bindLong(10, entity.getScore());
        stmt.bindLong(11, entity.getSort());
        // isCollect is an int, not a boolean, so it is bound as its integer value without the 1/0
        // conversion used for unsure.
        stmt.bindLong(12, entity.getIsCollect());

        String stuanswerProperty = entity.getStuanswer();
        if (stuanswerProperty != null) {
            stmt.bindString(13, stuanswerProperty);
        }
        stmt.bindLong(14, entity.getStuscore());

        String teacerIdProperty = entity.getTeacerId();
        if (teacerIdProperty != null) {
            stmt.bindString(15, teacerIdProperty);
        }
        // unsure binds 1 for true and 0 for false, and isResultMode does the same at parameter 17.
        stmt.bindLong(16, entity.getUnsure() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsResultMode() ? 1L: 0L);

        String memberIdProperty = entity.getMemberId();
        if (memberIdProperty != null) {
            stmt.bindString(18, memberIdProperty);
        }

        String analysisProperty = entity.getAnalysis();
        if (analysisProperty != null) {
            stmt.bindString(19, analysisProperty);
        }

        // The six answer strings fill parameters 20 to 25 in order. Any null answer leaves only
        // its own column NULL.
        String answer1Property = entity.getAnswer1();
        if (answer1Property != null) {
            stmt.bindString(20, answer1Property);
        }

        String answer2Property = entity.getAnswer2();
        if (answer2Property != null) {
            stmt.bindString(21, answer2Property);
        }

        String answer3Property = entity.getAnswer3();
        if (answer3Property != null) {
            stmt.bindString(22, answer3Property);
        }

        String answer4Property = entity.getAnswer4();
        if (answer4Property != null) {
            stmt.bindString(23, answer4Property);
        }

        String answer5Property = entity.getAnswer5();
        if (answer5Property != null) {
            stmt.bindString(24, answer5Property);
        }

        String answer6Property = entity.getAnswer6();
        if (answer6Property != null) {
            stmt.bindString(25, answer6Property);
        }

        String rightanswerProperty = entity.getRightanswer();
        if (rightanswerProperty != null) {
            stmt.bindString(26, rightanswerProperty);
        }

        // The value is getContent, bound at parameter 27, which is the CONTENT column (ordinal
        // 26).
        String questionNameProperty = entity.getContent();
        if (questionNameProperty != null) {
            stmt.bindString(27, questionNameProperty);
        }
        // questionType is a primitive int, so it is always bound, matching the NOT NULL on
        // QUESTION_TYPE.
        stmt.bindLong(28, entity.getQuestionType());

        String titleProperty = entity.getTitle();
        if (titleProperty != null) {
            stmt.bindString(29, titleProperty);
        }

        // years is the last column (ordinal 29), so its parameter 30 is the highest index in the
        // insert statement.
        String yearsProperty = entity.getYears();
        if (yearsProperty != null) {
            stmt.bindString(30, yearsProperty);
        }
    }

    /**
     * Raw Android SQLiteStatement version of the binding above. Every index and null check must
     * stay the same as in the DatabaseStatement overload.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, QuestionBean entity) {
        // Cleared for the same reason as the other overload: unbound String parameters must read
        // as NULL.
        stmt.clearBindings();

        Long idProperty = entity.get_id();
        if (idProperty != null) {
            stmt.bindLong(1, idProperty);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getQuestionId());

        String exampaperinfoidProperty = entity.getExampaperinfoid();
        if (exampaperinfoidProperty != null) {
            stmt.bindString(4, exampaperinfoidProperty);
        }
        stmt.bindLong(5, entity.getIsRight());

        String parentexaminfoidProperty = entity.getParentexaminfoid();
        if (parentexaminfoidProperty != null) {
            stmt.bindString(6, parentexaminfoidProperty);
        }

        String readtimeProperty = entity.getReadtime();
        if (readtimeProperty != null) {
            stmt.bindString(7, readtimeProperty);
        }
        stmt.bindLong(8, entity.getRecordid());

        String reviewProperty = entity.getReview();
        if (reviewProperty != null) {
            stmt.bindString(9, reviewProperty);
        }
        stmt.bindLong(10, entity.getScore());
        stmt.bindLong(11, entity.getSort());
        stmt.bindLong(12, entity.getIsCollect());

        String stuanswerProperty = entity.getStuanswer();
        if (stuanswerProperty != null) {
            stmt.bindString(13, stuanswerProperty);
        }
        stmt.bindLong(14, entity.getStuscore());

        String teacerIdProperty = entity.getTeacerId();
        if (teacerIdProperty != null) {
            stmt.bindString(15, teacerIdProperty);
        }
        // Same 1/0 encoding for unsure and isResultMode as in the DatabaseStatement overload.
        stmt.bindLong(16, entity.getUnsure() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsResultMode() ? 1L: 0L);

        String memberIdProperty = entity.getMemberId();
        if (memberIdProperty != null) {
            stmt.bindString(18, memberIdProperty);
        }

        String analysisProperty = entity.getAnalysis();
        if (analysisProperty != null) {
            stmt.bindString(19, analysisProperty);
        }

        String answer1Property = entity.getAnswer1();
        if (answer1Property != null) {
            stmt.bindString(20, answer1Property);
        }

        String answer2Property = entity.getAnswer2();
        if (answer2Property != null) {
            stmt.bindString(21, answer2Property);
        }

        String answer3Property = entity.getAnswer3();
        if (answer3Property != null) {
            stmt.bindString(22, answer3Property);
        }

        String answer4Property = entity.getAnswer4();
        if (answer4Property != null) {
            stmt.bindString(23, answer4Property);
        }

        String answer5Property = entity.getAnswer5();
        if (answer5Property != null) {
            stmt.bindString(24, answer5Property);
        }

        String answer6Property = entity.getAnswer6();
        if (answer6Property != null) {
            stmt.bindString(25, answer6Property);
        }

        String rightanswerProperty = entity.getRightanswer();
        if (rightanswerProperty != null) {
            stmt.bindString(26, rightanswerProperty);
        }

        // As in the other overload, getContent fills parameter 27 for the CONTENT column.
        String questionNameProperty = entity.getContent();
        if (questionNameProperty != null) {
            stmt.bindString(27, questionNameProperty);
        }
        stmt.bindLong(28, entity.getQuestionType());

        String titleProperty = entity.getTitle();
        if (titleProperty != null) {
            stmt.bindString(29, titleProperty);
        }

        String yearsProperty = entity.getYears();
        if (yearsProperty != null) {
            stmt.bindString(30, yearsProperty);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id from the start of this table's columns, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public QuestionBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, each read at offset plus its ordinal. With offset 30, for
        // example, title comes from cursor column 58. Nullable TEXT columns are checked with
        // isNull, and NOT NULL INTEGER columns are read directly.
        QuestionBean entity = new QuestionBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getInt(offset + 1), // id
                cursor.getInt(offset + 2), // questionId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // exampaperinfoid
                cursor.getInt(offset + 4), // isRight
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // parentexaminfoid
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // readtime
                cursor.getInt(offset + 7), // recordid
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // review
                cursor.getInt(offset + 9), // score
                cursor.getInt(offset + 10), // sort
                cursor.getInt(offset + 11), // isCollect
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // stuanswer
                cursor.getInt(offset + 13), // stuscore
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // teacerId
                cursor.getShort(offset + 15) != 0, // unsure
                cursor.getShort(offset + 16) != 0, // isResultMode
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // memberId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // analysis
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // answer1
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // answer2
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // answer3
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // answer4
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // answer5
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // answer6
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // rightanswer
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // content
                cursor.getInt(offset + 27), // questionType
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // title
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // years
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionBean entity, int offset) {
        // Refills an existing entity, reading the same offsets as the constructor-based
        // readEntity, so the two must change together.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setQuestionId(cursor.getInt(offset + 2));
        entity.setExampaperinfoid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // isRight is read as an int, matching its int binding, and is not treated as a boolean.
        entity.setIsRight(cursor.getInt(offset + 4));
        entity.setParentexaminfoid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReadtime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRecordid(cursor.getInt(offset + 7));
        entity.setReview(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setScore(cursor.getInt(offset + 9));
        entity.setSort(cursor.getInt(offset + 10));
        entity.setIsCollect(cursor.getInt(offset + 11));
        entity.setStuanswer(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStuscore(cursor.getInt(offset + 13));
        entity.setTeacerId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Any nonzero stored value reads back as true, so both 1 and other nonzero integers mean
        // unsure.
        entity.setUnsure(cursor.getShort(offset + 15) != 0);
        entity.setIsResultMode(cursor.getShort(offset + 16) != 0);
        entity.setMemberId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAnalysis(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAnswer1(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAnswer2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAnswer3(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAnswer4(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAnswer5(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAnswer6(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRightanswer(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // CONTENT is read from offset + 26, the position bindValues filled through parameter 27.
        entity.setContent(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setQuestionType(cursor.getInt(offset + 27));
        entity.setTitle(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // years is read from offset + 29, the last of the thirty columns.
        entity.setYears(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(QuestionBean entity, long rowId) {
        // Example: an insert that SQLite gives rowId 42 sets the entity's _id to 42 and returns
        // it, so later updates and deletes target that row.
        entity.set_id(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(QuestionBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(QuestionBean entity) {
        // Unlike getKey, this dereferences entity directly and needs a non-null argument. A false
        // result means no row id has been assigned yet.
        return entity.get_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the generated key back into the entity through
        // updateKeyAfterInsert.
        return true;
    }

}
