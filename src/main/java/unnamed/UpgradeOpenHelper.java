/*
 * Opens the greenDAO database and, on a schema upgrade, runs the DatabaseUpgrader migration when
 * the old version is 1 or 2. Upgrades from any other version do nothing here.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class UpgradeOpenHelper extends DaoMaster.OpenHelper {

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // versions 1 and 2 get the same upgrade
            case 1:
            case 2:
                DatabaseUpgrader.getInstance().upgrade(db);
                break;
        }
    }
}
