// Stand-in for a library's boolean flag store over SharedPreferences.
package settings;

import android.content.SharedPreferences;

public final class FlagStore {
    private final SharedPreferences prefs;

    public FlagStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void putValue(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
