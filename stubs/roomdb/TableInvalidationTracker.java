// Stand-in for Room's InvalidationTracker: the modification log table, its cleanup statement and the observers.
package roomdb;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TableInvalidationTracker {
    public final RoomDatabase database;
    public final Map<Object, TableObserver> observers = new LinkedHashMap<>();
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public SQLiteStatement cleanupStatement;

    public TableInvalidationTracker(RoomDatabase database) {
        this.database = database;
    }

    public boolean ensureInitialized() {
        if (!database.isOpen()) return false;
        if (cleanupStatement == null) {
            SQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return true;
    }
}
