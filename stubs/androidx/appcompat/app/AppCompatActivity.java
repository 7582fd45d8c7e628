// Stand-in for AndroidX AppCompatActivity: h() is getSupportActionBar, i() onSupportNavigateUp, g() getDelegate.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.measurement.m4_2;

public class AppCompatActivity extends ComponentActivity {
    private m4_2 supportActionBar;

    public Object g() {
        return this;
    }

    public m4_2 h() {
        ActionBar bar = getActionBar();
        if (bar == null) return null;
        if (supportActionBar == null || supportActionBar.bar != bar) supportActionBar = new m4_2(bar);
        return supportActionBar;
    }

    /** Navigates up to the parent activity named in the manifest, when there is one. */
    public boolean i() {
        // Only navigateUpTo is tried, while AppCompat rebuilds the back stack when the up task
        // must be recreated.
        if (getParentActivityIntent() == null) return false;
        return navigateUpTo(getParentActivityIntent());
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        ActionBar bar = getActionBar();
        if (item.getItemId() == android.R.id.home && bar != null
                && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            return onOptionsItemSelected(item) || i();
        }
        return super.onMenuItemSelected(featureId, item);
    }
}
