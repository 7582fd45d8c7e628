// Stand-in for the measurement SDK event logging interface (AnalyticsConnector-style logEvent).
package app.billing;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, Bundle params, String name);

    default void logEvent(String origin, String name, Bundle params, boolean checkOrigin, boolean checkName, long timestampMillis) {
        logEvent(origin, params, name);
    }
}
