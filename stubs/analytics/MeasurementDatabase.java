// Stand-in for the measurement SDK database (zzap): an in-memory SQLite database with the trigger_uris table.
package analytics;

import android.database.sqlite.SQLiteDatabase;

public final class MeasurementDatabase extends UploadComponent {
    private SQLiteDatabase db;

    public MeasurementDatabase(UploadController controller) {
        super(controller, 0);
    }

    public synchronized void prepare() {
        getWritableDatabase();
    }

    public synchronized boolean exists() {
        return db != null;
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        if (db == null) {
            // create(null) makes an in-memory database, so its rows vanish with this object; the
            // SDK keeps its database on disk.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
        return db;
    }
}
