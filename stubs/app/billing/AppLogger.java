// Stand-in for the measurement SDK logger (zzgw): one channel per level.
package app.billing;

import android.util.Log;

public class AppLogger {
    private final String tag;
    public final LogChannel error;
    public final LogChannel warn;
    public final LogChannel info;
    public final LogChannel debug;
    public final LogChannel verbose;

    public AppLogger(String tag) {
        this.tag = tag;
        error = new LogChannel(tag, Log.ERROR);
        warn = new LogChannel(tag, Log.WARN);
        info = new LogChannel(tag, Log.INFO);
        debug = new LogChannel(tag, Log.DEBUG);
        verbose = new LogChannel(tag, Log.VERBOSE);
    }

    public String getLogTag() {
        return tag;
    }
}
