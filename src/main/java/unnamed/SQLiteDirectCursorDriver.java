package unnamed;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQuery;

/**
 * Runs one fixed SQL string with every selection argument bound as a string. Keeps the latest
 * cursor until that cursor reports it was closed.
 */
public class SQLiteDirectCursorDriver implements CursorDriver {
    public String editTable;
    public SQLiteDatabase database;
    public String sql;
    public DriverCursor currentCursor;
    public SQLiteDirectCursorDriver(SQLiteDatabase db, String str, String editTable) {
        this.database = db;
        this.editTable = editTable;
        this.sql = str;
    }
    @Override
    public DriverCursor query(SQLiteDatabase.CursorFactory factory, String[] selectionArgs) {
        SQLiteQuery query = new SQLiteQuery(this.database, this.sql, 0, selectionArgs);
        try {
            // A null argument array binds nothing. Parameters are 1-based, so selectionArgs[0] is
            // bound to parameter 1.
            int i = selectionArgs == null ? 0 : selectionArgs.length;
            for (int i2 = 0; i2 < i; i2++) {
                query.bindString(i2 + 1, selectionArgs[i2]);
            }
            if (factory == null) {
                currentCursor = new DefaultCursor(this.database, this, this.editTable, query);
            } else {
                currentCursor = factory.newCursor(this.database, this, this.editTable, query);
            }
            // From here the cursor owns the query, so the finally block skips it. If binding or
            // cursor creation throws, query is still set and g() is called on it.
            query = null;
            return currentCursor;
        } finally {
            if (query != null) {
                query.g();
            }
        }
    }

    public String toString() {
        return "SQLiteDirectCursorDriver: " + this.sql;
    }

    @Override
    public void cursorClosed() {
        currentCursor = null;
    }

    @Override
    public void cursorDeactivated() {
    }

    @Override
    public void cursorRequeried(Cursor cursor) {
    }

}
