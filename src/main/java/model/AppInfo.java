/*
 * Lists launcher apps through PackageManager and filters them by game category and by stored
 * booleans; each AppInfo keeps a name, a package and a lazily loaded icon.
 */
package model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;

import prefs.PrefsHelper;

/**
 * An installed launchable app, and the loaders of the app lists.
 */
public final class AppInfo {
    public final String name;
    public final String packageName;
    public Drawable icon;

    public AppInfo(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    /** The app's icon, loaded once; null when the package is gone. */
    public Drawable loadIcon(PackageManager pm, Context context) {
        // A missing package leaves icon null, so a later call tries again.
        if (icon == null) {
            try {
                icon = pm.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return icon;
    }

    public static boolean isGame(ApplicationInfo ai) {
        // category exists from API 26 on, while the older FLAG_IS_GAME still counts on every
        // level.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ai.category == ApplicationInfo.CATEGORY_GAME)
                || (ai.flags & ApplicationInfo.FLAG_IS_GAME) != 0;
    }

    /**
     * Launchable apps other than this one, sorted by name. gamesOnly keeps games; whitelisted keeps
     * those stored under "onWhite_" + package; picked and vpn keep those stored under the package
     * by the list editor.
     */
    public static ArrayList loadApps(Context context, boolean gamesOnly, boolean whitelisted,
                                     boolean picked, boolean vpn) {
        PackageManager pm = context.getPackageManager();
        SharedPreferences prefs = PrefsHelper.getPrefs(context);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // A package with several launcher activities appears only once, and the first match is the
        // one kept.
        HashSet<String> seen = new HashSet<>();
        ArrayList<AppInfo> list = new ArrayList<>();
        for (ResolveInfo ri : pm.queryIntentActivities(main, 0)) {
            ApplicationInfo ai = ri.activityInfo.applicationInfo;
            String pkg = ai.packageName;
            if (pkg.equals(context.getPackageName()) || !seen.add(pkg)) continue;
            if (gamesOnly && !isGame(ai)) continue;
            if (whitelisted && !prefs.getBoolean("onWhite_" + pkg, false)) continue;
            // The filters combine with AND: gamesOnly and whitelisted together keep only
            // whitelisted games. picked and vpn test the same key, so either one alone has the
            // same effect.
            if ((picked || vpn) && !prefs.getBoolean(pkg, false)) continue;
            // String.valueOf turns the label CharSequence into a plain String for sorting.
            list.add(new AppInfo(String.valueOf(ai.loadLabel(pm)), pkg));
        }
        // Case-insensitive, so "alpha" comes before "Beta"; ArrayList.sort is stable, so equal
        // names keep their query order.
        list.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        return list;
    }
}
