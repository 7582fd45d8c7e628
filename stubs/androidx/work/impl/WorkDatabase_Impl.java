// Stand-in for WorkManager's generated WorkDatabase_Impl.
package androidx.work.impl;

import android.database.sqlite.SQLiteOpenHelper;

import store.WorkSpecQueries;

public final class WorkDatabase_Impl extends WorkDatabase {
    private WorkSpecQueries workSpecQueries;

    public WorkDatabase_Impl(SQLiteOpenHelper openHelper) {
        super(openHelper);
    }

    @Override
    public synchronized WorkSpecQueries u() {
        if (workSpecQueries == null) workSpecQueries = new WorkSpecQueries(this);
        return workSpecQueries;
    }
}
