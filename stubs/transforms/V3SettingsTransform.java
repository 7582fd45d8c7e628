// Stand-in for Crashlytics SettingsV3JsonTransform (reads cache_duration).
package transforms;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.TimeSource;
import settingsmodel.AppSettings;
import settingsmodel.SettingsTransform;

public final class V3SettingsTransform implements SettingsTransform {
    @Override
    public AppSettings parse(TimeSource time, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        // Crashlytics prefers a stored expires_at; this stub always computes it.
        return new AppSettings(json.getInt("settings_version"), cacheDuration, time.currentTimeMillis() + cacheDuration * 1000L);
    }
}
