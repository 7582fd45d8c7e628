// Stand-in for WorkManager's WorkDatabase; u() is workSpecDao.
package androidx.work.impl;

import android.database.sqlite.SQLiteOpenHelper;

import roomdb.RoomDatabase;
import store.WorkSpecQueries;

public abstract class WorkDatabase extends RoomDatabase {
    public WorkDatabase(SQLiteOpenHelper openHelper) {
        super(openHelper);
    }

    public abstract WorkSpecQueries u();
}
