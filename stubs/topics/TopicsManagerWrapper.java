// Stand-in for AndroidX privacysandbox TopicsManager implementation over the platform TopicsManager.
package topics;

import android.adservices.topics.TopicsManager;

public final class TopicsManagerWrapper {
    public final TopicsManager manager;
    public final int version;

    public TopicsManagerWrapper(TopicsManager manager, int version) {
        this.manager = manager;
        this.version = version;
    }
}
