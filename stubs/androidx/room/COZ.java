// Stand-in for Room's RoomDatabase: an open framework SQLite database and its transactions.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class COZ {
    public final SQLiteDatabase mDatabase;

    protected COZ(SQLiteDatabase database) {
        mDatabase = database;
    }

    /** assertNotSuspendingTransaction: no coroutine transactions are opened here, so nothing to check. */
    public void Ahx() {
    }

    /** beginTransaction */
    public void ahx() {
        mDatabase.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void coVde() {
        mDatabase.setTransactionSuccessful();
    }

    /** endTransaction */
    public void coJ() {
        mDatabase.endTransaction();
    }

    /** query */
    public Cursor CoYr4(NJE_2 query) {
        return mDatabase.rawQuery(query.sql, query.args);
    }
}
