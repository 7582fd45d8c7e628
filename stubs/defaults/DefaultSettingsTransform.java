// Stand-in for Crashlytics DefaultSettingsJsonTransform (default values, json ignored).
package defaults;

import org.json.JSONObject;

import app.billing.TimeSource;
import settingsmodel.AppSettings;
import settingsmodel.SettingsTransform;

public final class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public AppSettings parse(TimeSource time, JSONObject json) {
        // Reads only settings_version, and the cache duration is fixed at 3600 seconds.
        return new AppSettings(json.optInt("settings_version", 0), 3600, time.currentTimeMillis() + 3600 * 1000L);
    }
}
