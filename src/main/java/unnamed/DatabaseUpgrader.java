package unnamed;

import org.greenrobot.greendao.database.Database;

/**
 * Brings an older database up to the current schema: the tables it lacks are created, the rows of
 * the ones it has are kept.
 */
public class DatabaseUpgrader {
    public static final DatabaseUpgrader INSTANCE = new DatabaseUpgrader();

    public static DatabaseUpgrader getInstance() {
        return INSTANCE;
    }

    public void upgrade(Database db) {
        DaoMaster.createAllTables(db, true);
    }
}
