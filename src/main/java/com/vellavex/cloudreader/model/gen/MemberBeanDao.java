/*
 * Maps MemberBean objects to rows of the MEMBER_BEAN SQLite table and back for greenDAO's
 * AbstractDao, keyed by the String memberid column. One positional scheme ties the methods
 * together: each Property carries an ordinal from 0 to 53, createTable lists the columns in that
 * same order, bindValues writes ordinal n to statement parameter n+1, and the readers take ordinal
 * n from cursor column offset+n. The base class drives the calls, binding statements through
 * bindValues on writes and using readKey and readEntity to turn query rows back into objects.
 * Adding, removing or reordering a field means changing all of these places and the MemberBean
 * constructor argument order together.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/** 数据库访问DAO */
public class MemberBeanDao extends AbstractDao<MemberBean, String> {

    /**
     * Table name as it appears in SQL; createTable quotes the same literal, so renaming the table
     * means changing both.
     */
    public static final String TABLENAME = "MEMBER_BEAN";

    /** Properties of entity MemberBean.*/
    public static class Properties {
        /**
         * Each Property is built as (ordinal, Java type, entity field name, primary-key flag,
         * column name), and query builders can use these constants to name columns. The ordinal is
         * the shared index: ADDRESS is 0, so it is bound at parameter 1 and read from cursor
         * column offset+0.
         */
        public final static Property Address = new Property(0, String.class, "address", false, "ADDRESS");
        /**
         * An int Property maps to an INTEGER NOT NULL column, so it never holds NULL, and the
         * readers fetch it with getInt without first checking for null.
         */
        public final static Property Age = new Property(1, int.class, "age", false, "AGE");
        public final static Property Apply = new Property(2, String.class, "apply", false, "APPLY");
        public final static Property Biaozhi = new Property(3, String.class, "biaozhi", false, "BIAOZHI");
        public final static Property Birthday = new Property(4, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Certification = new Property(5, String.class, "certification", false, "CERTIFICATION");
        public final static Property DiaplayTime = new Property(6, String.class, "diaplayTime", false, "DIAPLAY_TIME");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property Faculty = new Property(8, String.class, "faculty", false, "FACULTY");
        public final static Property GrowthValue = new Property(9, int.class, "growthValue", false, "GROWTH_VALUE");
        public final static Property HeadPortrait = new Property(10, String.class, "headPortrait", false, "HEAD_PORTRAIT");
        public final static Property Hot = new Property(11, String.class, "hot", false, "HOT");
        public final static Property Integral = new Property(12, int.class, "integral", false, "INTEGRAL");
        public final static Property InvoiceTitle = new Property(13, String.class, "invoiceTitle", false, "INVOICE_TITLE");
        public final static Property InvoiceType = new Property(14, String.class, "invoiceType", false, "INVOICE_TYPE");
        public final static Property IsEmailMarketing = new Property(15, String.class, "isEmailMarketing", false, "IS_EMAIL_MARKETING");
        public final static Property Job = new Property(16, String.class, "job", false, "JOB");
        public final static Property LastLoginArea = new Property(17, String.class, "lastLoginArea", false, "LAST_LOGIN_AREA");
        public final static Property LastLoginIp = new Property(18, String.class, "lastLoginIp", false, "LAST_LOGIN_IP");
        public final static Property LastLoginTime = new Property(19, String.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property MemberName = new Property(20, String.class, "memberName", false, "MEMBER_NAME");
        /**
         * The only Property with the primary-key flag set to true, which is why readKey, getKey
         * and updateKeyAfterInsert all go through memberid. Its field name is spelled "memberid"
         * while the column is MEMBERID, and the primary key is a string rather than the SQLite row
         * id.
         */
        public final static Property MemberId = new Property(21, String.class, "memberid", true, "MEMBERID");
        public final static Property MyProfile = new Property(22, String.class, "myProfile", false, "MY_PROFILE");
        public final static Property Name = new Property(23, String.class, "name", false, "NAME");
        public final static Property NickName = new Property(24, String.class, "nickName", false, "NICK_NAME");
        public final static Property Obligate1 = new Property(25, String.class, "obligate1", false, "OBLIGATE1");
        public final static Property Obligate2 = new Property(26, String.class, "obligate2", false, "OBLIGATE2");
        public final static Property Occupation = new Property(27, String.class, "occupation", false, "OCCUPATION");
        public final static Property Password = new Property(28, String.class, "password", false, "PASSWORD");
        public final static Property Phone = new Property(29, String.class, "phone", false, "PHONE");
        public final static Property Qq = new Property(30, String.class, "qq", false, "QQ");
        public final static Property QqKey = new Property(31, String.class, "qqKey", false, "QQ_KEY");
        public final static Property Question1 = new Property(32, String.class, "question1", false, "QUESTION1");
        public final static Property Question2 = new Property(33, String.class, "question2", false, "QUESTION2");
        public final static Property ReadingBook = new Property(34, int.class, "readingBook", false, "READING_BOOK");
        /**
         * readingTime and readingWords are longs and are read back with getLong, while readingBook
         * beside them is an int read with getInt. Changing a Java type here means changing the
         * matching getter in both readEntity methods.
         */
        public final static Property ReadingTime = new Property(35, long.class, "readingTime", false, "READING_TIME");
        public final static Property ReadingWords = new Property(36, long.class, "readingWords", false, "READING_WORDS");
        public final static Property RegisterDate = new Property(37, String.class, "registerDate", false, "REGISTER_DATE");
        public final static Property Result1 = new Property(38, String.class, "result1", false, "RESULT1");
        public final static Property Result2 = new Property(39, String.class, "result2", false, "RESULT2");
        public final static Property School = new Property(40, String.class, "school", false, "SCHOOL");
        public final static Property Sex = new Property(41, String.class, "sex", false, "SEX");
        public final static Property ShowStatus = new Property(42, String.class, "showStatus", false, "SHOW_STATUS");
        public final static Property Source = new Property(43, String.class, "source", false, "SOURCE");
        public final static Property Status = new Property(44, String.class, "status", false, "STATUS");
        public final static Property SuperInvoiceType = new Property(45, String.class, "superInvoiceType", false, "SUPER_INVOICE_TYPE");
        public final static Property TaxpayerNumber = new Property(46, String.class, "taxpayerNumber", false, "TAXPAYER_NUMBER");
        public final static Property Titles = new Property(47, String.class, "titles", false, "TITLES");
        public final static Property UpdatePwdTime = new Property(48, String.class, "updatePwdTime", false, "UPDATE_PWD_TIME");
        public final static Property Weibo = new Property(49, String.class, "weibo", false, "WEIBO");
        public final static Property Weixin = new Property(50, String.class, "weixin", false, "WEIXIN");
        /**
         * The only double field. It is stored as REAL NOT NULL, bound with bindDouble and read
         * back with getDouble.
         */
        public final static Property YyMoney = new Property(51, double.class, "yyMoney", false, "YY_MONEY");
        public final static Property YyPwd = new Property(52, String.class, "yyPwd", false, "YY_PWD");
        /**
         * The last Property, with ordinal 53, so a row holds 54 columns in total and statement
         * parameters run from 1 to 54.
         */
        public final static Property BookshelfNumber = new Property(53, int.class, "bookshelfNumber", false, "BOOKSHELF_NUMBER");
    };


    /**
     * Takes the table settings from the DaoConfig and the owning DaoSession and hands both to
     * AbstractDao, which uses them to run its statements and identity scope for this entity.
     */
    public MemberBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing. With false, SQLite raises an
        // error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals, because reads and binds are
        // positional. Primitive fields get NOT NULL, and MEMBERID is the TEXT primary key, so a
        // second row with the same memberid is rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_BEAN\" (" +
                "\"ADDRESS\" TEXT," + // 0: address
                "\"AGE\" INTEGER NOT NULL ," + // 1: age
                "\"APPLY\" TEXT," + // 2: apply
                "\"BIAOZHI\" TEXT," + // 3: biaozhi
                "\"BIRTHDAY\" TEXT," + // 4: birthday
                "\"CERTIFICATION\" TEXT," + // 5: certification
                "\"DIAPLAY_TIME\" TEXT," + // 6: diaplayTime
                "\"EMAIL\" TEXT," + // 7: email
                "\"FACULTY\" TEXT," + // 8: faculty
                "\"GROWTH_VALUE\" INTEGER NOT NULL ," + // 9: growthValue
                "\"HEAD_PORTRAIT\" TEXT," + // 10: headPortrait
                "\"HOT\" TEXT," + // 11: hot
                "\"INTEGRAL\" INTEGER NOT NULL ," + // 12: integral
                "\"INVOICE_TITLE\" TEXT," + // 13: invoiceTitle
                "\"INVOICE_TYPE\" TEXT," + // 14: invoiceType
                "\"IS_EMAIL_MARKETING\" TEXT," + // 15: isEmailMarketing
                "\"JOB\" TEXT," + // 16: job
                "\"LAST_LOGIN_AREA\" TEXT," + // 17: lastLoginArea
                "\"LAST_LOGIN_IP\" TEXT," + // 18: lastLoginIp
                "\"LAST_LOGIN_TIME\" TEXT," + // 19: lastLoginTime
                "\"MEMBER_NAME\" TEXT," + // 20: memberName
                "\"MEMBERID\" TEXT PRIMARY KEY NOT NULL ," + // 21: memberid
                "\"MY_PROFILE\" TEXT," + // 22: myProfile
                "\"NAME\" TEXT," + // 23: name
                "\"NICK_NAME\" TEXT," + // 24: nickName
                "\"OBLIGATE1\" TEXT," + // 25: obligate1
                "\"OBLIGATE2\" TEXT," + // 26: obligate2
                "\"OCCUPATION\" TEXT," + // 27: occupation
                "\"PASSWORD\" TEXT," + // 28: password
                "\"PHONE\" TEXT," + // 29: phone
                "\"QQ\" TEXT," + // 30: qq
                "\"QQ_KEY\" TEXT," + // 31: qqKey
                "\"QUESTION1\" TEXT," + // 32: question1
                "\"QUESTION2\" TEXT," + // 33: question2
                "\"READING_BOOK\" INTEGER NOT NULL ," + // 34: readingBook
                "\"READING_TIME\" INTEGER NOT NULL ," + // 35: readingTime
                "\"READING_WORDS\" INTEGER NOT NULL ," + // 36: readingWords
                "\"REGISTER_DATE\" TEXT," + // 37: registerDate
                "\"RESULT1\" TEXT," + // 38: result1
                "\"RESULT2\" TEXT," + // 39: result2
                "\"SCHOOL\" TEXT," + // 40: school
                "\"SEX\" TEXT," + // 41: sex
                "\"SHOW_STATUS\" TEXT," + // 42: showStatus
                "\"SOURCE\" TEXT," + // 43: source
                "\"STATUS\" TEXT," + // 44: status
                "\"SUPER_INVOICE_TYPE\" TEXT," + // 45: superInvoiceType
                "\"TAXPAYER_NUMBER\" TEXT," + // 46: taxpayerNumber
                "\"TITLES\" TEXT," + // 47: titles
                "\"UPDATE_PWD_TIME\" TEXT," + // 48: updatePwdTime
                "\"WEIBO\" TEXT," + // 49: weibo
                "\"WEIXIN\" TEXT," + // 50: weixin
                "\"YY_MONEY\" REAL NOT NULL ," + // 51: yyMoney
                "\"YY_PWD\" TEXT," + // 52: yyPwd
                "\"BOOKSHELF_NUMBER\" INTEGER NOT NULL );"); // 53: bookshelfNumber
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MemberBean entity) {
        // Clears every parameter first because null strings below are skipped rather than bound. A
        // reused statement would otherwise keep the previous entity's value at that index. After
        // clearing, a skipped parameter goes in as SQL NULL.
        stmt.clearBindings();
 
        // Each nullable String follows the same pattern: bind it at ordinal+1 only when it is
        // non-null, so a null field lands as NULL through the cleared binding.
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(1, address);
        }
        // Primitive fields are bound on every call with no null check, since an int cannot be
        // null. For example, age has ordinal 1 and goes to parameter 2.
        stmt.bindLong(2, entity.getAge());
 
        String apply = entity.getApply();
        if (apply != null) {
            stmt.bindString(3, apply);
        }
 
        String biaozhi = entity.getBiaozhi();
        if (biaozhi != null) {
            stmt.bindString(4, biaozhi);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(5, birthday);
        }
 
        String certification = entity.getCertification();
        if (certification != null) {
            stmt.bindString(6, certification);
        }
 
        String diaplayTime = entity.getDiaplayTime();
        if (diaplayTime != null) {
            stmt.bindString(7, diaplayTime);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String faculty = entity.getFaculty();
        if (faculty != null) {
            stmt.bindString(9, faculty);
        }
        // growthValue has ordinal 9 and binds at parameter 10, matching the GROWTH_VALUE INTEGER
        // NOT NULL column.
        stmt.bindLong(10, entity.getGrowthValue());
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(11, headPortrait);
        }
 
        String hot = entity.getHot();
        if (hot != null) {
            stmt.bindString(12, hot);
        }
        stmt.bindLong(13, entity.getIntegral());
 
        String invoiceTitle = entity.getInvoiceTitle();
        if (invoiceTitle != null) {
            stmt.bindString(14, invoiceTitle);
        }
 
        String invoiceType = entity.getInvoiceType();
        if (invoiceType != null) {
            stmt.bindString(15, invoiceType);
        }
 
        String isEmailMarketing = entity.getIsEmailMarketing();
        if (isEmailMarketing != null) {
            stmt.bindString(16, isEmailMarketing);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(17, job);
        }
 
        String lastLoginArea = entity.getLastLoginArea();
        if (lastLoginArea != null) {
            stmt.bindString(18, lastLoginArea);
        }
 
        String lastLoginIp = entity.getLastLoginIp();
        if (lastLoginIp != null) {
            stmt.bindString(19, lastLoginIp);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(20, lastLoginTime);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(21, memberName);
        }
 
        // The primary key is bound like any other string. If memberid is null, the parameter stays
        // NULL, and the NOT NULL constraint on MEMBERID makes SQLite reject the insert.
        String memberid = entity.getMemberid();
        if (memberid != null) {
            stmt.bindString(22, memberid);
        }
 
        String myProfile = entity.getMyProfile();
        if (myProfile != null) {
            stmt.bindString(23, myProfile);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(24, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(25, nickName);
        }
 
        String obligate1 = entity.getObligate1();
        if (obligate1 != null) {
            stmt.bindString(26, obligate1);
        }
 
        String obligate2 = entity.getObligate2();
        if (obligate2 != null) {
            stmt.bindString(27, obligate2);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(28, occupation);
        }
 
        // password, like the other strings, is stored exactly as the getter returns it. Nothing in
        // this method transforms the value before binding.
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(29, password);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(30, phone);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(31, qq);
        }
 
        String qqKey = entity.getQqKey();
        if (qqKey != null) {
            stmt.bindString(32, qqKey);
        }
 
        String question1 = entity.getQuestion1();
        if (question1 != null) {
            stmt.bindString(33, question1);
        }
 
        String question2 = entity.getQuestion2();
        if (question2 != null) {
            stmt.bindString(34, question2);
        }
        // Three primitive fields in a row with ordinals 34–36, bound at parameters 35–37. The two
        // long values pass to bindLong without narrowing.
        stmt.bindLong(35, entity.getReadingBook());
        stmt.bindLong(36, entity.getReadingTime());
        stmt.bindLong(37, entity.getReadingWords());
 
        String registerDate = entity.getRegisterDate();
        if (registerDate != null) {
            stmt.bindString(38, registerDate);
        }
 
        String result1 = entity.getResult1();
        if (result1 != null) {
            stmt.bindString(39, result1);
        }
 
        String result2 = entity.getResult2();
        if (result2 != null) {
            stmt.bindString(40, result2);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(41, school);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(42, sex);
        }
 
        String showStatus = entity.getShowStatus();
        if (showStatus != null) {
            stmt.bindString(43, showStatus);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(44, source);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(45, status);
        }
 
        String superInvoiceType = entity.getSuperInvoiceType();
        if (superInvoiceType != null) {
            stmt.bindString(46, superInvoiceType);
        }
 
        String taxpayerNumber = entity.getTaxpayerNumber();
        if (taxpayerNumber != null) {
            stmt.bindString(47, taxpayerNumber);
        }
 
        String titles = entity.getTitles();
        if (titles != null) {
            stmt.bindString(48, titles);
        }
 
        String updatePwdTime = entity.getUpdatePwdTime();
        if (updatePwdTime != null) {
            stmt.bindString(49, updatePwdTime);
        }
 
        String weibo = entity.getWeibo();
        if (weibo != null) {
            stmt.bindString(50, weibo);
        }
 
        String weixin = entity.getWeixin();
        if (weixin != null) {
            stmt.bindString(51, weixin);
        }
        // yyMoney has ordinal 51 and binds at parameter 52 through bindDouble, matching the REAL
        // column.
        stmt.bindDouble(52, entity.getYyMoney());
 
        String yyPwd = entity.getYyPwd();
        if (yyPwd != null) {
            stmt.bindString(53, yyPwd);
        }
        // The final binding, at parameter 54 for ordinal 53. No parameter beyond 54 exists, so a
        // new field would also need the table and the statement's column list extended.
        stmt.bindLong(54, entity.getBookshelfNumber());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MemberBean entity) {
        // Same steps as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
        // must stay identical in indexes and null handling, since either may be used depending on
        // which statement type the base class holds.
        stmt.clearBindings();
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(1, address);
        }
        // Parameter 2 for age, as in the other overload. Every index in this method is the
        // Property ordinal plus one.
        stmt.bindLong(2, entity.getAge());
 
        String apply = entity.getApply();
        if (apply != null) {
            stmt.bindString(3, apply);
        }
 
        String biaozhi = entity.getBiaozhi();
        if (biaozhi != null) {
            stmt.bindString(4, biaozhi);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(5, birthday);
        }
 
        String certification = entity.getCertification();
        if (certification != null) {
            stmt.bindString(6, certification);
        }
 
        String diaplayTime = entity.getDiaplayTime();
        if (diaplayTime != null) {
            stmt.bindString(7, diaplayTime);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String faculty = entity.getFaculty();
        if (faculty != null) {
            stmt.bindString(9, faculty);
        }
        stmt.bindLong(10, entity.getGrowthValue());
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(11, headPortrait);
        }
 
        String hot = entity.getHot();
        if (hot != null) {
            stmt.bindString(12, hot);
        }
        stmt.bindLong(13, entity.getIntegral());
 
        String invoiceTitle = entity.getInvoiceTitle();
        if (invoiceTitle != null) {
            stmt.bindString(14, invoiceTitle);
        }
 
        String invoiceType = entity.getInvoiceType();
        if (invoiceType != null) {
            stmt.bindString(15, invoiceType);
        }
 
        String isEmailMarketing = entity.getIsEmailMarketing();
        if (isEmailMarketing != null) {
            stmt.bindString(16, isEmailMarketing);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(17, job);
        }
 
        String lastLoginArea = entity.getLastLoginArea();
        if (lastLoginArea != null) {
            stmt.bindString(18, lastLoginArea);
        }
 
        String lastLoginIp = entity.getLastLoginIp();
        if (lastLoginIp != null) {
            stmt.bindString(19, lastLoginIp);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(20, lastLoginTime);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(21, memberName);
        }
 
        // Primary key at parameter 22, with the same rule as the other overload: a null memberid
        // is left unbound and stored as NULL.
        String memberid = entity.getMemberid();
        if (memberid != null) {
            stmt.bindString(22, memberid);
        }
 
        String myProfile = entity.getMyProfile();
        if (myProfile != null) {
            stmt.bindString(23, myProfile);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(24, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(25, nickName);
        }
 
        String obligate1 = entity.getObligate1();
        if (obligate1 != null) {
            stmt.bindString(26, obligate1);
        }
 
        String obligate2 = entity.getObligate2();
        if (obligate2 != null) {
            stmt.bindString(27, obligate2);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(28, occupation);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(29, password);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(30, phone);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(31, qq);
        }
 
        String qqKey = entity.getQqKey();
        if (qqKey != null) {
            stmt.bindString(32, qqKey);
        }
 
        String question1 = entity.getQuestion1();
        if (question1 != null) {
            stmt.bindString(33, question1);
        }
 
        String question2 = entity.getQuestion2();
        if (question2 != null) {
            stmt.bindString(34, question2);
        }
        // readingBook, readingTime and readingWords bind at 35, 36 and 37, mirroring the
        // DatabaseStatement version.
        stmt.bindLong(35, entity.getReadingBook());
        stmt.bindLong(36, entity.getReadingTime());
        stmt.bindLong(37, entity.getReadingWords());
 
        String registerDate = entity.getRegisterDate();
        if (registerDate != null) {
            stmt.bindString(38, registerDate);
        }
 
        String result1 = entity.getResult1();
        if (result1 != null) {
            stmt.bindString(39, result1);
        }
 
        String result2 = entity.getResult2();
        if (result2 != null) {
            stmt.bindString(40, result2);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(41, school);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(42, sex);
        }
 
        String showStatus = entity.getShowStatus();
        if (showStatus != null) {
            stmt.bindString(43, showStatus);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(44, source);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(45, status);
        }
 
        String superInvoiceType = entity.getSuperInvoiceType();
        if (superInvoiceType != null) {
            stmt.bindString(46, superInvoiceType);
        }
 
        String taxpayerNumber = entity.getTaxpayerNumber();
        if (taxpayerNumber != null) {
            stmt.bindString(47, taxpayerNumber);
        }
 
        String titles = entity.getTitles();
        if (titles != null) {
            stmt.bindString(48, titles);
        }
 
        String updatePwdTime = entity.getUpdatePwdTime();
        if (updatePwdTime != null) {
            stmt.bindString(49, updatePwdTime);
        }
 
        String weibo = entity.getWeibo();
        if (weibo != null) {
            stmt.bindString(50, weibo);
        }
 
        String weixin = entity.getWeixin();
        if (weixin != null) {
            stmt.bindString(51, weixin);
        }
        // bindDouble at parameter 52 for yyMoney, followed by the nullable yyPwd at 53.
        stmt.bindDouble(52, entity.getYyMoney());
 
        String yyPwd = entity.getYyPwd();
        if (yyPwd != null) {
            stmt.bindString(53, yyPwd);
        }
        // Parameter 54 closes the binding for bookshelfNumber. It must match index 54 in the other
        // overload.
        stmt.bindLong(54, entity.getBookshelfNumber());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key, from ordinal 21 shifted by offset. With offset 0 this is
        // cursor column 21, and with offset 54 (entity columns placed after another entity's) it
        // is column 75. A NULL cell yields a null key instead of an exception from getString.
        return cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
    }    

    /** @inheritdoc */
    @Override
    public MemberBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 54 column values positionally to the MemberBean
        // constructor. Argument order must match the constructor's parameter order exactly, since
        // adjacent String parameters would silently swap if misordered. String columns are
        // null-checked first, while NOT NULL primitive columns are read directly.
        MemberBean entity = new MemberBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // address
            cursor.getInt(offset + 1), // age
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // apply
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // biaozhi
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // birthday
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // certification
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // diaplayTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // faculty
            cursor.getInt(offset + 9), // growthValue
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // headPortrait
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hot
            cursor.getInt(offset + 12), // integral
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // invoiceTitle
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // invoiceType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isEmailMarketing
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // job
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lastLoginArea
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lastLoginIp
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // lastLoginTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // memberName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // memberid
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // myProfile
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // name
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // nickName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // obligate1
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // obligate2
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // occupation
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // password
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // phone
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // qq
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // qqKey
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // question1
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // question2
            cursor.getInt(offset + 34), // readingBook
            cursor.getLong(offset + 35), // readingTime
            cursor.getLong(offset + 36), // readingWords
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // registerDate
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // result1
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // result2
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // school
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // sex
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // showStatus
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // source
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // status
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // superInvoiceType
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // taxpayerNumber
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // titles
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // updatePwdTime
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // weibo
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // weixin
            cursor.getDouble(offset + 51), // yyMoney
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // yyPwd
            cursor.getInt(offset + 53) // bookshelfNumber
        );
        // A fresh object on every call; the base class decides whether to cache it under the key
        // from readKey.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberBean entity, int offset) {
        // Refills an existing instance instead of allocating one, column by column with the same
        // offset+ordinal positions as the constructor path. Both readers must change together when
        // a column is added.
        entity.setAddress(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Primitive setters receive the raw getInt or getLong result. Only the String setters get
        // the isNull check, which keeps a stored NULL as null rather than a value converted from
        // it.
        entity.setAge(cursor.getInt(offset + 1));
        entity.setApply(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBiaozhi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBirthday(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCertification(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDiaplayTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFaculty(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGrowthValue(cursor.getInt(offset + 9));
        entity.setHeadPortrait(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHot(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIntegral(cursor.getInt(offset + 12));
        entity.setInvoiceTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInvoiceType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsEmailMarketing(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJob(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastLoginArea(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLastLoginIp(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLastLoginTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMemberName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // The key is overwritten too, so after this call the instance carries whatever memberid
        // the row holds, even if it held a different one before.
        entity.setMemberid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMyProfile(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setNickName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setObligate1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setObligate2(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOccupation(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPassword(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPhone(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setQq(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setQqKey(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setQuestion1(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setQuestion2(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // readingBook is taken with getInt and the next two fields with getLong, matching their
        // int and long Property types. Using getInt for a long field would lose its high bits.
        entity.setReadingBook(cursor.getInt(offset + 34));
        entity.setReadingTime(cursor.getLong(offset + 35));
        entity.setReadingWords(cursor.getLong(offset + 36));
        entity.setRegisterDate(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setResult1(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setResult2(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSchool(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSex(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setShowStatus(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setSource(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setStatus(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSuperInvoiceType(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setTaxpayerNumber(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setTitles(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setUpdatePwdTime(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setWeibo(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setWeixin(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        // yyMoney comes back through getDouble from column offset+51, the same ordinal used in the
        // Property and in both binders.
        entity.setYyMoney(cursor.getDouble(offset + 51));
        entity.setYyPwd(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        // Last column, offset+53. A cursor with fewer columns past offset would fail here, so any
        // query feeding this method must select the full column set.
        entity.setBookshelfNumber(cursor.getInt(offset + 53));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(MemberBean entity, long rowId) {
        // The key is the entity's own memberid, so the SQLite row id passed in plays no part in
        // the returned value. The key is already known before the insert runs.
        return entity.getMemberid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MemberBean entity) {
        // A null entity yields a null key rather than an exception. Otherwise the key is read
        // straight from the entity.
        if(entity != null) {
            return entity.getMemberid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MemberBean entity) {
        // Reports whether memberid is set; an empty string still counts as having a key. Unlike
        // getKey, this does not check for a null entity and dereferences it directly.
        return entity.getMemberid() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that MemberBean instances can be modified after
        // creation, which the setter-based readEntity relies on to refresh an existing object in
        // place.
        return true;
    }
    
}
