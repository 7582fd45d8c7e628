// Stand-in for WorkManager's WorkSpecDao_Impl; database is the Room database it queries.
package store;

import roomdb.RoomDatabase;

public final class WorkSpecQueries {
    public final RoomDatabase database;

    public WorkSpecQueries(RoomDatabase database) {
        this.database = database;
    }
}
