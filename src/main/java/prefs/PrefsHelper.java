/*
 * Opens the package-named preferences file and offers startup trace checks that return false below
 * API 29.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Trace;

/**
 * The app's default shared preferences, and the trace helpers of startup.
 */
public final class PrefsHelper {
    public static SharedPreferences getPrefs(Context context) {
        // packageName + "_preferences" is the file name of the platform's default preferences, and
        // settings.Gfx opens the same file.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return getPrefs(context);
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled();
    }

    /** Trace section names are limited to 127 characters. */
    public static String sectionLabel(String name) {
        // A 200-character name keeps its first 127 characters; shorter names pass through
        // unchanged.
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
