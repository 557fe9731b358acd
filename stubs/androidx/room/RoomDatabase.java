// Stand-in for Room's RoomDatabase: an open framework SQLite database and its transactions.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class RoomDatabase {
    public final SQLiteDatabase mDatabase;

    /**
     * Room opens its database itself; here an open one is passed in.
     */
    protected RoomDatabase(SQLiteDatabase database) {
        mDatabase = database;
    }

    /** No coroutine transactions are opened here, so nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDatabase.endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query) {
        return mDatabase.rawQuery(query.sql, query.args);
    }
}
