/*
 * Wraps a raw SQLiteDatabase for greenDAO and keeps one config per DAO class, which every session
 * built here shares. The constructor registers each DAO, so the base class fills daoConfigMap.
 * newSession hands that map and the wrapped database to a new DaoSession. createAllTables is
 * static, so OpenHelper.onCreate and DatabaseUpgrader.upgrade can both call it without an
 * instance. A new table needs its DAO added to both lists here.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.vellavex.cloudreader.model.gen.BookChapterBeanDao;
import com.vellavex.cloudreader.model.gen.BookMarkBeanDao;
import com.vellavex.cloudreader.model.gen.BookReadInfoDao;
import com.vellavex.cloudreader.model.gen.BookRecordBeanDao;
import com.vellavex.cloudreader.model.gen.CollBookBeanDao;
import com.vellavex.cloudreader.model.gen.EbookBeanDao;
import com.vellavex.cloudreader.model.gen.HotWordBeanDao;
import com.vellavex.cloudreader.model.gen.LocalTestRecordDao;
import com.vellavex.cloudreader.model.gen.MemberBeanDao;
import com.vellavex.cloudreader.model.gen.QuestionBeanDao;
import com.vellavex.cloudreader.model.gen.RightWrongBeanDao;
import com.vellavex.cloudreader.model.gen.SearchKeyBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's database: the schema version, the twelve tables, and the sessions over them.
 * UpgradeOpenHelper upgrades databases of versions 1 and 2.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both the base master and OpenHelper receive this number, so raising it sends a database
     * stored at a lower version through the helper's upgrade path.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates the tables of all DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists fails. onCreate passes
        // false because its database is empty, while DatabaseUpgrader passes true to add only the
        // tables that are missing.
        SearchKeyBeanDao.createTable(db, ifNotExists);
        QuestionBeanDao.createTable(db, ifNotExists);
        RightWrongBeanDao.createTable(db, ifNotExists);
        LocalTestRecordDao.createTable(db, ifNotExists);
        BookReadInfoDao.createTable(db, ifNotExists);
        HotWordBeanDao.createTable(db, ifNotExists);
        MemberBeanDao.createTable(db, ifNotExists);
        CollBookBeanDao.createTable(db, ifNotExists);
        BookMarkBeanDao.createTable(db, ifNotExists);
        BookRecordBeanDao.createTable(db, ifNotExists);
        EbookBeanDao.createTable(db, ifNotExists);
        BookChapterBeanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Each class registered here gets a DaoConfig in daoConfigMap. A DAO left out would still
        // have its table created, but sessions would have no config for it.
        registerDaoClass(SearchKeyBeanDao.class);
        registerDaoClass(QuestionBeanDao.class);
        registerDaoClass(RightWrongBeanDao.class);
        registerDaoClass(LocalTestRecordDao.class);
        registerDaoClass(BookReadInfoDao.class);
        registerDaoClass(HotWordBeanDao.class);
        registerDaoClass(MemberBeanDao.class);
        registerDaoClass(CollBookBeanDao.class);
        registerDaoClass(BookMarkBeanDao.class);
        registerDaoClass(BookRecordBeanDao.class);
        registerDaoClass(EbookBeanDao.class);
        registerDaoClass(BookChapterBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key for the life of the session, so one row
        // loaded twice gives the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is first made; subclasses say how to upgrade it.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is enough here, since onCreate runs only on a database that has no tables yet.
            createAllTables(db, false);
        }
    }
}
