// Stand-in for Crashlytics AnalyticsEventReceiver.
package analyticsevents;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void logBreadcrumb(Bundle params, String name);
}
