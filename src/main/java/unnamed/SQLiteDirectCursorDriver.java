/*
 * Runs one SQL string against a SQLCipher database and produces cursors over it, acting as the
 * driver that those cursors call back into. query builds a SQLiteQuery through the reflective
 * newQuery and binds the selection arguments as strings. It then hands the query to a default
 * SQLiteCursor, or to the caller's factory when one is given. The driver keeps the latest cursor
 * and query so that setBindArguments can rebind before a requery and cursorClosed can drop the
 * cursor reference.
 */
package unnamed;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteCursor;
import net.sqlcipher.database.SQLiteCursorDriver;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQuery;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class SQLiteDirectCursorDriver implements SQLiteCursorDriver {
    public String editTable;
    public SQLiteDatabase database;
    public String sql;
    public net.sqlcipher.Cursor currentCursor;
    public SQLiteQuery currentQuery;
    public SQLiteDirectCursorDriver(SQLiteDatabase db, String sql, String editTable) {
        this.database = db;
        this.editTable = editTable;
        this.sql = sql;
    }
    @Override
    public net.sqlcipher.Cursor query(SQLiteDatabase.CursorFactory factory, String[] selectionArgs) {
        SQLiteQuery query = newQuery(this.database, this.sql, selectionArgs);
        try {
            // Null selectionArgs means no bindings; bind indexes are 1-based, so selectionArgs[0]
            // goes to placeholder 1.
            int argCount = selectionArgs == null ? 0 : selectionArgs.length;
            for (int i = 0; i < argCount; i++) {
                query.bindString(i + 1, selectionArgs[i]);
            }
            if (factory == null) {
                currentCursor = new SQLiteCursor(this.database, this, this.editTable, query);
            } else {
                currentCursor = factory.newCursor(this.database, this, this.editTable, query);
            }
            // From here the cursor owns the query, so the finally block skips it. If binding or
            // cursor creation throws, query is still set and close() is called on it.
            currentQuery = query;
            query = null;
            return currentCursor;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    public String toString() {
        return "SQLiteDirectCursorDriver: " + this.sql;
    }

    @Override
    public void cursorClosed() {
        // Only the cursor reference is dropped; currentQuery is kept.
        currentCursor = null;
    }

    @Override
    public void cursorDeactivated() {
    }

    @Override
    public void cursorRequeried(Cursor cursor) {
    }

    @Override
    public void setBindArguments(String[] bindArgs) {
        // Rebinds the latest query, which its cursor runs again on requery.
        for (int i = 0; i < bindArgs.length; i++) {
            // Requires an earlier query call, since currentQuery is only assigned there.
            currentQuery.bindString(i + 1, bindArgs[i]);
        }
    }

    /** SQLCipher's SQLiteQuery constructor is package-private, so it is reached by reflection. */
    public static SQLiteQuery newQuery(SQLiteDatabase db, String sql, String[] selectionArgs) {
        try {
            Constructor<SQLiteQuery> c = SQLiteQuery.class.getDeclaredConstructor(
                    SQLiteDatabase.class, String.class, int.class, String[].class);
            c.setAccessible(true);
            return c.newInstance(db, sql, 0, selectionArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
