// Stand-in for Crashlytics SettingsJsonTransform.
package settingsmodel;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.TimeSource;

public interface SettingsTransform {
    AppSettings parse(TimeSource time, JSONObject json) throws JSONException;
}
