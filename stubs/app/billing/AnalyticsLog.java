// Stand-in for the measurement SDK logger as seen by the engine (adds the errors channel).
package app.billing;

import android.util.Log;

public class AnalyticsLog extends AppLogger {
    public final LogChannel errors;

    public AnalyticsLog(String tag) {
        super(tag);
        errors = new LogChannel(tag, Log.ERROR);
    }
}
