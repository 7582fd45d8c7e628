// Stand-in for the measurement SDK's config table (stored EES configs by app id, in memory).
package app.billing;

import java.util.HashMap;
import java.util.Map;

import records.StoredConfig;

public final class AnalyticsDatabase {
    public final Map<String, StoredConfig> configs = new HashMap<>();

    public synchronized StoredConfig findConfig(String appId) {
        return configs.get(appId);
    }
}
