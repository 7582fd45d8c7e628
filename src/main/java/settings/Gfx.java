/*
 * Reads and writes the render scale and frame rate in the same preferences file as PrefsHelper,
 * falling back to 1f and 60 when they are unset.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * The GFX tool's stored values: the render resolution scale and the frame rate.
 */
public final class Gfx {
    public static final String KEY_RESOLUTION = "gfx_resolution";
    public static final String KEY_FPS = "gfx_fps";
    public static final float DEFAULT_RESOLUTION = 1f;
    public static final int DEFAULT_FPS = 60;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static float resolution(SharedPreferences prefs) {
        return prefs.getFloat(KEY_RESOLUTION, DEFAULT_RESOLUTION);
    }

    public static int fps(SharedPreferences prefs) {
        return prefs.getInt(KEY_FPS, DEFAULT_FPS);
    }

    // Stores both values, so the screen opens with them next time, and tells the user.
    public static void saveSettings(SharedPreferences prefs, float resolution, int fps, Context context) {
        // One editor writes both keys together, and apply writes them asynchronously.
        prefs.edit().putFloat(KEY_RESOLUTION, resolution).putInt(KEY_FPS, fps).apply();
        // The toast appears without waiting for the disk write.
        Toast.makeText(context, "Settings applied", Toast.LENGTH_SHORT).show();
    }
}
