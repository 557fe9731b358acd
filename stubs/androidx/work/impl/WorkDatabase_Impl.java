// Stand-in for WorkManager's WorkDatabase_Impl: its Preference table in the app's "androidx.work.workdb".
package androidx.work.impl;

import android.content.Context;

import androidx.room.RoomDatabase;

public class WorkDatabase_Impl extends RoomDatabase {
    public WorkDatabase_Impl(Context context) {
        super(context.openOrCreateDatabase("androidx.work.workdb", Context.MODE_PRIVATE, null));
        // Only this table, unlike WorkManager's full schema.
        mDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER,"
                + " PRIMARY KEY(`key`))");
    }
}
