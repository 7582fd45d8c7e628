// Stand-in for AndroidX PreferenceManager (minified name b_2): h() returns the default SharedPreferences.
package y8;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {
    public static SharedPreferences h(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
