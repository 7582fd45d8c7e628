// Stand-in for the measurement SDK's log level channel (zzgu): writes to android.util.Log at its level.
package app.billing;

import android.util.Log;

public final class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    public void log(Object value, String message) {
        Log.println(priority, tag, message + ": " + value);
    }

    public void log(Object first, Object second, String message) {
        Log.println(priority, tag, message + ", " + first + ", " + second);
    }

    public void logWithValue(Object value, String message) {
        log(value, message);
    }
}
