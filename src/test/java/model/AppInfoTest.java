/*
 * Checks the filtering in AppInfo.loadApps against packages installed through
 * EditAppListTest.install. It covers the games filter, then the two preference-driven filters for
 * whitelisted and picked apps.
 */
package model;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.quameza.core.activities.EditAppListTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Keeps only the names, so results compare by name in the order loadApps returns them; the
     * last loadApps argument is always false here.
     */
    private List<String> load(boolean games, boolean white, boolean picked) {
        List<String> names = new ArrayList<>();
        for (Object o : AppInfo.loadApps(app, games, white, picked, false)) names.add(((AppInfo) o).name);
        return names;
    }

    @Test
    public void gamesByCategoryOrFlagThatLaunchOtherThanThisApp() {
        // Beta counts as a game through FLAG_IS_GAME alone and alpha through CATEGORY_GAME;
        // Hidden, installed with false as the last argument, appears in neither result.
        EditAppListTest.install("com.b.flag", "Beta", ApplicationInfo.CATEGORY_UNDEFINED, ApplicationInfo.FLAG_IS_GAME, true);
        EditAppListTest.install("com.a.cat", "alpha", ApplicationInfo.CATEGORY_GAME, 0, true);
        EditAppListTest.install("com.c.hidden", "Hidden", ApplicationInfo.CATEGORY_GAME, 0, false);
        EditAppListTest.install("com.d.maps", "Maps", ApplicationInfo.CATEGORY_MAPS, 0, true);
        // alpha before Beta shows the sort ignores case: by plain char order 'B' (66) would come
        // before 'a' (97).
        assertEquals(List.of("alpha", "Beta"), load(true, false, false));
        // Without the games filter Maps is added, and the list is still sorted by name.
        assertEquals(List.of("alpha", "Beta", "Maps"), load(false, false, false));
    }

    @Test
    public void whitelistReadsOnWhiteKeysAndPicksReadBareKeys() {
        EditAppListTest.install("com.a.cat", "Alpha", ApplicationInfo.CATEGORY_GAME, 0, true);
        EditAppListTest.install("com.d.maps", "Maps", ApplicationInfo.CATEGORY_MAPS, 0, true);
        // Whitelist flags use the key onWhite_ plus the package name, while picks use the bare
        // package name.
        PrefsHelper.getPrefs(app).edit().putBoolean("onWhite_com.a.cat", true).putBoolean("com.d.maps", true).commit();
        // Each filter reads only its own key: the bare com.d.maps key does not whitelist Maps, and
        // the onWhite_ key does not pick Alpha.
        assertEquals(List.of("Alpha"), load(false, true, false));
        assertEquals(List.of("Maps"), load(false, false, true));
    }
}
