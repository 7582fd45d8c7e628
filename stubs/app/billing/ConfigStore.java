// Stand-in for the measurement SDK EES config store: an LRU cache filled from the engine's database.
package app.billing;

import com.google.android.gms.internal.ads.yt1;
import com.google.android.gms.internal.measurement.e0_2;

public class ConfigStore {
    public final AnalyticsEngine engine;
    public final Object runtime;
    public final yt1 configCache;

    public ConfigStore(AnalyticsEngine engine) {
        this.engine = engine;
        this.runtime = engine.runtime;
        this.configCache = new CacheLoader(this);
    }

    public void ensureInitialized() {
        AnalyticsEngine.checkInitialized(engine.database);
    }

    public e0_2 parseConfig(String appId, byte[] data) {
        return new e0_2();
    }

    public void cacheConfig(String appId, e0_2 config) {
        configCache.put(appId, config);
    }
}
