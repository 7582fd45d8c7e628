/*
 * Tests the app list editor and provides the install and open helpers that the other screen tests
 * reuse. install registers a package with a label, category, flags and icon. open installs three
 * apps, two of them games, and polls until the off-thread loader shows the list. The test covers
 * search, the games-only filter and its persistence, a pick stored under the package name, and a
 * search typed before loading ends.
 */
package com.quameza.core.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.quameza.gfx.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import model.AppInfo;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class EditAppListTest {

    /** Installs an app; launchable ones answer the launcher intent. */
    public static void install(String pkg, String label, int category, int flags, boolean launchable) {
        ShadowPackageManager spm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        ai.category = category;
        ai.flags = flags;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        spm.installPackage(pi);
        // Registering an icon gives getApplicationIcon a drawable for each package, which the
        // result screen test compares against.
        spm.setApplicationIcon(pkg, new ColorDrawable(label.length()));
        // Without the launcher filter the package is installed but has no launch intent, and the
        // result screen test relies on that case.
        if (launchable) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            spm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            spm.addIntentFilterForActivity(main, filter);
        }
    }

    /** Idles the main looper until the off-thread loader has shown the list. */
    static EditAppList open(boolean whitelist) throws Exception {
        install("com.sky.racer", "Sky Racer", ApplicationInfo.CATEGORY_GAME, 0, true);
        // Chess Club counts as a game only through FLAG_IS_GAME, and Sky Racer only through its
        // category. The games filter below counts both.
        install("com.chess.club", "Chess Club", ApplicationInfo.CATEGORY_UNDEFINED, ApplicationInfo.FLAG_IS_GAME, true);
        install("com.notes.pad", "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY, 0, true);
        EditAppList a = Robolectric.buildActivity(EditAppList.class,
                new Intent().putExtra("editForWhitelist", whitelist)).setup().get();
        // Polls up to 100 times at 20 ms, about 2 s. It returns without asserting, so callers
        // check the list state themselves.
        for (int i = 0; i < 100 && a.listView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    static SwitchButton rowSwitch(EditAppList a, int position) {
        // Builds a fresh row view from the adapter and returns its switch; the tests click it even
        // though the view is never attached.
        return a.adapter.getView(position, null, a.listView).findViewById(R.id.switch2);
    }

    @Test
    public void listsAppsSearchesSwitchesToGamesAndStoresPicks() throws Exception {
        EditAppList a = open(false);
        assertEquals(View.GONE, a.progressBar2.getVisibility());
        assertEquals(3, a.adapter.getCount());

        // "sky" narrows the list to the single matching app.
        a.searchBox.setText("sky");
        assertEquals(1, a.adapter.getCount());
        // The delete view empties the search box, and all three rows return.
        a.findViewById(R.id.delete).performClick();
        assertEquals("", a.searchBox.getText().toString());
        assertEquals(3, a.adapter.getCount());

        // The games-only choice leaves two rows and is stored as onlyGames.
        a.findViewById(R.id.rb_game).performClick();
        assertEquals(2, a.adapter.getCount());
        assertTrue(PrefsHelper.getPrefs(a).getBoolean("onlyGames", false));

        // Rows are sorted by name: Chess Club, Sky Racer.
        rowSwitch(a, 1).performClick();
        assertTrue(PrefsHelper.getPrefs(a).getBoolean("com.sky.racer", false));
        // AppInfo.loadApps, with this flag combination, now lists the picked package first.
        assertEquals("com.sky.racer", ((AppInfo) AppInfo.loadApps(a, false, false, true, false).get(0)).packageName);

        // The games-only choice is remembered by the next editor, and "All apps" switches it off again.
        EditAppList next = open(false);
        assertEquals(2, next.adapter.getCount());
        next.findViewById(R.id.rb_all).performClick();
        assertEquals(3, next.adapter.getCount());
        assertFalse(PrefsHelper.getPrefs(a).getBoolean("onlyGames", true));
        assertFalse(((RadioButton) next.findViewById(R.id.rb_game)).isChecked());

        // A search typed while the list still loads applies once it is shown.
        EditAppList loading = Robolectric.buildActivity(EditAppList.class).create().get();
        loading.searchBox.setText("sky");
        for (int i = 0; i < 100 && loading.listView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, loading.adapter.getCount());
    }
}
