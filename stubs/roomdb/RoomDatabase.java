// Stand-in for Room's RoomDatabase over a platform SQLiteOpenHelper; b() is assertNotSuspendingTransaction, m(query) runs a bound query.
package roomdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import sql.SimpleQuery;
import sqlquery.BoundQuery;

public abstract class RoomDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    private final SQLiteOpenHelper openHelper;

    public RoomDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public boolean isOpen() {
        return openHelper.getWritableDatabase().isOpen();
    }

    /**
     * Any thread may query here, unlike Room, which throws on the main thread unless main-thread
     * queries are allowed.
     */
    public Cursor query(SimpleQuery query) {
        return openHelper.getWritableDatabase().rawQuery(query.sql, query.args);
    }

    // No suspending transactions exist here, so there is nothing to assert.
    public void b() {
    }

    public Cursor m(BoundQuery query) {
        return openHelper.getWritableDatabase().rawQuery(query.sql, query.args);
    }
}
